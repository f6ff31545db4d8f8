/*
 * Maps the fragment_withdraw view tree into an 18-slot array, casts each slot to its view type and
 * hands the views to FragmentWithdrawBinding. A single long flag then tracks whether a binding
 * pass is pending. invalidateAll sets the flag and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view. setVariable routes id 1 to setVm,
 * which only stores the WithdrawViewModel.
 */
package com.velnomex.ddgs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velnomex.ddgs.R;

public class FragmentWithdrawBindingImpl extends FragmentWithdrawBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 17, and slot 0 is kept for the root ConstraintLayout held
        // in mboundView0. The indexes here must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_his, 4);
        sViewsWithIds.put(R.id.iv_mine, 5);
        sViewsWithIds.put(R.id.tv_redbag, 6);
        sViewsWithIds.put(R.id.tv_income, 7);
        sViewsWithIds.put(R.id.tv_fb, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.cl_desc, 10);
        sViewsWithIds.put(R.id.tv_desc_title, 11);
        sViewsWithIds.put(R.id.shape_progress, 12);
        sViewsWithIds.put(R.id.tv_progress, 13);
        sViewsWithIds.put(R.id.tv_desc, 14);
        sViewsWithIds.put(R.id.btn_cash, 15);
        sViewsWithIds.put(R.id.tv_gz, 16);
        sViewsWithIds.put(R.id.tv_sm, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * -1 makes the binding count as dirty from the start. The constructor's invalidateAll then
     * sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 = 17 mapped ids plus the root slot. The casts read indexes up to 17, so a smaller
        // size would make them go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: btnCash is the first argument but is read from slot 15, because R.id.btn_cash
        // was put at 15. Renumbering a slot means changing the matching index here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.velnomex.ddgs.business.story.detail.view.ShapeProgressBar) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (com.velnomex.ddgs.widget.textview.UiTextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag after mapping. setRootTag then stores this binding on the
        // root so later lookups return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after all fields are assigned, because it schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the flag read in hasPendingBindings and
        // the reset in executeBindings.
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
        // Variable id 1 is cast to WithdrawViewModel and stored through setVm. A value of another
        // type throws ClassCastException, and any other id returns false.
        if (1 == variableId) {
            setVm((com.velnomex.ddgs.business.withdraw.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.velnomex.ddgs.business.withdraw.WithdrawViewModel Vm) {
        // Stores the model only; the dirty flag and rebind schedule stay as they were.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag to 0 so hasPendingBindings returns false. No view is updated from
            // mVm.
            mDirtyFlags = 0;
        }
    }
}
