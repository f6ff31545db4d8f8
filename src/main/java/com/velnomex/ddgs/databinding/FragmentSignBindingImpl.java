/*
 * Concrete binding for fragment_sign that wires thirteen views found by id, plus the outer root,
 * into FragmentSignBinding and binds no data. The constructor maps fourteen slots, clears the
 * root's tag, sets the root tag and calls invalidateAll. With zero observed fields and an
 * executeBindings that only resets mDirtyFlags, a TaskViewModel passed to setVm is kept for getVm
 * but never pushed into views.
 */
package com.velnomex.ddgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public class FragmentSignBindingImpl extends FragmentSignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each id maps to a slot from 1 to 13. Slot 0, the outer root, has no entry and is found
        // through its binding tag, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_top, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.parent_root, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.iv_title, 6);
        sViewsWithIds.put(R.id.hint, 7);
        sViewsWithIds.put(R.id.recycler, 8);
        sViewsWithIds.put(R.id.gourp_reward, 9);
        sViewsWithIds.put(R.id.panelReward, 10);
        sViewsWithIds.put(R.id.tv_title_reward, 11);
        sViewsWithIds.put(R.id.tv_red_reward, 12);
        sViewsWithIds.put(R.id.reward_animatr, 13);
    }

    /**
     * The outer ConstraintLayout, kept private. Callers reach only the inner parentRoot from slot
     * 3.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13: the root plus the thirteen mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // gourpReward comes from slot 9 and spaceTop from slot 1.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.view.View) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (com.velnomex.ddgs.widget.recycerview.RecyclerView) bindings[8]
                , (com.velnomex.ddgs.widget.RewardAnimationView) bindings[13]
                , (android.widget.Space) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is used; any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the "vm" variable
        if (1 == variableId) {
            // A value that is not a TaskViewModel fails this cast with ClassCastException instead
            // of returning false.
            setVm((com.velnomex.ddgs.business.task.TaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.velnomex.ddgs.business.task.TaskViewModel Vm) {
        // No dirty bit or rebind follows, since executeBindings reads nothing from the model.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
