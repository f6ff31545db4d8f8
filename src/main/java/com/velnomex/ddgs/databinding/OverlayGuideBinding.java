/*
 * Abstract data-binding holder for R.layout.overlay_guide, exposing three text views: ivAction,
 * tvRed and tvYb. The static inflate and bind methods route through ViewDataBinding with the
 * default binding component. OverlayGuideBindingImpl passes the matching views up through the
 * protected constructor.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public abstract class OverlayGuideBinding extends ViewDataBinding {
  @NonNull public final TextView ivAction;
  @NonNull public final TextView tvRed;
  @NonNull public final TextView tvYb;

  /**
   * The view parameters follow alphabetical field order. For example, the Impl passes slot 3
   * (iv_action) first, then slot 1 (tv_red), then slot 2 (tv_yb).
   */
  protected OverlayGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivAction, TextView tvRed, TextView tvYb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.tvRed = tvRed;
    this.tvYb = tvYb;
  }

  @NonNull
  public static OverlayGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OverlayGuideBinding>inflateInternal(inflater, R.layout.overlay_guide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverlayGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OverlayGuideBinding>inflateInternal(inflater, R.layout.overlay_guide, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from overlay_guide. The library result is cast
   * to this type.
   */
  public static OverlayGuideBinding bind(@NonNull View view) {
    return (OverlayGuideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.overlay_guide);
  }
}
