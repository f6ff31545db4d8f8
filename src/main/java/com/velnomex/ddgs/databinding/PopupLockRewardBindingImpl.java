/*
 * Concrete binding for popup lock reward. The ID table gives nine child IDs slots 1 to 9, and
 * mapBindings fills a ten-slot array with the root in slot 0. The constructor hands all ten slots,
 * including the root cast to ConstraintLayout, to PopupLockRewardBinding, which exposes the root
 * as parentRoot. This is the one binding with a vm variable: setVariable routes id 1 to setVm, and
 * the dirty-flag cycle still only clears flags.
 */
package com.velnomex.ddgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public class PopupLockRewardBindingImpl extends PopupLockRewardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the bindings array. For example, iv_action is slot 9, which the
    // constructor passes first and casts to Button.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.panel, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_tips, 4);
    sViewsWithIds.put(R.id.iv_red, 5);
    sViewsWithIds.put(R.id.tv_red, 6);
    sViewsWithIds.put(R.id.iv_yb, 7);
    sViewsWithIds.put(R.id.tv_yb, 8);
    sViewsWithIds.put(R.id.iv_action, 9);
  }

  /**
   * All bits start set, so the binding reports pending work from construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupLockRewardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: the root at 0 plus nine mapped IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private PopupLockRewardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root itself, passed up as a ConstraintLayout so the base class can store it.
    // This class keeps no separate root field.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[9]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
    );
    // parentRoot is the slot 0 root passed above. Its tag is cleared before setRootTag links the
    // root to this binding.
    this.parentRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Uses 0x2 here, while the other bindings use 0x1. Any nonzero value counts as pending.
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
    // Only variable id 1 is accepted, and its value is cast to RewardViewModel. A value of another
    // type throws ClassCastException. Any other id returns false.
    if (1 == variableId) {
      setVm((com.velnomex.ddgs.business.home.RewardViewModel) variable);
      return true;
    }
    return false;
  }

  public void setVm(@Nullable com.velnomex.ddgs.business.home.RewardViewModel Vm) {
    // Stores the reference only. No dirty bit is set and no rebind is requested, and
    // executeBindings here reads no variable.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every flag without reading mVm or updating any view.
      mDirtyFlags = 0;
    }
  }
}
