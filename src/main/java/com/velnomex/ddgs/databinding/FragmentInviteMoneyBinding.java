/*
 * Declares the typed views for the invite money layout, including a nested ToolbarBinding, and an
 * InviteMoneyViewModel slot. The protected constructor takes every view already looked up, and the
 * static inflate and bind methods go through the data binding library's default component. The
 * subclass implements setVm.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;
import com.velnomex.ddgs.business.invite.InviteMoneyViewModel;

public abstract class FragmentInviteMoneyBinding extends ViewDataBinding {
  @NonNull public final ImageView ivAvatar;
  @NonNull public final ImageView ivHolderAvatar1;
  @NonNull public final ImageView ivHolderAvatar2;
  @NonNull public final ImageView ivHolderAvatar3;
  /**
   * A binding for an included toolbar layout rather than a view, so the toolbar's own views are
   * reached through it; the subclass builds it with ToolbarBinding.bind.
   */
  @NonNull public final ToolbarBinding toolbar;
  @NonNull public final TextView tvCondition;
  @NonNull public final TextView tvCondition1;
  @NonNull public final TextView tvCopy;
  @NonNull public final TextView tvFriendsCount;
  @NonNull public final TextView tvHolderNick1;
  @NonNull public final TextView tvHolderNick2;
  @NonNull public final TextView tvInvite;
  @NonNull public final TextView tvInviteCode;
  @NonNull public final TextView tvMyFriends;
  @NonNull public final TextView tvNickname;
  @NonNull public final TextView tvStepReward1;
  @NonNull public final TextView tvStepReward2;
  @NonNull public final TextView tvTotalAmount;
  @NonNull public final TextView tvValidFriendCondition;

  /**
   * Kept for getVm; the subclass's setVm assigns it.
   */
  @Bindable protected InviteMoneyViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes 0
   * since nothing is observed.
   */
  protected FragmentInviteMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, ImageView ivHolderAvatar1, ImageView ivHolderAvatar2, ImageView ivHolderAvatar3, ToolbarBinding toolbar, TextView tvCondition, TextView tvCondition1, TextView tvCopy, TextView tvFriendsCount, TextView tvHolderNick1, TextView tvHolderNick2, TextView tvInvite, TextView tvInviteCode, TextView tvMyFriends, TextView tvNickname, TextView tvStepReward1, TextView tvStepReward2, TextView tvTotalAmount, TextView tvValidFriendCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivHolderAvatar1 = ivHolderAvatar1;
    this.ivHolderAvatar2 = ivHolderAvatar2;
    this.ivHolderAvatar3 = ivHolderAvatar3;
    this.toolbar = toolbar;
    this.tvCondition = tvCondition;
    this.tvCondition1 = tvCondition1;
    this.tvCopy = tvCopy;
    this.tvFriendsCount = tvFriendsCount;
    this.tvHolderNick1 = tvHolderNick1;
    this.tvHolderNick2 = tvHolderNick2;
    this.tvInvite = tvInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvMyFriends = tvMyFriends;
    this.tvNickname = tvNickname;
    this.tvStepReward1 = tvStepReward1;
    this.tvStepReward2 = tvStepReward2;
    this.tvTotalAmount = tvTotalAmount;
    this.tvValidFriendCondition = tvValidFriendCondition;
  }

  public abstract void setVm(@Nullable InviteMoneyViewModel vm);

  @Nullable
  public InviteMoneyViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInviteMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false inflates it detached while root may
    // still supply layout parameters.
    return ViewDataBinding.<FragmentInviteMoneyBinding>inflateInternal(inflater, R.layout.fragment_invite_money, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInviteMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above with no parent and no attaching.
    return ViewDataBinding.<FragmentInviteMoneyBinding>inflateInternal(inflater, R.layout.fragment_invite_money, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout; the cast assumes the library returns this
   * binding type.
   */
  public static FragmentInviteMoneyBinding bind(@NonNull View view) {
    return (FragmentInviteMoneyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_invite_money);
  }
}
