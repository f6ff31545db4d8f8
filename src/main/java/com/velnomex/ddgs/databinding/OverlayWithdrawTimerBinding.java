/*
 * Gives typed access to the five id-carrying views of the overlay_withdraw_timer layout, on a
 * data-binding base class whose concrete subclass fills the fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, so the data-binding
 * library picks the concrete object that is returned. The overloads without a component argument
 * differ only in supplying DataBindingUtil's default component.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public abstract class OverlayWithdrawTimerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View panel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view references arrive already resolved, and the constructor only stores them, so a
   * subclass must pass them in exactly this parameter order.
   */
  protected OverlayWithdrawTimerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAction, ImageView ivClose, View panel, TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.panel = panel;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OverlayWithdrawTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverlayWithdrawTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, root can still supply layout parameters; the layout id
    // decides which binding class inflateInternal builds.
    return ViewDataBinding.<OverlayWithdrawTimerBinding>inflateInternal(inflater, R.layout.overlay_withdraw_timer, root, attachToRoot, component);
  }

  @NonNull
  public static OverlayWithdrawTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverlayWithdrawTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree comes back detached, with no
    // parent-derived layout parameters.
    return ViewDataBinding.<OverlayWithdrawTimerBinding>inflateInternal(inflater, R.layout.overlay_withdraw_timer, null, false, component);
  }

  public static OverlayWithdrawTimerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverlayWithdrawTimerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from overlay_withdraw_timer, because the base bind
    // call selects the binding by that layout id.
    return (OverlayWithdrawTimerBinding)bind(component, view, R.layout.overlay_withdraw_timer);
  }
}
