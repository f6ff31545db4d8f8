/*
 * Concrete binding for activity_main. The static table gives each view id a slot in the array that
 * mapBindings fills in one walk of the view tree, and the private constructor casts those slots
 * into the base fields. There are no variables or observed fields, so after construction the dirty
 * flag only moves between 1, set by invalidateAll() before a rebind is requested, and 0, set by
 * executeBindings(), which writes nothing to the views.
 */
package com.velnomex.ddgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot numbers must match the bindings[] indices the constructor reads. For example, iv_box at
    // 3 becomes ivBox, and slot 0 is the root.
    sViewsWithIds.put(R.id.view_pager2, 1);
    sViewsWithIds.put(R.id.tabLayout, 2);
    sViewsWithIds.put(R.id.iv_box, 3);
    sViewsWithIds.put(R.id.tv_box_timer, 4);
    sViewsWithIds.put(R.id.label_punch, 5);
    sViewsWithIds.put(R.id.panelReward, 6);
    sViewsWithIds.put(R.id.tv_title_reward, 7);
    sViewsWithIds.put(R.id.tv_red_reward, 8);
    sViewsWithIds.put(R.id.tv_yb_reward, 9);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 10 slots: the root plus the nine ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.flyco.tablayout.CommonTabLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (androidx.viewpager2.widget.ViewPager2) bindings[1]
    );
    // The root's tag is cleared, then setRootTag records this binding on the root view.
    this.parentRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The flag is written under the binding's lock, so hasPendingBindings() and
      // executeBindings() on another thread see a consistent value.
      mDirtyFlags = 0x1L;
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
    // Accepts any variable id and stores nothing.
    return true;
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
