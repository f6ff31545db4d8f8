/*
 * Exposes the views of the fragment_film_home layout along with a HomeViewModel slot. The views
 * are the search, red and yb texts, the favorite, new, invite, history and more entries, a
 * SmartRefreshLayout, the history and item lists, and a recent-item row. A concrete subclass fills
 * the fields from the mapped view tree and implements setVm. In FragmentFilmHomeBindingImpl, setVm
 * drives the tvRed and tvYb texts from the view model's LiveData values.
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

public abstract class FragmentFilmHomeBinding extends ViewDataBinding {
  @NonNull public final ImageView ivCoverRecent;
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final RelativeLayout rlRecent;
  @NonNull public final RecyclerView rvHistory;
  @NonNull public final RecyclerView rvItems;
  @NonNull public final TextView tvFavorite;
  @NonNull public final TextView tvHistory;
  @NonNull public final TextView tvInvite;
  @NonNull public final TextView tvMore;
  @NonNull public final TextView tvNew;
  @NonNull public final TextView tvRed;
  @NonNull public final TextView tvSearch;
  @NonNull public final TextView tvYb;

  /**
   * Bindable view model that the subclass's executeBindings reads; when it is null, the bound
   * texts are cleared there.
   */
  @Bindable protected HomeViewModel mVm;

  /**
   * Takes thirteen views in the listed order. rvHistory and rvItems are both RecyclerViews and the
   * nine TextViews share a type, so swapped arguments would compile yet bind the wrong views.
   */
  protected FragmentFilmHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCoverRecent, SmartRefreshLayout refreshLayout, RelativeLayout rlRecent, RecyclerView rvHistory, RecyclerView rvItems, TextView tvFavorite, TextView tvHistory, TextView tvInvite, TextView tvMore, TextView tvNew, TextView tvRed, TextView tvSearch, TextView tvYb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverRecent = ivCoverRecent;
    this.refreshLayout = refreshLayout;
    this.rlRecent = rlRecent;
    this.rvHistory = rvHistory;
    this.rvItems = rvItems;
    this.tvFavorite = tvFavorite;
    this.tvHistory = tvHistory;
    this.tvInvite = tvInvite;
    this.tvMore = tvMore;
    this.tvNew = tvNew;
    this.tvRed = tvRed;
    this.tvSearch = tvSearch;
    this.tvYb = tvYb;
  }

  /**
   * Abstract so that the subclass can mark its bindings dirty when the value changes.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    // Returns the stored view model, which is null until setVm is called.
    return mVm;
  }

  @NonNull
  public static FragmentFilmHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated root.
    return ViewDataBinding.<FragmentFilmHomeBinding>inflateInternal(inflater, R.layout.fragment_film_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflated root is detached.
    return ViewDataBinding.<FragmentFilmHomeBinding>inflateInternal(inflater, R.layout.fragment_film_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFilmHomeBinding bind(@NonNull View view) {
    // The view must come from fragment_film_home for the cast to hold.
    return (FragmentFilmHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_film_home);
  }
}
