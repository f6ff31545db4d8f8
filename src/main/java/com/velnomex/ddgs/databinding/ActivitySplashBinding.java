/*
 * Gives typed access to the activity_splash layout: the root ConstraintLayout, the flAdContainer
 * FrameLayout and the tvAppName TextView, each assigned once in the constructor. inflate() and
 * bind() resolve the concrete binding for R.layout.activity_splash through DataBindingUtil's
 * default component, and no variables are declared.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  /**
   * A FrameLayout that callers can add views into; nothing in this class fills it.
   */
  @NonNull public final FrameLayout flAdContainer;
  @NonNull public final ConstraintLayout parentRoot;
  @NonNull public final TextView tvAppName;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAdContainer, ConstraintLayout parentRoot, TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAdContainer = flAdContainer;
    this.parentRoot = parentRoot;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root; with false, root only lends its
    // layout parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated activity_splash view rather than inflating a new one.
   */
  public static ActivitySplashBinding bind(@NonNull View view) {
    return (ActivitySplashBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
