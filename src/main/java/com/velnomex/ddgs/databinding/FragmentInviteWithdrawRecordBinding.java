/*
 * Declares the typed views and WithdrawViewModel slot for the withdraw record layout: a close
 * image, a SmartRefreshLayout and a RecyclerView. Static factories inflate the layout or bind an
 * existing view through the data binding library's default component, and a subclass implements
 * setVm.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnomex.ddgs.R;
import com.velnomex.ddgs.business.withdraw.WithdrawViewModel;

public abstract class FragmentInviteWithdrawRecordBinding extends ViewDataBinding {
  @NonNull public final ImageView ivClose;
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final RecyclerView rvItems;

  /**
   * Returned by getVm and assigned by the subclass's setVm.
   */
  @Bindable protected WithdrawViewModel mVm;

  /**
   * The views arrive already found and cast; _localFieldCount goes straight to the base class.
   */
  protected FragmentInviteWithdrawRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, SmartRefreshLayout refreshLayout, RecyclerView rvItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.refreshLayout = refreshLayout;
    this.rvItems = rvItems;
  }

  public abstract void setVm(@Nullable WithdrawViewModel vm);

  @Nullable
  public WithdrawViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInviteWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise it stays detached.
    return ViewDataBinding.<FragmentInviteWithdrawRecordBinding>inflateInternal(inflater, R.layout.fragment_invite_withdraw_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentInviteWithdrawRecordBinding>inflateInternal(inflater, R.layout.fragment_invite_withdraw_record, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from the withdraw record layout.
   */
  public static FragmentInviteWithdrawRecordBinding bind(@NonNull View view) {
    return (FragmentInviteWithdrawRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invite_withdraw_record);
  }
}
