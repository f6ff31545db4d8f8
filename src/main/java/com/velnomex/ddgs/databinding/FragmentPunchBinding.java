/*
 * Holds references to the views of the fragment_punch layout and to a PunchViewModel, and offers
 * static factories that inflate or bind that layout. The overloads without a component argument
 * forward DataBindingUtil's default component to the overloads that take one. Those overloads ask
 * ViewDataBinding to inflate or bind by R.layout.fragment_punch. Subclasses supply setVm, while
 * getVm returns whatever mVm currently holds.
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

public abstract class FragmentPunchBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivRuler;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layer2;

    @NonNull
    public final android.view.View panel;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;

    @NonNull
    public final android.widget.TextView tv1;

    @NonNull
    public final android.widget.TextView tv3;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvDesc;
    @Bindable
    protected com.velnomex.ddgs.business.punch.PunchViewModel mVm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. Each
     * view argument is stored unchanged in the field of the same name.
     */
    protected FragmentPunchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivRuler
            , androidx.constraintlayout.widget.ConstraintLayout layer2
            , android.view.View panel
            , androidx.recyclerview.widget.RecyclerView rvItems
            , android.widget.TextView tv1
            , android.widget.TextView tv3
            , android.widget.TextView tvDay
            , android.widget.TextView tvDesc
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRuler = ivRuler;
        this.layer2 = layer2;
        this.panel = panel;
        this.rvItems = rvItems;
        this.tv1 = tv1;
        this.tv3 = tv3;
        this.tvDay = tvDay;
        this.tvDesc = tvDesc;
    }

    public abstract void setVm(@Nullable com.velnomex.ddgs.business.punch.PunchViewModel Vm);

    @Nullable
    public com.velnomex.ddgs.business.punch.PunchViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated layout.
        return ViewDataBinding.<FragmentPunchBinding>inflateInternal(inflater, R.layout.fragment_punch, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated layout detached, with no layout parameters
        // taken from a parent.
        return ViewDataBinding.<FragmentPunchBinding>inflateInternal(inflater, R.layout.fragment_punch, null, false, component);
    }

    public static FragmentPunchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPunchBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated fragment_punch layout; the base
        // lookup uses that layout id and the result is cast to this type.
        return (FragmentPunchBinding)bind(component, view, R.layout.fragment_punch);
    }
}
