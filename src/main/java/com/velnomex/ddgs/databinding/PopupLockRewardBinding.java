/*
 * Declares the data-binding contract for the popup_lock_reward layout: public references to its
 * identified views, plus a bindable RewardViewModel variable. The class is abstract. A concrete
 * subclass supplies setVm, and the static inflate and bind methods reach that subclass through the
 * data-binding library, keyed by R.layout.popup_lock_reward. The overloads that take no component
 * fall back to DataBindingUtil's default component.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;
import com.velnomex.ddgs.business.home.RewardViewModel;

public abstract class PopupLockRewardBinding extends ViewDataBinding {
  @NonNull
  public final Button ivAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final ImageView ivYb;

  @NonNull
  public final View panel;

  @NonNull
  public final ConstraintLayout parentRoot;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYb;

  @Bindable
  protected RewardViewModel mVm;

  /**
   * Protected, so only a concrete binding constructs it; ViewDataBinding keeps the component, the
   * root and the count of observed local fields, and the view references are stored as given.
   */
  protected PopupLockRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ivAction, ImageView ivClose, ImageView ivRed, ImageView ivYb, View panel,
      ConstraintLayout parentRoot, TextView tvRed, TextView tvTips, TextView tvTitle,
      TextView tvYb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.ivRed = ivRed;
    this.ivYb = ivYb;
    this.panel = panel;
    this.parentRoot = parentRoot;
    this.tvRed = tvRed;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvYb = tvYb;
  }

  /**
   * Implemented by the concrete binding; callers set the model here, not through mVm.
   */
  public abstract void setVm(@Nullable RewardViewModel vm);

  @Nullable
  public RewardViewModel getVm() {
    return mVm;
  }

  /**
   * Same as the four-argument form with the default component; a true attachToRoot adds the
   * inflated views to root.
   */
  @NonNull
  public static PopupLockRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLockRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for that layout id,
    // typed as this class.
    return ViewDataBinding.<PopupLockRewardBinding>inflateInternal(inflater, R.layout.popup_lock_reward, root, attachToRoot, component);
  }

  @NonNull
  public static PopupLockRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupLockRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupLockRewardBinding>inflateInternal(inflater, R.layout.popup_lock_reward, null, false, component);
  }

  /**
   * The view must come from popup_lock_reward, because the layout id passed along selects which
   * binding is built.
   */
  public static PopupLockRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupLockRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The protected ViewDataBinding.bind returns a general binding, hence the cast.
    return (PopupLockRewardBinding)bind(component, view, R.layout.popup_lock_reward);
  }
}
