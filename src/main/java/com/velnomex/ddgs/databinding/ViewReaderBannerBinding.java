/*
 * Gives typed access to the view_reader_banner layout: a ConstraintLayout root, an included ad
 * container bound through AdContainerLightBinding, and a RelativeLayout. The inflate overloads
 * inflate the layout without letting the inflater attach it, add the root to the parent only when
 * asked, and then run bind. bind checks include_banner_ad first and rl_banner_ad second, and
 * throws NullPointerException with the resource name of whichever is missing first.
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

public final class ViewReaderBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final AdContainerLightBinding includeBannerAd;
  @NonNull public final RelativeLayout rlBannerAd;

  private ViewReaderBannerBinding(@NonNull ConstraintLayout rootView, @NonNull AdContainerLightBinding includeBannerAd, @NonNull RelativeLayout rlBannerAd) {
    this.rootView = rootView;
    this.includeBannerAd = includeBannerAd;
    this.rlBannerAd = rlBannerAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReaderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent supplies layout params, and false defers attaching to the addView
    // below; attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_reader_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReaderBannerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still set to that view, so one
    // error path serves both checks.
    missingId: {
      id = R.id.include_banner_ad;
      View includeBannerAd = rootView.findViewById(id);
      if (includeBannerAd == null) {
        break missingId;
      }
      AdContainerLightBinding binding_includeBannerAd = AdContainerLightBinding.bind(includeBannerAd);

      id = R.id.rl_banner_ad;
      RelativeLayout rlBannerAd = rootView.findViewById(id);
      if (rlBannerAd == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ViewReaderBannerBinding((ConstraintLayout) rootView, binding_includeBannerAd, rlBannerAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
