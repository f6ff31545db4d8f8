/*
 * Links the reward-result popup's views to the fields of PopupRewardResultBinding and holds a
 * RewardViewModel variable. The public constructor walks the inflated tree once through
 * mapBindings. The private constructor casts each slot into the base class's fields, tags the root
 * and schedules a rebind. mDirtyFlags is the only mutable state the rebind methods share, and each
 * access is guarded by this object's monitor. executeBindings applies no expressions, so a rebind
 * only clears those flags.
 */
package com.velnomex.ddgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public class PopupRewardResultBindingImpl extends PopupRewardResultBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is always the
    // layout root, so these ten ids need an array of 11, the size passed in the public
    // constructor.
    sViewsWithIds.put(R.id.panel, 1);
    sViewsWithIds.put(R.id.iv_close, 2);
    sViewsWithIds.put(R.id.space_top, 3);
    sViewsWithIds.put(R.id.iv_top, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.tv_red, 6);
    sViewsWithIds.put(R.id.iv_red, 7);
    sViewsWithIds.put(R.id.space_zg, 8);
    sViewsWithIds.put(R.id.ll_btn, 9);
    sViewsWithIds.put(R.id.tv_tips, 10);
  }

  /**
   * Starts with every bit set, so hasPendingBindings already reports true before the constructor
   * reaches invalidateAll.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public PopupRewardResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PopupRewardResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not the slot order. For example,
    // iv_close sits in slot 2 but is the first view passed, and the root ConstraintLayout from
    // slot 0 goes in as the sixth view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[9]
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.Space) bindings[3]
        , (android.widget.Space) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
    );
    // Clears the plain tag left on the root after mapping. setRootTag then records this binding on
    // the root view, so the root can be traced back to this instance.
    this.parentRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any non-zero value makes hasPendingBindings return true until executeBindings resets the
      // flags to 0.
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
    // Only variable id 1 is handled, and its value is cast to RewardViewModel. A value of another
    // type throws ClassCastException here, while every other id returns false.
    if (1 == variableId) {
      setVm((com.velnomex.ddgs.business.home.RewardViewModel) variable);
      return true;
    }
    return false;
  }

  public void setVm(@Nullable com.velnomex.ddgs.business.home.RewardViewModel Vm) {
    // Stores the reference only. It neither sets a dirty bit nor calls requestRebind.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
