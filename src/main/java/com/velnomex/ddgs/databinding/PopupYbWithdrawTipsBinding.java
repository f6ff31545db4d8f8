/*
 * Exposes the Yb withdraw-tips popup's close image, button row, close text, red text and tips text
 * as public final fields for popup_yb_withdraw_tips. Either inflate overload creates the instance
 * through ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Both use the
 * default binding component. The concrete subclass finds the views.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public abstract class PopupYbWithdrawTipsBinding extends ViewDataBinding {
  @NonNull public final ImageView ivClose;
  @NonNull public final LinearLayout llBtn;
  @NonNull public final TextView tvClose;
  @NonNull public final TextView tvRed;
  @NonNull public final TextView tvTips;

  /**
   * Passes the first three arguments to ViewDataBinding and stores the five views once in final
   * fields. The subclass passes a count of 0.
   */
  protected PopupYbWithdrawTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout llBtn, TextView tvClose, TextView tvRed, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llBtn = llBtn;
    this.tvClose = tvClose;
    this.tvRed = tvRed;
    this.tvTips = tvTips;
  }

  @NonNull
  public static PopupYbWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot set to true the view is added under root. Otherwise root is only used for
    // layout parameters.
    return ViewDataBinding.<PopupYbWithdrawTipsBinding>inflateInternal(inflater, R.layout.popup_yb_withdraw_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupYbWithdrawTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Because there is no parent, the root's layout_ attributes are not resolved against a
    // container.
    return ViewDataBinding.<PopupYbWithdrawTipsBinding>inflateInternal(inflater, R.layout.popup_yb_withdraw_tips, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PopupYbWithdrawTipsBinding bind(@NonNull View view) {
    // Casts the binding found for an existing popup_yb_withdraw_tips view to this type.
    return (PopupYbWithdrawTipsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_yb_withdraw_tips);
  }
}
