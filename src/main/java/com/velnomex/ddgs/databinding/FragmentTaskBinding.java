/*
 * Holds typed references to the views of the fragment_task layout and the TaskViewModel bound to
 * it. It also offers static factories that either inflate that layout or attach to a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_task, and both bind overloads resolve through the base bind lookup with the
 * same id. The view fields are set once, by the concrete subclass, through the protected
 * constructor.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.ddgs.R;
import com.velnomex.ddgs.business.task.TaskViewModel;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout holder;

  @NonNull
  public final ImageView ivQz;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final Space spaceSign;

  @NonNull
  public final TextView tvRed;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written by the subclass's setVm and read back by getVm, which returns null until a model has
   * been set.
   */
  @Bindable
  protected TaskViewModel mVm;

  /**
   * The views arrive already cast by the concrete subclass, which passes them in this parameter
   * order. _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout holder, ImageView ivQz, RecyclerView rvItems, Space spaceSign, TextView tvRed,
      TextView tvSign, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holder = holder;
    this.ivQz = ivQz;
    this.rvItems = rvItems;
    this.spaceSign = spaceSign;
    this.tvRed = tvRed;
    this.tvSign = tvSign;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which decides whether storing the model also schedules a
   * rebind.
   */
  public abstract void setVm(@Nullable TaskViewModel vm);

  @Nullable
  public TaskViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot true, the inflated root is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the tree is inflated detached, without parent layout
    // parameters, and the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_task, null, false, component);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already recorded on view, or creates one against R.layout.fragment_task.
    // The cast assumes view was inflated from that layout.
    return (FragmentTaskBinding)bind(component, view, R.layout.fragment_task);
  }
}
