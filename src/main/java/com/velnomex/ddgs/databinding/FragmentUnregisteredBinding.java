/*
 * Exposes the views of the fragment_unregistered layout, including a nested ToolbarBinding, as
 * final fields, and supplies the inflate and bind factories for that layout. No model variable is
 * declared, so instances only give typed access to views. Each factory funnels into
 * inflateInternal or bind with R.layout.fragment_unregistered, and the two-argument forms use the
 * default component.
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

import com.velnomex.ddgs.R;

public abstract class FragmentUnregisteredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoon;

  /**
   * Declared as a TextView, so callers must treat it as text even though it is named like an
   * image.
   */
  @NonNull
  public final TextView ivUnregistered;

  @NonNull
  public final View panel;

  /**
   * Binding of a nested layout, so that layout's views are reached through this field's own
   * members.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTips;

  /**
   * Each field is assigned exactly once here and is final afterwards.
   */
  protected FragmentUnregisteredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGoon, TextView ivUnregistered, View panel,
      ToolbarBinding toolbar, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoon = ivGoon;
    this.ivUnregistered = ivUnregistered;
    this.panel = panel;
    this.toolbar = toolbar;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the four-argument overload is the single inflation
    // path for the attached case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unregistered, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnregisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false mean the returned root is not attached anywhere and has no parent
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_unregistered, null, false, component);
  }

  public static FragmentUnregisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnregisteredBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already tied to view or builds one for R.layout.fragment_unregistered; the
    // cast assumes view came from that layout.
    return (FragmentUnregisteredBinding)bind(component, view, R.layout.fragment_unregistered);
  }
}
