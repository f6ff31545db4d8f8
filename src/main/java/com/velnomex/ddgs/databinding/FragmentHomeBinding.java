/*
 * Declares the typed view handles and view model slot for the home layout, with static factories
 * that inflate it or bind an existing view through the data binding library's default component.
 * The subclass supplies setVm and the binding logic that feeds tvRed and tvYb from the view model.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;
import com.velnomex.ddgs.business.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull public final FrameLayout container;
  @NonNull public final ImageView ivGuideHand;
  @NonNull public final ImageView ivProfileHolder;
  @NonNull public final ImageView ivSwitch;
  @NonNull public final TextView label;
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull public final View layerGuide;
  /**
   * The layout's root; the subclass maps it from slot 0 and clears its tag.
   */
  @NonNull public final ConstraintLayout parentRoot;
  @NonNull public final TextView tvGuide;
  @NonNull public final TextView tvRed;
  @NonNull public final TextView tvYb;

  /**
   * Read by getVm; the subclass's setVm writes it and flags a rebind.
   */
  @Bindable protected HomeViewModel mVm;

  /**
   * Each view arrives already found and cast; _localFieldCount sets how many observed fields the
   * subclass tracks.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivGuideHand, ImageView ivProfileHolder, ImageView ivSwitch, TextView label, View layerGuide, ConstraintLayout parentRoot, TextView tvGuide, TextView tvRed, TextView tvYb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivGuideHand = ivGuideHand;
    this.ivProfileHolder = ivProfileHolder;
    this.ivSwitch = ivSwitch;
    this.label = label;
    this.layerGuide = layerGuide;
    this.parentRoot = parentRoot;
    this.tvGuide = tvGuide;
    this.tvRed = tvRed;
    this.tvYb = tvYb;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, the same as the overload above with null and false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view belongs to the home layout.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return (FragmentHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home);
  }
}
