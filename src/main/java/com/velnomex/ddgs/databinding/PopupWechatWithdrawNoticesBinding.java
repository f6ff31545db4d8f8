/*
 * Exposes the withdraw-notices popup's avatar, nickname, amount, pay and action views, plus its
 * close image, as public final fields. Instances come from inflating popup_wechat_withdraw_notices
 * through ViewDataBinding.inflateInternal, or from bind on an existing view. Both paths use the
 * default binding component, and the concrete subclass supplies the views.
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

public abstract class PopupWechatWithdrawNoticesBinding extends ViewDataBinding {
  @NonNull public final TextView ivAction;
  @NonNull public final ImageView ivAvatar;
  @NonNull public final ImageView ivClose;
  @NonNull public final TextView tvAmount;
  @NonNull public final TextView tvNickname;
  @NonNull public final TextView tvPay;

  /**
   * The leading three arguments configure ViewDataBinding, and the six views are stored once in
   * the final fields. The subclass passes a local field count of 0.
   */
  protected PopupWechatWithdrawNoticesBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivAction, ImageView ivAvatar, ImageView ivClose, TextView tvAmount, TextView tvNickname, TextView tvPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvAmount = tvAmount;
    this.tvNickname = tvNickname;
    this.tvPay = tvPay;
  }

  @NonNull
  public static PopupWechatWithdrawNoticesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true the new view becomes a child of root. With false, root only
    // provides the layout parameters.
    return ViewDataBinding.<PopupWechatWithdrawNoticesBinding>inflateInternal(inflater, R.layout.popup_wechat_withdraw_notices, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupWechatWithdrawNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied from a container.
    return ViewDataBinding.<PopupWechatWithdrawNoticesBinding>inflateInternal(inflater, R.layout.popup_wechat_withdraw_notices, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopupWechatWithdrawNoticesBinding bind(@NonNull View view) {
    // Returns the binding for an already-inflated view of this layout, cast to this abstract type.
    return (PopupWechatWithdrawNoticesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_wechat_withdraw_notices);
  }
}
