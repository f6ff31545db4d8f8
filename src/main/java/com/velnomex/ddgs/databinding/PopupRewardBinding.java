/*
 * Declares the data-binding contract for the popup_reward layout: thirteen view references,
 * including spacers and a button row, plus a bindable RewardViewModel. It leaves setVm to a
 * concrete subclass, PopupRewardBindingImpl, which fills these fields from its view slots. The
 * static inflate and bind methods resolve through R.layout.popup_reward to obtain that subclass,
 * and they use the default component when none is given.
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

public abstract class PopupRewardBinding extends ViewDataBinding {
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
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView zg;

  /**
   * Holds the model last stored by setVm; getVm returns it, and it is null until a model is set.
   */
  @Bindable
  protected RewardViewModel mVm;

  /**
   * The parameter order fixes which view each field gets, and the subclass passes its slots in
   * exactly this order, so changing it here requires changing the subclass call as well.
   */
  protected PopupRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivRed, ImageView ivTop, LinearLayout llBtn, View panel,
      ConstraintLayout parentRoot, Space spaceTop, Space spaceZg, TextView tvDiscard,
      TextView tvRed, TextView tvTips, TextView tvTitle, TextView zg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivRed = ivRed;
    this.ivTop = ivTop;
    this.llBtn = llBtn;
    this.panel = panel;
    this.parentRoot = parentRoot;
    this.spaceTop = spaceTop;
    this.spaceZg = spaceZg;
    this.tvDiscard = tvDiscard;
    this.tvRed = tvRed;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.zg = zg;
  }

  /**
   * Implemented by PopupRewardBindingImpl, which stores the model without marking anything dirty.
   */
  public abstract void setVm(@Nullable RewardViewModel vm);

  @Nullable
  public RewardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PopupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; a true attachToRoot adds the views to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.popup_reward and lets the library build the matching binding, returned
    // typed as this class.
    return ViewDataBinding.<PopupRewardBinding>inflateInternal(inflater, R.layout.popup_reward, root, attachToRoot, component);
  }

  @NonNull
  public static PopupRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRewardBinding>inflateInternal(inflater, R.layout.popup_reward, null, false, component);
  }

  /**
   * Binds a view already inflated from popup_reward.
   */
  public static PopupRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general binding that ViewDataBinding.bind returns.
    return (PopupRewardBinding)bind(component, view, R.layout.popup_reward);
  }
}
