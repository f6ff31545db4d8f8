/*
 * Gives typed access to the fragment_custom_video layout, namely a ViewPager2 and the tvEmpty
 * TextView, both set once by the constructor. inflate() and bind() resolve the concrete binding
 * for R.layout.fragment_custom_video through DataBindingUtil's default component, and no variables
 * are declared.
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
import androidx.viewpager2.widget.ViewPager2;

import com.velnomex.ddgs.R;

public abstract class FragmentCustomVideoBinding extends ViewDataBinding {
  @NonNull public final TextView tvEmpty;
  @NonNull public final ViewPager2 viewPager2;

  /**
   * _localFieldCount counts observed fields; the concrete binding passes 0.
   */
  protected FragmentCustomVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvEmpty, ViewPager2 viewPager2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEmpty = tvEmpty;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static FragmentCustomVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the view is added to root; with false, root is only used for layout
    // parameters.
    return ViewDataBinding.<FragmentCustomVideoBinding>inflateInternal(inflater, R.layout.fragment_custom_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCustomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentCustomVideoBinding>inflateInternal(inflater, R.layout.fragment_custom_video, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from fragment_custom_video.
   */
  public static FragmentCustomVideoBinding bind(@NonNull View view) {
    return (FragmentCustomVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_custom_video);
  }
}
