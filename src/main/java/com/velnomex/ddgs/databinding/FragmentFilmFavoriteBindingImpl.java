/*
 * Concrete binding for the film favorite layout. It maps eight slots, stores the seven views, and
 * accepts a HomeViewModel under variable id 1. No expression reads the view model, so setVm only
 * stores it, and executeBindings writes to no view and only clears the pending bit that
 * invalidateAll sets.
 */
package com.velnomex.ddgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public class FragmentFilmFavoriteBindingImpl extends FragmentFilmFavoriteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, and the seven ids take slots 1 to 7 in this order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_back, 1);
    sViewsWithIds.put(R.id.refresh_layout, 2);
    sViewsWithIds.put(R.id.rvItems, 3);
    sViewsWithIds.put(R.id.iv_empty, 4);
    sViewsWithIds.put(R.id.tv_empty, 5);
    sViewsWithIds.put(R.id.rl_recent, 6);
    sViewsWithIds.put(R.id.iv_cover_recent, 7);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentFilmFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus seven ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private FragmentFilmFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed. ivCoverRecent comes from slot 7 and tvBack from slot 1,
    // matching the ids above.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag attaches this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The single bit set here is what hasPendingBindings sees until executeBindings clears it.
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
    // Id 1 is the only variable, so it goes to setVm and returns true. Any other id returns false,
    // which tells the caller the value was not applied.
    if (1 == variableId) {
      setVm((com.velnomex.ddgs.business.home.HomeViewModel) variable);
      return true;
    }
    return false;
  }

  public void setVm(@Nullable com.velnomex.ddgs.business.home.HomeViewModel Vm) {
    // Only stores the reference: no dirty bit is set and no rebind is requested. getVm sees the
    // new value at once, but no view changes.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because with zero local fields no observed value can report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending state; there are no view expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
