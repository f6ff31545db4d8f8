/*
 * Holds the tax-rate popup's close image and action text, and builds itself from popup_tax_rate
 * through ViewDataBinding. The two inflate overloads differ only in whether a parent and an attach
 * flag are passed. bind wraps a view that was already inflated, using the default component.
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

public abstract class PopupTaxRateBinding extends ViewDataBinding {
  @NonNull public final TextView ivAction;
  @NonNull public final ImageView ivClose;

  /**
   * Stores the two views that the subclass found. Because the fields are final, they cannot be
   * reassigned after construction.
   */
  protected PopupTaxRateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivAction, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivClose = ivClose;
  }

  @NonNull
  public static PopupTaxRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the view is added to root; otherwise root only supplies its layout
    // parameters.
    return ViewDataBinding.<PopupTaxRateBinding>inflateInternal(inflater, R.layout.popup_tax_rate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupTaxRateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PopupTaxRateBinding>inflateInternal(inflater, R.layout.popup_tax_rate, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopupTaxRateBinding bind(@NonNull View view) {
    // Looks up the binding for an existing popup_tax_rate view and casts it to this type.
    return (PopupTaxRateBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_tax_rate);
  }
}
