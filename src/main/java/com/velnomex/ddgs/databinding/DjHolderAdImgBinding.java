/*
 * Binds the dj_holder_ad_img layout, whose ConstraintLayout root holds an included layout at
 * include_img_ad and a RelativeLayout. bind finds the included view first and wraps it with
 * AdContainerLightBinding.bind. It then finds the RelativeLayout, and the constructor stores both
 * with the root. A missing id stops the lookup and is reported by resource name.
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

public final class DjHolderAdImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposes the included layout as a nested binding rather than as a view, so callers reach its
   * children through that binding's fields.
   */
  @NonNull
  public final AdContainerLightBinding includeImgAd;

  @NonNull
  public final RelativeLayout rlImgAd;

  private DjHolderAdImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdContainerLightBinding includeImgAd, @NonNull RelativeLayout rlImgAd) {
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
  public static DjHolderAdImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjHolderAdImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dj_holder_ad_img, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, and a null one throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjHolderAdImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.include_img_ad;
      // Fetched as a plain View because the type of the include's root comes from the included
      // layout. Only a non-null view is passed to the nested bind.
      View includeImgAd = rootView.findViewById(id);
      if (includeImgAd == null) {
        break missingId;
      }
      // The nested bind runs before rl_img_ad is checked, so it is called even when that later
      // lookup fails and the method throws.
      AdContainerLightBinding binding_includeImgAd = AdContainerLightBinding.bind(includeImgAd);

      id = R.id.rl_img_ad;
      RelativeLayout rlImgAd = (RelativeLayout) rootView.findViewById(id);
      if (rlImgAd == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which fails with ClassCastException for any other
      // root type.
      return new DjHolderAdImgBinding((ConstraintLayout) rootView, binding_includeImgAd, rlImgAd);
    }
    // Only reached by break. id then holds whichever of the two ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
