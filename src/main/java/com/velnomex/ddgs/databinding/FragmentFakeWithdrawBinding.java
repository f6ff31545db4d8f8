/*
 * Holds typed references to the back icon, the list and the title of the fragment_fake_withdraw
 * layout. It provides static inflate and bind methods that return a concrete subclass through the
 * data binding runtime. The views are assigned once in the constructor and never change.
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
import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.ddgs.R;

public abstract class FragmentFakeWithdrawBinding extends ViewDataBinding {
  @NonNull public final ImageView ivBack;
  @NonNull public final RecyclerView rvItems;
  @NonNull public final TextView tvTitle;

  /**
   * Subclasses pass the located views in this order, and nothing checks the types or the order
   * beyond the casts the caller makes.
   */
  protected FragmentFakeWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvItems, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvItems = rvItems;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentFakeWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentFakeWithdrawBinding>inflateInternal(inflater, R.layout.fragment_fake_withdraw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFakeWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is detached.
    return ViewDataBinding.<FragmentFakeWithdrawBinding>inflateInternal(inflater, R.layout.fragment_fake_withdraw, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFakeWithdrawBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_fake_withdraw and casts the result to this type.
    return (FragmentFakeWithdrawBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fake_withdraw);
  }
}
