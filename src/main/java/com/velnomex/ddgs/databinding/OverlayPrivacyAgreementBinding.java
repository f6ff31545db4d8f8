/*
 * Abstract data-binding holder for R.layout.__overlay_privacy_agreement, exposing a LinearLayout
 * panel and four text views: tvAgree, tvContent, tvDisagree and tvTitle. The static inflate and
 * bind methods go through ViewDataBinding using the default binding component.
 * OverlayPrivacyAgreementBindingImpl passes the views up through the protected constructor.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public abstract class OverlayPrivacyAgreementBinding extends ViewDataBinding {
  @NonNull public final LinearLayout panel;
  @NonNull public final TextView tvAgree;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvDisagree;
  @NonNull public final TextView tvTitle;

  /**
   * The view parameters are in alphabetical field order, so a subclass must cast its slots to
   * match. The Impl, for instance, passes slot 1 (panel) first and slot 2 (tv_title) last.
   */
  protected OverlayPrivacyAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout panel, TextView tvAgree, TextView tvContent, TextView tvDisagree, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.panel = panel;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static OverlayPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OverlayPrivacyAgreementBinding>inflateInternal(inflater, R.layout.__overlay_privacy_agreement, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverlayPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OverlayPrivacyAgreementBinding>inflateInternal(inflater, R.layout.__overlay_privacy_agreement, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from __overlay_privacy_agreement. The library result is cast to
   * this type.
   */
  public static OverlayPrivacyAgreementBinding bind(@NonNull View view) {
    return (OverlayPrivacyAgreementBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.__overlay_privacy_agreement);
  }
}
