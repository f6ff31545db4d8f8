/*
 * Holds the ten views of the fragment_withdraw_yb layout, such as an action Button, a RecyclerView
 * and several TextViews, plus an optional WithdrawViewModel. It also provides inflate and bind
 * factories for that layout. The view fields are fixed at construction, while the model is set
 * through the abstract setVm and read back with getVm, which returns null until one is set. It
 * shares the WithdrawViewModel type with FragmentWithdrawBinding, so one model instance can be
 * handed to both bindings.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.ddgs.R;
import com.velnomex.ddgs.business.withdraw.WithdrawViewModel;

public abstract class FragmentWithdrawYbBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed only as View, so code that needs a specific widget type must cast it.
   */
  @NonNull
  public final View panel;

  @NonNull
  public final RecyclerView rvTaxRate;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvTaxRate;

  @NonNull
  public final TextView tvTaxRateDesc;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WithdrawViewModel mVm;

  /**
   * The concrete subclass must pass its views in exactly this parameter order. _localFieldCount
   * tells the base class how many observable fields to watch.
   */
  protected FragmentWithdrawYbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, ImageView ivClose, View panel, RecyclerView rvTaxRate, TextView tvAmount,
      TextView tvBalance, TextView tvRecord, TextView tvTaxRate, TextView tvTaxRateDesc,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivClose = ivClose;
    this.panel = panel;
    this.rvTaxRate = rvTaxRate;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvRecord = tvRecord;
    this.tvTaxRate = tvTaxRate;
    this.tvTaxRateDesc = tvTaxRateDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete binding decides whether storing the model also schedules a rebind.
   */
  public abstract void setVm(@Nullable WithdrawViewModel vm);

  @Nullable
  public WithdrawViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWithdrawYbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every inflate path uses
    // R.layout.fragment_withdraw_yb.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawYbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdraw_yb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawYbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawYbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false return a detached tree without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdraw_yb, null, false, component);
  }

  public static FragmentWithdrawYbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawYbBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from R.layout.fragment_withdraw_yb; the
    // cast assumes that layout.
    return (FragmentWithdrawYbBinding)bind(component, view, R.layout.fragment_withdraw_yb);
  }
}
