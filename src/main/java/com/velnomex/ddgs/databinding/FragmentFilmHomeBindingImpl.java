/*
 * Concrete binding for the film home layout that keeps tvRed and tvYb in step with the
 * HomeViewModel's redValue and ybValue LiveData. setVm and LiveData changes each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the flags, clears
 * them, re-registers the observed LiveData and writes the current strings. The remaining eleven
 * views are only mapped into fields.
 */
package com.velnomex.ddgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public class FragmentFilmHomeBindingImpl extends FragmentFilmHomeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root and the thirteen ids take slots 1 to 13, so tvRed is slot 2 and tvYb is
    // slot 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_search, 1);
    sViewsWithIds.put(R.id.tv_red, 2);
    sViewsWithIds.put(R.id.tv_yb, 3);
    sViewsWithIds.put(R.id.refresh_layout, 4);
    sViewsWithIds.put(R.id.tv_favorite, 5);
    sViewsWithIds.put(R.id.tv_new, 6);
    sViewsWithIds.put(R.id.tv_invite, 7);
    sViewsWithIds.put(R.id.tv_history, 8);
    sViewsWithIds.put(R.id.tv_more, 9);
    sViewsWithIds.put(R.id.rv_history, 10);
    sViewsWithIds.put(R.id.rvItems, 11);
    sViewsWithIds.put(R.id.rl_recent, 12);
    sViewsWithIds.put(R.id.iv_cover_recent, 13);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentFilmHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fourteen slots: the root plus thirteen ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentFilmHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields, one for each observed LiveData, matching registration slots 0 and 1 in
    // executeBindings.
    super(bindingComponent, root, 2
        , (android.widget.ImageView) bindings[13]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's mapping tag before setRootTag attaches this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The first pass fills both texts and registers both observers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 redValue, 0x2 ybValue, 0x4 vm, 0x8 everything.
      mDirtyFlags = 0x8L;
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
    // Only id 1 maps to the view model; other ids return false.
    if (1 == variableId) {
      setVm((com.velnomex.ddgs.business.home.HomeViewModel) variable);
      return true;
    }
    return false;
  }

  public void setVm(@Nullable com.velnomex.ddgs.business.home.HomeViewModel Vm) {
    // Stored before the dirty bit is set, so executeBindings reads the new value.
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    // Notifies listeners of property id 1, the same id that setVariable maps to vm.
    notifyPropertyChanged(1);
    // Schedules executeBindings. With bit 0x4 set, both text blocks rerun: 0x4 & 0xd = 0x4 and 0x4
    // & 0xe = 0x4.
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is vm.redValue, 1 is vm.ybValue; only a whole-value change (fieldId 0) counts.
    if (fieldId != 0 || localFieldId > 1) {
      return false;
    }
    synchronized(this) {
      // Shifts the local field id into its flag. For ybValue (1) this sets 1L << 1 = 0x2, so only
      // the tvYb block passes its mask. Returning true lets the base class request the rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Takes the snapshot and clears it under the lock, so a change that arrives during the pass
      // sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the field once, so both LiveData lookups use the same view model even if setVm runs
    // meanwhile.
    com.velnomex.ddgs.business.home.HomeViewModel Vm = mVm;
    androidx.lifecycle.LiveData<java.lang.String> vmRedValue = Vm != null ? Vm.getRedValue() : null;
    androidx.lifecycle.LiveData<java.lang.String> vmYbValue = Vm != null ? Vm.getYbValue() : null;
    // 0xd combines the redValue, vm and everything bits, so a change to ybValue alone (0x2) skips
    // this block.
    if ((dirtyFlags & 0xdL) != 0) {
      // Registered even when null, so a replaced vm drops the observer on the old LiveData.
      updateLiveDataRegistration(0, vmRedValue);
      // Writes the LiveData's current value, or null when there is no vm or no LiveData. LiveData
      // changes are only delivered once a LifecycleOwner has been set on the binding.
      this.tvRed.setText(vmRedValue != null ? vmRedValue.getValue() : null);
    }
    // 0xe combines the ybValue, vm and everything bits, so a change to redValue alone (0x1) leaves
    // tvYb untouched.
    if ((dirtyFlags & 0xeL) != 0) {
      updateLiveDataRegistration(1, vmYbValue);
      this.tvYb.setText(vmYbValue != null ? vmYbValue.getValue() : null);
    }
  }
}
