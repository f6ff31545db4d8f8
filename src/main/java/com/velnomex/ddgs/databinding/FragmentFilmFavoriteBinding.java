/*
 * Exposes the views of the fragment_film_favorite layout, together with a HomeViewModel slot. The
 * views include a SmartRefreshLayout around the list, an empty-state image and text, and a
 * recent-item row. Callers set the view model through the abstract setVm, which the concrete
 * subclass implements, and read it back with getVm. The inflate and bind methods return that
 * subclass through the data binding runtime.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnomex.ddgs.R;
import com.velnomex.ddgs.business.home.HomeViewModel;

public abstract class FragmentFilmFavoriteBinding extends ViewDataBinding {
  @NonNull public final ImageView ivCoverRecent;
  @NonNull public final ImageView ivEmpty;
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final RelativeLayout rlRecent;
  @NonNull public final RecyclerView rvItems;
  @NonNull public final TextView tvBack;
  @NonNull public final TextView tvEmpty;

  /**
   * Bindable view model, written only by the subclass's setVm; it stays null until set.
   */
  @Bindable protected HomeViewModel mVm;

  /**
   * The views arrive in the declared parameter order and are stored once; the subclass maps them
   * from its bindings array.
   */
  protected FragmentFilmFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCoverRecent, ImageView ivEmpty, SmartRefreshLayout refreshLayout, RelativeLayout rlRecent, RecyclerView rvItems, TextView tvBack, TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverRecent = ivCoverRecent;
    this.ivEmpty = ivEmpty;
    this.refreshLayout = refreshLayout;
    this.rlRecent = rlRecent;
    this.rvItems = rvItems;
    this.tvBack = tvBack;
    this.tvEmpty = tvEmpty;
  }

  /**
   * Implemented by the subclass, which decides whether a change triggers a rebind.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    // Returns the last value passed to setVm, or null if none was set.
    return mVm;
  }

  @NonNull
  public static FragmentFilmFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root supplies only layout parameters.
    return ViewDataBinding.<FragmentFilmFavoriteBinding>inflateInternal(inflater, R.layout.fragment_film_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilmFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is detached.
    return ViewDataBinding.<FragmentFilmFavoriteBinding>inflateInternal(inflater, R.layout.fragment_film_favorite, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFilmFavoriteBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from fragment_film_favorite.
    return (FragmentFilmFavoriteBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_film_favorite);
  }
}
