/*
 * Gives typed access to the view_middle_ad_reader layout: a ConstraintLayout root, an included ad
 * container wrapped in its own AdContainerLightBinding, and a RelativeLayout. inflate never lets
 * the inflater attach the root; when asked to attach, it adds the root to the parent itself and
 * then calls bind. bind looks up each required ID in turn and throws NullPointerException naming
 * the first one it cannot find.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnomex.ddgs.R;

public final class ViewMiddleAdReaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final AdContainerLightBinding includeImgAd;
  @NonNull public final RelativeLayout rlImgAd;

  private ViewMiddleAdReaderBinding(@NonNull ConstraintLayout rootView, @NonNull AdContainerLightBinding includeImgAd, @NonNull RelativeLayout rlImgAd) {
    this.rootView = rootView;
    this.includeImgAd = includeImgAd;
    this.rlImgAd = rlImgAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiddleAdReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiddleAdReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root the parent's layout params, while false leaves attaching to
    // the addView below. attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_middle_ad_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiddleAdReaderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves this labelled block with id still holding the missing ID, so the
    // error message names that view.
    missingId: {
      id = R.id.include_img_ad;
      View includeImgAd = rootView.findViewById(id);
      if (includeImgAd == null) {
        break missingId;
      }
      AdContainerLightBinding binding_includeImgAd = AdContainerLightBinding.bind(includeImgAd);

      id = R.id.rl_img_ad;
      RelativeLayout rlImgAd = rootView.findViewById(id);
      if (rlImgAd == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewMiddleAdReaderBinding((ConstraintLayout) rootView, binding_includeImgAd, rlImgAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
