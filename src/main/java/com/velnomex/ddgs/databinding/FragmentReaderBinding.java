/*
 * Holds the root ConstraintLayout of the fragment_reader layout and a PlayViewModel reference, and
 * provides static inflate and bind factories for that layout. The shorter overloads supply
 * DataBindingUtil's default component and forward to the overloads that take one. setVm is left to
 * subclasses, and getVm returns the last stored model or null.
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

public abstract class FragmentReaderBinding extends ViewDataBinding {

    /**
     * The only view field this binding exposes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parentRoot;
    @Bindable
    protected com.velnomex.ddgs.business.home.PlayViewModel mVm;

    protected FragmentReaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout parentRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.parentRoot = parentRoot;
    }

    public abstract void setVm(@Nullable com.velnomex.ddgs.business.home.PlayViewModel Vm);

    @Nullable
    public com.velnomex.ddgs.business.home.PlayViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters and, if attachToRoot is true, becomes the parent of the
        // inflated layout.
        return ViewDataBinding.<FragmentReaderBinding>inflateInternal(inflater, R.layout.fragment_reader, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the layout is inflated detached.
        return ViewDataBinding.<FragmentReaderBinding>inflateInternal(inflater, R.layout.fragment_reader, null, false, component);
    }

    public static FragmentReaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_reader layout; lookup goes by that layout id,
        // and the result is cast to this type.
        return (FragmentReaderBinding)bind(component, view, R.layout.fragment_reader);
    }
}
