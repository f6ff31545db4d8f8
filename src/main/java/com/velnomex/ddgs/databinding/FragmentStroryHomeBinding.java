/*
 * Exposes ten views of the fragment_strory_home layout, including a CoordinatorLayout with an
 * AppBarLayout, a TabLayout, a ViewPagerFixed and a RewardAnimationView, plus a StroyHomeModel
 * reference. The inflate overloads build the layout through ViewDataBinding.inflateInternal with
 * R.layout.fragment_strory_home. The bind overloads wrap an existing root of that layout. Variants
 * without a component argument supply DataBindingUtil's default component. setVm is left to
 * subclasses, and getVm returns the stored model, which is null until one is set.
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

public abstract class FragmentStroryHomeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivQz;

    /**
     * Typed as the Material AppBarLayout, which is placed inside the CoordinatorLayout field
     * below.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout mainAppbarLayout;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout;

    @NonNull
    public final com.velnomex.ddgs.widget.RewardAnimationView rewardAnimatr;

    @NonNull
    public final android.widget.Space spaceSign;

    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @NonNull
    public final android.widget.TextView tvRed;

    @NonNull
    public final android.widget.TextView tvSearch;

    @NonNull
    public final android.widget.TextView tvSign;

    /**
     * The app's own ViewPagerFixed, not a platform or androidx pager type.
     */
    @NonNull
    public final com.velnomex.ddgs.widget.ViewPagerFixed viewPager;
    @Bindable
    protected com.velnomex.ddgs.business.story.home.StroyHomeModel mVm;

    /**
     * Each view is stored in its final field exactly as passed. _localFieldCount goes to
     * ViewDataBinding and sets how many observable fields the subclass may register.
     */
    protected FragmentStroryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView ivQz
            , com.google.android.material.appbar.AppBarLayout mainAppbarLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout mainCoordinatorLayout
            , com.velnomex.ddgs.widget.RewardAnimationView rewardAnimatr
            , android.widget.Space spaceSign
            , com.google.android.material.tabs.TabLayout tabLayout
            , android.widget.TextView tvRed
            , android.widget.TextView tvSearch
            , android.widget.TextView tvSign
            , com.velnomex.ddgs.widget.ViewPagerFixed viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQz = ivQz;
        this.mainAppbarLayout = mainAppbarLayout;
        this.mainCoordinatorLayout = mainCoordinatorLayout;
        this.rewardAnimatr = rewardAnimatr;
        this.spaceSign = spaceSign;
        this.tabLayout = tabLayout;
        this.tvRed = tvRed;
        this.tvSearch = tvSearch;
        this.tvSign = tvSign;
        this.viewPager = viewPager;
    }

    public abstract void setVm(@Nullable com.velnomex.ddgs.business.story.home.StroyHomeModel Vm);

    @Nullable
    public com.velnomex.ddgs.business.story.home.StroyHomeModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentStroryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so this is the usual way to inflate without a custom
        // DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStroryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives layout parameters and, if attachToRoot is true, also becomes the parent of
        // the inflated layout.
        return ViewDataBinding.<FragmentStroryHomeBinding>inflateInternal(inflater, R.layout.fragment_strory_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStroryHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentStroryHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the layout detached, with no layout parameters taken from
        // a parent.
        return ViewDataBinding.<FragmentStroryHomeBinding>inflateInternal(inflater, R.layout.fragment_strory_home, null, false, component);
    }

    public static FragmentStroryHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStroryHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of a fragment_strory_home layout; the binding is looked up
        // by that layout id and cast to this type.
        return (FragmentStroryHomeBinding)bind(component, view, R.layout.fragment_strory_home);
    }
}
