/*
 * Declares the typed views and WithdrawViewModel slot for the invite withdraw layout, along with
 * static factories that inflate it or bind an existing view through the data binding library's
 * default component. The subclass supplies setVm and passes in views already found.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.ddgs.R;
import com.velnomex.ddgs.business.withdraw.WithdrawViewModel;

public abstract class FragmentInviteWithdrawBinding extends ViewDataBinding {
  /**
   * The subclass casts slot 5 to TextView, so the layout view with this ID must be one.
   */
  @NonNull public final TextView ivWithdraw;
  @NonNull public final RecyclerView rvItems;
  @NonNull public final TextView tvAmount;
  @NonNull public final TextView tvBack;
  @NonNull public final TextView tvRight;

  /**
   * Returned by getVm; the subclass's setVm assigns it.
   */
  @Bindable protected WithdrawViewModel mVm;

  protected FragmentInviteWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView ivWithdraw, RecyclerView rvItems, TextView tvAmount, TextView tvBack, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWithdraw = ivWithdraw;
    this.rvItems = rvItems;
    this.tvAmount = tvAmount;
    this.tvBack = tvBack;
    this.tvRight = tvRight;
  }

  public abstract void setVm(@Nullable WithdrawViewModel vm);

  @Nullable
  public WithdrawViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInviteWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; attachToRoot decides whether the tree is added to root.
    return ViewDataBinding.<FragmentInviteWithdrawBinding>inflateInternal(inflater, R.layout.fragment_invite_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentInviteWithdrawBinding>inflateInternal(inflater, R.layout.fragment_invite_withdraw, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentInviteWithdrawBinding bind(@NonNull View view) {
    // The cast assumes the view comes from this withdraw layout.
    return (FragmentInviteWithdrawBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invite_withdraw);
  }
}
