/*
 * Connects the invite money layout's 19 ID-mapped views and its root to the binding without data
 * expressions: no field is observed, setVm only stores the reference, and executeBindings just
 * clears the dirty bits. The toolbar slot holds a view that is wrapped in its own ToolbarBinding
 * before it reaches the superclass.
 */
package com.velnomex.ddgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public class FragmentInviteMoneyBindingImpl extends FragmentInviteMoneyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Nineteen IDs take slots 1 to 19 after the root in slot 0, so mapBindings below gets 20.
    sViewsWithIds = new SparseIntArray();
    // The toolbar is listed by ID here rather than through sIncludes, which is null, so its slot
    // holds a plain view.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.iv_avatar, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.tv_invite_code, 4);
    sViewsWithIds.put(R.id.tv_copy, 5);
    sViewsWithIds.put(R.id.tv_total_amount, 6);
    sViewsWithIds.put(R.id.tv_friends_count, 7);
    sViewsWithIds.put(R.id.tv_my_friends, 8);
    sViewsWithIds.put(R.id.tv_condition, 9);
    sViewsWithIds.put(R.id.tv_condition_1, 10);
    sViewsWithIds.put(R.id.tv_step_reward_1, 11);
    sViewsWithIds.put(R.id.tv_step_reward_2, 12);
    sViewsWithIds.put(R.id.tv_valid_friend_condition, 13);
    sViewsWithIds.put(R.id.iv_holder_avatar_1, 14);
    sViewsWithIds.put(R.id.tv_holder_nick_1, 15);
    sViewsWithIds.put(R.id.iv_holder_avatar_2, 16);
    sViewsWithIds.put(R.id.tv_holder_nick_2, 17);
    sViewsWithIds.put(R.id.iv_holder_avatar_3, 18);
    sViewsWithIds.put(R.id.tv_invite, 19);
  }

  /**
   * The root LinearLayout has no superclass field, so it is kept here.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentInviteMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentInviteMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 means no observed fields; each cast takes the slot sViewsWithIds assigned, e.g. ivAvatar
    // from slot 2 and tvInvite from slot 19, and an empty toolbar slot gives null instead of
    // calling bind.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single everything bit suffices, since no view depends on an individual value.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setVm((com.velnomex.ddgs.business.invite.InviteMoneyViewModel) variable);
      return true;
    }
    return false;
  }

  public void setVm(@Nullable com.velnomex.ddgs.business.invite.InviteMoneyViewModel Vm) {
    // Stores the reference only; nothing in executeBindings reads it, so no rebind is scheduled.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Leaves hasPendingBindings false until invalidateAll sets the bit again.
      mDirtyFlags = 0;
    }
  }
}
