/*
 * Abstract data-binding holder for R.layout.overlay_wechat, exposing a CheckBox, a plain View
 * named checkboxHotspot, and three text views: tvAgreementPrivacy, tvLogin and tvSkip. The static
 * inflate and bind methods route through ViewDataBinding with the default binding component.
 * OverlayWechatBindingImpl hands the views to the protected constructor.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public abstract class OverlayWechatBinding extends ViewDataBinding {
  @NonNull public final CheckBox checkbox;
  /**
   * Typed as a plain View, so only View methods such as click listeners are available on it
   * without a cast.
   */
  @NonNull public final View checkboxHotspot;
  @NonNull public final TextView tvAgreementPrivacy;
  @NonNull public final TextView tvLogin;
  @NonNull public final TextView tvSkip;

  /**
   * The view parameters follow alphabetical field order. The Impl matches this by passing slot 3
   * (checkbox) first and slot 1 (tv_skip) last.
   */
  protected OverlayWechatBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, View checkboxHotspot, TextView tvAgreementPrivacy, TextView tvLogin, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.checkboxHotspot = checkboxHotspot;
    this.tvAgreementPrivacy = tvAgreementPrivacy;
    this.tvLogin = tvLogin;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static OverlayWechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OverlayWechatBinding>inflateInternal(inflater, R.layout.overlay_wechat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverlayWechatBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OverlayWechatBinding>inflateInternal(inflater, R.layout.overlay_wechat, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from overlay_wechat. The library result is cast to this type.
   */
  public static OverlayWechatBinding bind(@NonNull View view) {
    return (OverlayWechatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.overlay_wechat);
  }
}
