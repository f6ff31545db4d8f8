/*
 * Exposes the views of the fragment_film_play layout together with a PlayViewModel slot. The views
 * are a favorite checkbox, a FrameLayout container, the ConstraintLayout parentRoot, and the drama
 * select, red, title and yb texts. Fields are set once in the constructor, and the view model is
 * written by a subclass's setVm and read with getVm. The static inflate and bind methods obtain a
 * concrete subclass through the data binding runtime.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;
import com.velnomex.ddgs.business.home.PlayViewModel;

public abstract class FragmentFilmPlayBinding extends ViewDataBinding {
  @NonNull public final CheckBox cbFavorite;
  @NonNull public final FrameLayout flContainer;
  @NonNull public final ConstraintLayout parentRoot;
  @NonNull public final TextView tvDramaSelect;
  @NonNull public final TextView tvRed;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvYb;

  /**
   * Bindable view model, null until a subclass stores one in setVm.
   */
  @Bindable protected PlayViewModel mVm;

  /**
   * Four TextViews share a type, so the argument order alone decides which text lands in each
   * field.
   */
  protected FragmentFilmPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbFavorite, FrameLayout flContainer, ConstraintLayout parentRoot, TextView tvDramaSelect, TextView tvRed, TextView tvTitle, TextView tvYb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbFavorite = cbFavorite;
    this.flContainer = flContainer;
    this.parentRoot = parentRoot;
    this.tvDramaSelect = tvDramaSelect;
    this.tvRed = tvRed;
    this.tvTitle = tvTitle;
    this.tvYb = tvYb;
  }

  /**
   * Subclasses implement storing the value and any rebind it needs.
   */
  public abstract void setVm(@Nullable PlayViewModel vm);

  @Nullable
  public PlayViewModel getVm() {
    // Returns the stored view model, or null.
    return mVm;
  }

  @NonNull
  public static FragmentFilmPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and also receives the tree when attachToRoot is true.
    return ViewDataBinding.<FragmentFilmPlayBinding>inflateInternal(inflater, R.layout.fragment_film_play, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilmPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view is returned detached.
    return ViewDataBinding.<FragmentFilmPlayBinding>inflateInternal(inflater, R.layout.fragment_film_play, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFilmPlayBinding bind(@NonNull View view) {
    // The view must have been inflated from fragment_film_play for the cast to succeed.
    return (FragmentFilmPlayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_film_play);
  }
}
