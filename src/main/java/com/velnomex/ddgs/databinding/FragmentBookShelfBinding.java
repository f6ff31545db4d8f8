/*
 * Gives typed access to the fragment_book_shelf layout: a TabLayout, a ViewPagerFixed, two
 * TextViews and an ImageView, each assigned once by the constructor. inflate() and bind() resolve
 * the concrete binding for R.layout.fragment_book_shelf through DataBindingUtil's default
 * component. No variables are declared, so the class only looks up views, and the root has no
 * field here.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.velnomex.ddgs.R;
import com.velnomex.ddgs.widget.ViewPagerFixed;

public abstract class FragmentBookShelfBinding extends ViewDataBinding {
  @NonNull public final ImageView ivQz;
  @NonNull public final TabLayout tabLayout;
  @NonNull public final TextView tvRed;
  @NonNull public final TextView tvSign;
  @NonNull public final ViewPagerFixed viewPager;

  /**
   * The parameters follow field order, which is alphabetical by name, not the slot order that the
   * concrete binding maps.
   */
  protected FragmentBookShelfBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQz, TabLayout tabLayout, TextView tvRed, TextView tvSign, ViewPagerFixed viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQz = ivQz;
    this.tabLayout = tabLayout;
    this.tvRed = tvRed;
    this.tvSign = tvSign;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentBookShelfBinding>inflateInternal(inflater, R.layout.fragment_book_shelf, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates without a parent, so the root's XML layout_ attributes are not
    // applied until the view is added to a parent.
    return ViewDataBinding.<FragmentBookShelfBinding>inflateInternal(inflater, R.layout.fragment_book_shelf, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentBookShelfBinding bind(@NonNull View view) {
    return (FragmentBookShelfBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_book_shelf);
  }
}
