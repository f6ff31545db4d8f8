/*
 * Gives typed access to the fragment_about layout: the tvAppVersion and tvTips TextViews plus the
 * binding of an included toolbar layout, each set once by the constructor. inflate() and bind()
 * resolve the concrete binding for R.layout.fragment_about through DataBindingUtil's default
 * component.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  /**
   * This is a nested binding object for the included layout, not a view; the toolbar's own views
   * are reached through it.
   */
  @NonNull public final ToolbarBinding toolbar;
  @NonNull public final TextView tvAppVersion;
  @NonNull public final TextView tvTips;

  protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount, ToolbarBinding toolbar, TextView tvAppVersion, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentAboutBinding bind(@NonNull View view) {
    return (FragmentAboutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_about);
  }
}
