/*
 * Binds the dj_detail_bd_view layout: a ConstraintLayout root holding a progress area, a reward
 * group and panel, a RewardAnimationView, a banner container and several texts. bind looks up
 * thirteen ids in a fixed order, and the first absent id stops it with a NullPointerException
 * naming that id. The include_banner_ad child is not stored as a view. It is wrapped into an
 * AdContainerLightBinding as soon as it is found, so that field exposes the included layout's own
 * fields. The private constructor only stores what bind collected.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.velnomex.ddgs.R;
import com.velnomex.ddgs.widget.RewardAnimationView;

public final class DjDetailBdViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * A ConstraintLayout Group sets visibility for all the views it references at once, so changing
   * this field affects every member listed in the layout.
   */
  @NonNull
  public final Group gourpReward;

  /**
   * This is a nested binding, not a view. Its root is the view found at include_banner_ad.
   */
  @NonNull
  public final AdContainerLightBinding includeBannerAd;

  @NonNull
  public final ImageView ivRed;

  /**
   * The field is typed as plain View, so bind applies no cast at panelReward and any view class
   * there is accepted.
   */
  @NonNull
  public final View panelReward;

  @NonNull
  public final RewardAnimationView rewardAnimatr;

  @NonNull
  public final RelativeLayout rlBannerAd;

  @NonNull
  public final ProgressBar shapeProgress;

  @NonNull
  public final TextView tvAnimation;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvRedReward;

  @NonNull
  public final TextView tvTitleReward;

  private DjDetailBdViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgress, @NonNull Group gourpReward,
      @NonNull AdContainerLightBinding includeBannerAd, @NonNull ImageView ivRed,
      @NonNull View panelReward, @NonNull RewardAnimationView rewardAnimatr,
      @NonNull RelativeLayout rlBannerAd, @NonNull ProgressBar shapeProgress,
      @NonNull TextView tvAnimation, @NonNull TextView tvProgress, @NonNull TextView tvRed,
      @NonNull TextView tvRedReward, @NonNull TextView tvTitleReward) {
    this.rootView = rootView;
    this.clProgress = clProgress;
    this.gourpReward = gourpReward;
    this.includeBannerAd = includeBannerAd;
    this.ivRed = ivRed;
    this.panelReward = panelReward;
    this.rewardAnimatr = rewardAnimatr;
    this.rlBannerAd = rlBannerAd;
    this.shapeProgress = shapeProgress;
    this.tvAnimation = tvAnimation;
    this.tvProgress = tvProgress;
    this.tvRed = tvRed;
    this.tvRedReward = tvRedReward;
    this.tvTitleReward = tvTitleReward;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjDetailBdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjDetailBdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and bind always gets
    // this layout's own root.
    View root = inflater.inflate(R.layout.dj_detail_bd_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true. The single-argument inflate avoids
      // this path by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjDetailBdViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order of lookups matches the field order. For example, if cl_progress is present but
      // gourp_reward is absent, the exception names gourp_reward and none of the later eleven ids
      // are searched.
      id = R.id.cl_progress;
      ConstraintLayout clProgress = (ConstraintLayout) rootView.findViewById(id);
      if (clProgress == null) {
        break missingId;
      }

      id = R.id.gourp_reward;
      Group gourpReward = (Group) rootView.findViewById(id);
      if (gourpReward == null) {
        break missingId;
      }

      id = R.id.include_banner_ad;
      // The included child is fetched as a plain View because its root type comes from the
      // included layout. It is passed on only after the null check.
      View includeBannerAd = rootView.findViewById(id);
      if (includeBannerAd == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ten lookups. It is therefore called even when a
      // later id such as iv_red is missing and the whole method throws.
      AdContainerLightBinding binding_includeBannerAd = AdContainerLightBinding.bind(includeBannerAd);

      id = R.id.iv_red;
      ImageView ivRed = (ImageView) rootView.findViewById(id);
      if (ivRed == null) {
        break missingId;
      }

      id = R.id.panelReward;
      View panelReward = rootView.findViewById(id);
      if (panelReward == null) {
        break missingId;
      }

      id = R.id.reward_animatr;
      RewardAnimationView rewardAnimatr = (RewardAnimationView) rootView.findViewById(id);
      if (rewardAnimatr == null) {
        break missingId;
      }

      id = R.id.rl_banner_ad;
      RelativeLayout rlBannerAd = (RelativeLayout) rootView.findViewById(id);
      if (rlBannerAd == null) {
        break missingId;
      }

      id = R.id.shape_progress;
      ProgressBar shapeProgress = (ProgressBar) rootView.findViewById(id);
      if (shapeProgress == null) {
        break missingId;
      }

      id = R.id.tv_animation;
      TextView tvAnimation = (TextView) rootView.findViewById(id);
      if (tvAnimation == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = (TextView) rootView.findViewById(id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.tv_red_reward;
      TextView tvRedReward = (TextView) rootView.findViewById(id);
      if (tvRedReward == null) {
        break missingId;
      }

      id = R.id.tv_title_reward;
      TextView tvTitleReward = (TextView) rootView.findViewById(id);
      if (tvTitleReward == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so this line fails with ClassCastException for any
      // other root type, after all thirteen lookups have passed.
      return new DjDetailBdViewBinding((ConstraintLayout) rootView, clProgress, gourpReward,
          binding_includeBannerAd, ivRed, panelReward, rewardAnimatr, rlBannerAd, shapeProgress,
          tvAnimation, tvProgress, tvRed, tvRedReward, tvTitleReward);
    }
    // Only the breaks above lead here. id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
