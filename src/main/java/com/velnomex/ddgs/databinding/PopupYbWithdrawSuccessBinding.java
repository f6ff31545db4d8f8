/*
 * Exposes the Yb withdraw-success popup's action, close, name, qudao and red views as public final
 * fields for popup_yb_withdraw_success. The instance is built by ViewDataBinding.inflateInternal
 * from either inflate overload, or by bind from an existing view, always with the default binding
 * component. The concrete subclass looks up the views.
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

public abstract class PopupYbWithdrawSuccessBinding extends ViewDataBinding {
  @NonNull public final TextView ivAction;
  @NonNull public final ImageView ivClose;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvQudao;
  @NonNull public final TextView tvRed;

  /**
   * Passes the component, root and field count to ViewDataBinding, then stores each view once. The
   * subclass always supplies a count of 0.
   */
  protected PopupYbWithdrawSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivAction, ImageView ivClose, TextView tvName, TextView tvQudao, TextView tvRed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.tvName = tvName;
    this.tvQudao = tvQudao;
    this.tvRed = tvRed;
  }

  @NonNull
  public static PopupYbWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the view is attached to root; otherwise root only shapes the layout
    // parameters.
    return ViewDataBinding.<PopupYbWithdrawSuccessBinding>inflateInternal(inflater, R.layout.popup_yb_withdraw_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupYbWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied from a container.
    return ViewDataBinding.<PopupYbWithdrawSuccessBinding>inflateInternal(inflater, R.layout.popup_yb_withdraw_success, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopupYbWithdrawSuccessBinding bind(@NonNull View view) {
    // Looks up the binding for an already-inflated view of this layout and casts it.
    return (PopupYbWithdrawSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_yb_withdraw_success);
  }
}
