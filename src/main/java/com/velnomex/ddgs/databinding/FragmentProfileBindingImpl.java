/*
 * Binds the profile layout to a ProfileViewModel and keeps the avatar image in step with the
 * model's avatarUrl LiveData. The constructor maps the inflated views into twenty slots, passes
 * them to FragmentProfileBinding, clears their binding tags and marks everything dirty. setVm and
 * LiveData change callbacks each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the flags, re-registers the observer on the current LiveData and pushes
 * its value into ivAvatar. Every method touches mDirtyFlags only inside a block synchronized on
 * this.
 */
package com.velnomex.ddgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 19. Slots 0, 1 and 2 (the root, ivAvatar and rlImgAd) have
        // no entry here, so mapBindings finds them through their binding tags, which the
        // constructor then clears with setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include_img_ad, 3);
        sViewsWithIds.put(R.id.tv_level, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_id, 6);
        sViewsWithIds.put(R.id.tv_copy, 7);
        sViewsWithIds.put(R.id.panel, 8);
        sViewsWithIds.put(R.id.tv_fillcode, 9);
        sViewsWithIds.put(R.id.iv_invite, 10);
        sViewsWithIds.put(R.id.tv_tx_code, 11);
        sViewsWithIds.put(R.id.tv_agreement, 12);
        sViewsWithIds.put(R.id.tv_privacy, 13);
        sViewsWithIds.put(R.id.tv_unregistered, 14);
        sViewsWithIds.put(R.id.tv_about, 15);
        sViewsWithIds.put(R.id.tv_helper, 16);
        sViewsWithIds.put(R.id.tv_qq, 17);
        sViewsWithIds.put(R.id.holder, 18);
        sViewsWithIds.put(R.id.tv_logout, 19);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bit 0x1 means the avatarUrl LiveData changed, 0x2 means a new vm was set and 0x4 means
     * invalidateAll was called. The initial -1 is replaced by 0x4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the avatarUrl LiveData. Slot 3
        // is an included layout, so it is wrapped with AdContainerLightBinding.bind only when that
        // view exists; otherwise null is passed.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[18]
                , bindings[3] != null ? com.velnomex.ddgs.databinding.AdContainerLightBinding.bind((android.view.View) bindings[3]) : null
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.view.View) bindings[8]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
        );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlImgAd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough here, because executeBindings acts on any bit
            // within 0x7.
            mDirtyFlags = 0x4L;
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
            setVm((com.velnomex.ddgs.business.profile.ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.velnomex.ddgs.business.profile.ProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Example: right after construction the flags are 0x4. setVm makes them 0x6, and 0x6 &
            // 0x7 is nonzero, so the next pass reads the new model's avatarUrl.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one, registered by updateLiveDataRegistration(0, ...);
                // any other id returns false and marks nothing.
                return onChangeVmAvatarUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmAvatarUrl(androidx.lifecycle.LiveData<java.lang.String> VmAvatarUrl, int fieldId) {
        // 0 means every property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during this pass sets
            // fresh bits and requests its own rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAvatarUrlGetValue = null;
        com.velnomex.ddgs.business.profile.ProfileViewModel Vm = mVm;
        androidx.lifecycle.LiveData<java.lang.String> vmAvatarUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (Vm != null) {
                // read Vm.avatarUrl
                vmAvatarUrl = Vm.getAvatarUrl();
            }
            // Runs even when vmAvatarUrl is null, which drops the observer from a previous model's
            // LiveData so its later changes no longer mark this binding dirty.
            updateLiveDataRegistration(0, vmAvatarUrl);


            if (vmAvatarUrl != null) {
                // read Vm.avatarUrl.getValue()
                vmAvatarUrlGetValue = vmAvatarUrl.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no vm or no LiveData the URL passed here is null. The default avatar drawable
            // is passed on every pass.
            com.mivono.base.adapter.CommonBindingAdapter.url(this.ivAvatar, vmAvatarUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivAvatar.getContext(), R.drawable.avatar_default));
        }
    }
}
