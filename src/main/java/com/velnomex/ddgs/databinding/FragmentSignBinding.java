/*
 * Exposes thirteen views of the fragment_sign layout, among them a Group, a custom RecyclerView
 * and a RewardAnimationView, together with a TaskViewModel reference. The inflate overloads create
 * the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap an existing
 * fragment_sign root. The overloads without a component argument forward DataBindingUtil's default
 * component. Subclasses implement setVm, and getVm returns whatever mVm holds, which is null until
 * a model is stored.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public abstract class FragmentSignBinding extends ViewDataBinding {

    /**
     * A ConstraintLayout Group applies its visibility to every view it references, so toggling
     * this field affects all of them together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group gourpReward;

    @NonNull
    public final android.widget.TextView hint;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivTitle;

    @NonNull
    public final android.widget.ImageView ivTop;

    @NonNull
    public final android.view.View panelReward;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentRoot;

    /**
     * Typed as the app's RecyclerView from widget.recycerview, not the androidx class.
     */
    @NonNull
    public final com.velnomex.ddgs.widget.recycerview.RecyclerView recycler;

    @NonNull
    public final com.velnomex.ddgs.widget.RewardAnimationView rewardAnimatr;

    @NonNull
    public final android.widget.Space spaceTop;

    @NonNull
    public final android.widget.TextView tvRedReward;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvTitleReward;
    @Bindable
    protected com.velnomex.ddgs.business.task.TaskViewModel mVm;

    /**
     * Each view parameter is stored unchanged in its final field. _localFieldCount goes to
     * ViewDataBinding as the number of observable fields the subclass watches.
     */
    protected FragmentSignBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Group gourpReward
            , android.widget.TextView hint
            , android.widget.ImageView ivClose
            , android.widget.ImageView ivTitle
            , android.widget.ImageView ivTop
            , android.view.View panelReward
            , androidx.constraintlayout.widget.ConstraintLayout parentRoot
            , com.velnomex.ddgs.widget.recycerview.RecyclerView recycler
            , com.velnomex.ddgs.widget.RewardAnimationView rewardAnimatr
            , android.widget.Space spaceTop
            , android.widget.TextView tvRedReward
            , android.widget.TextView tvTitle
            , android.widget.TextView tvTitleReward
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gourpReward = gourpReward;
        this.hint = hint;
        this.ivClose = ivClose;
        this.ivTitle = ivTitle;
        this.ivTop = ivTop;
        this.panelReward = panelReward;
        this.parentRoot = parentRoot;
        this.recycler = recycler;
        this.rewardAnimatr = rewardAnimatr;
        this.spaceTop = spaceTop;
        this.tvRedReward = tvRedReward;
        this.tvTitle = tvTitle;
        this.tvTitleReward = tvTitleReward;
    }

    public abstract void setVm(@Nullable com.velnomex.ddgs.business.task.TaskViewModel Vm);

    @Nullable
    public com.velnomex.ddgs.business.task.TaskViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters and, when attachToRoot is true, becomes the parent of the
        // new layout.
        return ViewDataBinding.<FragmentSignBinding>inflateInternal(inflater, R.layout.fragment_sign, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated layout unattached.
        return ViewDataBinding.<FragmentSignBinding>inflateInternal(inflater, R.layout.fragment_sign, null, false, component);
    }

    public static FragmentSignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSignBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a fragment_sign layout; the binding is looked up by that
        // layout id and cast to this type.
        return (FragmentSignBinding)bind(component, view, R.layout.fragment_sign);
    }
}
