/*
 * Abstract data-binding holder for R.layout.overlay_extra_reward, with public references to an
 * ivAction text view, an ivClose image and a tvYb text view. The static inflate and bind methods
 * go through ViewDataBinding with the default binding component. OverlayExtraRewardBindingImpl
 * supplies the views through the protected constructor.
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

public abstract class OverlayExtraRewardBinding extends ViewDataBinding {
  @NonNull public final TextView ivAction;
  @NonNull public final ImageView ivClose;
  @NonNull public final TextView tvYb;

  /**
   * Subclasses pass the views in this order, which is alphabetical by field name. For example, the
   * Impl passes slot 3 first because slot 3 holds iv_action.
   */
  protected OverlayExtraRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivAction, ImageView ivClose, TextView tvYb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAction = ivAction;
    this.ivClose = ivClose;
    this.tvYb = tvYb;
  }

  @NonNull
  public static OverlayExtraRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<OverlayExtraRewardBinding>inflateInternal(inflater, R.layout.overlay_extra_reward, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OverlayExtraRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<OverlayExtraRewardBinding>inflateInternal(inflater, R.layout.overlay_extra_reward, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from overlay_extra_reward instead of inflating a new one. The
   * library result is cast to this type.
   */
  public static OverlayExtraRewardBinding bind(@NonNull View view) {
    return (OverlayExtraRewardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.overlay_extra_reward);
  }
}
