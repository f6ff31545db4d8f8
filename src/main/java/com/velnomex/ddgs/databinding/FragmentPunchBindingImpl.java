/*
 * Maps the punch layout's eight id'd views into slots 1 to 8 and passes them to the base binding,
 * with the ConstraintLayout root kept in slot 0. It accepts a PunchViewModel as variable id 1 and
 * stores it, but binds no expressions. invalidateAll sets flag 0x2 and requests a rebind, and
 * executeBindings only clears the flags.
 */
package com.velnomex.ddgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public class FragmentPunchBindingImpl extends FragmentPunchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The constructor reads slot 6 first, then slots 2, 1, 8, 3, 5, 4 and 7, to match the base
    // constructor's parameter order. Adding a view therefore means a new slot here, a cast at the
    // right position below, and a larger mapBindings size than 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.panel, 1);
    sViewsWithIds.put(R.id.layer2, 2);
    sViewsWithIds.put(R.id.tv_1, 3);
    sViewsWithIds.put(R.id.tv_day, 4);
    sViewsWithIds.put(R.id.tv_3, 5);
    sViewsWithIds.put(R.id.iv_ruler, 6);
    sViewsWithIds.put(R.id.tv_desc, 7);
    sViewsWithIds.put(R.id.rvItems, 8);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * With all bits set, the binding counts as dirty from creation until executeBindings sets the
   * flags to zero.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPunchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FragmentPunchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.view.View) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 1 is claimed. The cast throws ClassCastException if an object of another type is
    // passed under that id.
    if (1 == variableId) {
      setVm((com.velnomex.ddgs.business.punch.PunchViewModel) variable);
      return true;
    }
    return false;
  }

  public void setVm(@Nullable com.velnomex.ddgs.business.punch.PunchViewModel Vm) {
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
