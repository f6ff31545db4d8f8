/*
 * Connects the views of the fragment_stroy home layout to FragmentStroryHomeBinding. A static
 * table gives each view id a slot, and the constructor maps the inflated tree into an 11-slot
 * array, then passes the typed views up to the superclass. The only mutable state is the dirty
 * flag: invalidateAll sets it and requests a rebind, and executeBindings clears it without writing
 * to any view. As a result, the StroyHomeModel passed to setVm is only stored.
 */
package com.velnomex.ddgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.ddgs.R;

public class FragmentStroryHomeBindingImpl extends FragmentStroryHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root ConstraintLayout, and the ids below take slots 1 to 10. The
        // private constructor reads the views back by these indexes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_red, 1);
        sViewsWithIds.put(R.id.iv_qz, 2);
        sViewsWithIds.put(R.id.space_sign, 3);
        sViewsWithIds.put(R.id.tv_sign, 4);
        sViewsWithIds.put(R.id.main_coordinator_layout, 5);
        sViewsWithIds.put(R.id.main_appbar_layout, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tabLayout, 8);
        sViewsWithIds.put(R.id.view_pager, 9);
        sViewsWithIds.put(R.id.reward_animatr, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1 so a pending pass is reported from the moment the object exists. The
     * constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentStroryHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: one slot for the root plus the 10 ids mapped above. Any index up
        // to 10 used in the casts below needs at least this many slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentStroryHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, ivQz comes first but is read from slot 2 because R.id.iv_qz was put at 2. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.velnomex.ddgs.widget.RewardAnimationView) bindings[10]
            , (android.widget.Space) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.velnomex.ddgs.widget.ViewPagerFixed) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapping is done. setRootTag then records this binding
        // on the root view, so later lookups of that view's binding return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Must run last, after every field is set, because it schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only touched under this instance's lock, so reads and writes from
        // invalidateAll, hasPendingBindings and executeBindings never interleave.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is routed to setVm with a cast that throws
        // ClassCastException for a value of another type. Any other id returns false and changes
        // nothing.
        if (1 == variableId) {
            setVm((com.velnomex.ddgs.business.story.home.StroyHomeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velnomex.ddgs.business.story.home.StroyHomeModel Vm) {
        // Only stores the model; no dirty bit is set and no rebind is requested here.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state, after which hasPendingBindings returns
            // false. No view is read from or written with mVm.
            mDirtyFlags = 0;
        }
    }
}
