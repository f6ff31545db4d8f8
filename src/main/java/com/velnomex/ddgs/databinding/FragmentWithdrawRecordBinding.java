/*
 * Holds the five views of the fragment_withdraw_record layout, among them a RecyclerView and a
 * close ImageView, and offers inflate and bind factories keyed to that layout. It declares no
 * model variable, so instances serve only as typed view holders. The concrete subclass builds them
 * once through the protected constructor.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.ddgs.R;

public abstract class FragmentWithdrawRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  /**
   * An inner ConstraintLayout, distinct from the layout's root view, which the subclass keeps in a
   * separate field.
   */
  @NonNull
  public final ConstraintLayout parentRoot;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to the base class; the view fields are final and set only here.
   */
  protected FragmentWithdrawRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, ConstraintLayout parentRoot, RecyclerView rvItems,
      TextView tvTips, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.parentRoot = parentRoot;
    this.rvItems = rvItems;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdraw_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree that the caller must place.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdraw_record, null, false, component);
  }

  public static FragmentWithdrawRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already recorded on view or creates one for
    // R.layout.fragment_withdraw_record; the cast assumes a matching view.
    return (FragmentWithdrawRecordBinding)bind(component, view, R.layout.fragment_withdraw_record);
  }
}
