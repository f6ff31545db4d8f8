/*
 * Declares the data-binding contract for the popup_reward_result layout: eleven view references
 * and a bindable RewardViewModel. It matches the popup_reward binding except that it has no
 * discard text or zg view. A concrete subclass supplies setVm. The static inflate and bind methods
 * go through the data-binding library, using R.layout.popup_reward_result to pick that subclass
 * and the default component when none is passed.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;
import com.velnomex.ddgs.business.home.RewardViewModel;

public abstract class PopupRewardResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final View panel;

  @NonNull
  public final ConstraintLayout parentRoot;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final Space spaceZg;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field that getVm returns; it is written only by the subclass's setVm and is null until
   * a model is set.
   */
  @Bindable
  protected RewardViewModel mVm;

  /**
   * Protected, so only a concrete binding constructs it; the superclass stores the component, the
   * root and the count of observed local fields, and the eleven views are then stored in parameter
   * order.
   */
  protected PopupRewardResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivRed, ImageView ivTop, LinearLayout llBtn, View panel,
      ConstraintLayout parentRoot, Space spaceTop, Space spaceZg, TextView tvRed, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivRed = ivRed;
    this.ivTop = ivTop;
    this.llBtn = llBtn;
    this.panel = panel;
    this.parentRoot = parentRoot;
    this.spaceTop = spaceTop;
    this.spaceZg = spaceZg;
    this.tvRed = tvRed;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Each concrete binding decides what storing the model does beyond assigning mVm.
   */
  public abstract void setVm(@Nullable RewardViewModel vm);

  @Nullable
  public RewardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PopupRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; if attachToRoot is true, the inflated views are added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal builds, and the result is returned typed
    // as this class.
    return ViewDataBinding.<PopupRewardResultBinding>inflateInternal(inflater, R.layout.popup_reward_result, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRewardResultBinding>inflateInternal(inflater, R.layout.popup_reward_result, null, false, component);
  }

  /**
   * The view passed in must have been inflated from popup_reward_result.
   */
  public static PopupRewardResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRewardResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding returned by the protected ViewDataBinding.bind.
    return (PopupRewardResultBinding)bind(component, view, R.layout.popup_reward_result);
  }
}
