/*
 * Holds direct references to the progress layout's root ConstraintLayout and its four children: a
 * ShapeProgressBar, an ImageView, a LottieAnimationView and a TextView. Both inflate overloads
 * inflate R.layout.layout_progress and pass the root to bind. bind resolves each child by ID in a
 * fixed order and either returns a complete holder or throws on the first child it cannot find.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velnomex.ddgs.R;
import com.velnomex.ddgs.business.story.detail.view.ShapeProgressBar;

public final class LayoutProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final ShapeProgressBar circularProgress;
  @NonNull public final ImageView imageView4;
  @NonNull public final LottieAnimationView lottieRedbag;
  @NonNull public final TextView tvLunNum;

  private LayoutProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeProgressBar circularProgress, @NonNull ImageView imageView4, @NonNull LottieAnimationView lottieRedbag, @NonNull TextView tvLunNum) {
    this.rootView = rootView;
    this.circularProgress = circularProgress;
    this.imageView4 = imageView4;
    this.lottieRedbag = lottieRedbag;
    this.tvLunNum = tvLunNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps parent's layout params without attaching twice.
    // attachToParent true assumes parent is non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break exits with the first missing
    // ID. For example, if circular_progress is found but imageView4 is not, the message names
    // imageView4, and the last two lookups never run.
    missingId: {
      id = R.id.circular_progress;
      ShapeProgressBar circularProgress = rootView.findViewById(id);
      if (circularProgress == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.lottie_redbag;
      LottieAnimationView lottieRedbag = rootView.findViewById(id);
      if (lottieRedbag == null) {
        break missingId;
      }

      id = R.id.tv_lun_num;
      TextView tvLunNum = rootView.findViewById(id);
      if (tvLunNum == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views. The root must be a ConstraintLayout, or
      // the cast throws.
      return new LayoutProgressBinding((ConstraintLayout) rootView, circularProgress, imageView4, lottieRedbag, tvLunNum);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
