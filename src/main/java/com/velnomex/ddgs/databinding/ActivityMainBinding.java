/*
 * Gives typed, non-null access to the views of the activity_main layout, with one final field per
 * view that has an id, each set once by the constructor. The static inflate() and bind() methods
 * go through DataBindingUtil's default component to resolve the concrete binding for
 * R.layout.activity_main. No binding variables are declared, so the class is used only to look up
 * views.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.flyco.tablayout.CommonTabLayout;
import com.velnomex.ddgs.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull public final LottieAnimationView ivBox;
  @NonNull public final TextView labelPunch;
  @NonNull public final View panelReward;
  /**
   * This is the layout root; ActivityMainBindingImpl fills it from slot 0 of the mapped views.
   */
  @NonNull public final ConstraintLayout parentRoot;
  @NonNull public final CommonTabLayout tabLayout;
  @NonNull public final TextView tvBoxTimer;
  @NonNull public final TextView tvRedReward;
  @NonNull public final TextView tvTitleReward;
  @NonNull public final TextView tvYbReward;
  @NonNull public final ViewPager2 viewPager2;

  /**
   * _localFieldCount is the number of observed fields the base class tracks;
   * ActivityMainBindingImpl passes 0.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView ivBox, TextView labelPunch, View panelReward, ConstraintLayout parentRoot, CommonTabLayout tabLayout, TextView tvBoxTimer, TextView tvRedReward, TextView tvTitleReward, TextView tvYbReward, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBox = ivBox;
    this.labelPunch = labelPunch;
    this.panelReward = panelReward;
    this.parentRoot = parentRoot;
    this.tabLayout = tabLayout;
    this.tvBoxTimer = tvBoxTimer;
    this.tvRedReward = tvRedReward;
    this.tvTitleReward = tvTitleReward;
    this.tvYbReward = tvYbReward;
    this.viewPager2 = viewPager2;
  }

  /**
   * With attachToRoot false, the view is not added to root, which then only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent, so the root's XML layout_ attributes are not applied
    // until the view is added to a parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from activity_main instead of inflating a new one.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return (ActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
