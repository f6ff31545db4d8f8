/*
 * Holds typed references to seven views of the overlay_yb_withdraw layout on a ViewDataBinding
 * base. The static factories either inflate that layout or bind an existing view, and both go
 * through library methods keyed by the layout id, which construct the concrete subclass that fills
 * these fields. Overloads without a component argument substitute DataBindingUtil's default
 * component.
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

public abstract class OverlayYbWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAction;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final View panel;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYb;

  /**
   * A subclass must supply the views in this exact order. Several parameters share the ImageView
   * or TextView type, so a swapped argument still compiles but points a field at the wrong view.
   */
  protected OverlayYbWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAction, ImageView ivClose, View panel, TextView tvAbout, TextView tvTips,
      TextView tvTitle, TextView tvYb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.panel = panel;
    this.tvAbout = tvAbout;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvYb = tvYb;
  }

  @NonNull
  public static OverlayYbWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverlayYbWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so inflateInternal adds the tree to root only when it
    // is true; the layout id selects the concrete binding.
    return ViewDataBinding.<OverlayYbWithdrawBinding>inflateInternal(inflater, R.layout.overlay_yb_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static OverlayYbWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OverlayYbWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is a detached tree with no parent-derived layout
    // parameters.
    return ViewDataBinding.<OverlayYbWithdrawBinding>inflateInternal(inflater, R.layout.overlay_yb_withdraw, null, false, component);
  }

  public static OverlayYbWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OverlayYbWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolved the view's layout to overlay_yb_withdraw; a binding of
    // another layout would fail here.
    return (OverlayYbWithdrawBinding)bind(component, view, R.layout.overlay_yb_withdraw);
  }
}
