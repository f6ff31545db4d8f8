/*
 * Offers the withdraw-success popup's action text, close image and tips text as public final
 * fields for the popup_withdraw_success layout. The inflate overloads create an instance through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. Both use the default binding
 * component. The subclass finds the views and passes them to this constructor.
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

public abstract class PopupWithdrawSuccessBinding extends ViewDataBinding {
  @NonNull public final TextView ivAction;
  @NonNull public final ImageView ivClose;
  @NonNull public final TextView tvTips;

  /**
   * Hands the component, root and count of 0 from the subclass to ViewDataBinding, then fixes the
   * three view references.
   */
  protected PopupWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivAction, ImageView ivClose, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.tvTips = tvTips;
  }

  @NonNull
  public static PopupWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added under root; when it is false root is
    // consulted only for layout parameters.
    return ViewDataBinding.<PopupWithdrawSuccessBinding>inflateInternal(inflater, R.layout.popup_withdraw_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return ViewDataBinding.<PopupWithdrawSuccessBinding>inflateInternal(inflater, R.layout.popup_withdraw_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopupWithdrawSuccessBinding bind(@NonNull View view) {
    // Casts the binding found for an existing popup_withdraw_success view to this type.
    return (PopupWithdrawSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_withdraw_success);
  }
}
