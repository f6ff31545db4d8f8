/*
 * Declares the data-binding contract for the popup_not_enough layout: six view references and a
 * bindable RewardViewModel. A concrete subclass implements setVm. The static inflate and bind
 * methods obtain that subclass from the data-binding library through R.layout.popup_not_enough,
 * and when no component is passed they use the default component.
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

public abstract class PopupNotEnoughBinding extends ViewDataBinding {
  @NonNull
  public final Button ivAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View panel;

  @NonNull
  public final ConstraintLayout parentRoot;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for getVm; only setVm in a subclass assigns it.
   */
  @Bindable
  protected RewardViewModel mVm;

  /**
   * Protected, so only a concrete binding constructs it; the superclass receives the component,
   * the root and the number of observed local fields.
   */
  protected PopupNotEnoughBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button ivAction, ImageView ivClose, View panel, ConstraintLayout parentRoot, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.panel = panel;
    this.parentRoot = parentRoot;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the concrete binding decides whether storing the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable RewardViewModel vm);

  @Nullable
  public RewardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static PopupNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A true attachToRoot needs a root to add the views to; with false, root only lends layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding to create, and the result is returned
    // typed as this class.
    return ViewDataBinding.<PopupNotEnoughBinding>inflateInternal(inflater, R.layout.popup_not_enough, root, attachToRoot, component);
  }

  @NonNull
  public static PopupNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupNotEnoughBinding>inflateInternal(inflater, R.layout.popup_not_enough, null, false, component);
  }

  /**
   * The view must already be inflated from popup_not_enough.
   */
  public static PopupNotEnoughBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupNotEnoughBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the protected bind returns.
    return (PopupNotEnoughBinding)bind(component, view, R.layout.popup_not_enough);
  }
}
