/*
 * Exposes the sign popup's six views as public final fields and gives three ways to get an
 * instance for popup_sign. Both inflate overloads go through ViewDataBinding.inflateInternal with
 * the default binding component, which creates the concrete subclass. bind wraps a view that has
 * already been inflated from that layout. Finding the views is left to PopupSignBindingImpl.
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

public abstract class PopupSignBinding extends ViewDataBinding {
  @NonNull public final TextView ivAction;
  @NonNull public final ImageView ivClose;
  @NonNull public final ImageView ivIcon;
  @NonNull public final ImageView ivYb;
  @NonNull public final TextView tvTips;
  @NonNull public final TextView tvYb;

  /**
   * The first three arguments go straight to ViewDataBinding, and the rest fill the final fields
   * once. The subclass passes 0 as the local field count because it observes no fields.
   */
  protected PopupSignBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivAction, ImageView ivClose, ImageView ivIcon, ImageView ivYb, TextView tvTips, TextView tvYb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivYb = ivYb;
    this.tvTips = tvTips;
    this.tvYb = tvYb;
  }

  @NonNull
  public static PopupSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root. Otherwise root is used only
    // for the layout parameters of the inflated view.
    return ViewDataBinding.<PopupSignBinding>inflateInternal(inflater, R.layout.popup_sign, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Because there is no parent and nothing is attached, LayoutInflater does not resolve the
    // root's layout_ attributes against a container.
    return ViewDataBinding.<PopupSignBinding>inflateInternal(inflater, R.layout.popup_sign, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopupSignBinding bind(@NonNull View view) {
    // Uses the default component to look up the binding for an existing popup_sign view, then
    // casts the result to this type.
    return (PopupSignBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_sign);
  }
}
