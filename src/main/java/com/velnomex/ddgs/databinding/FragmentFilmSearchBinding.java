/*
 * Declares the typed view handles and view model slot for the film search layout, plus static
 * factories that inflate it or attach to an existing view. Both inflate overloads and bind go
 * through the data binding library with its default component, and the subclass supplies setVm.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public abstract class FragmentFilmSearchBinding extends ViewDataBinding {
  @NonNull public final EditText edtSearch;
  @NonNull public final ImageView ivCoverRecent;
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final RelativeLayout rlRecent;
  @NonNull public final RecyclerView rvItems;
  @NonNull public final TextView tvBack;

  /**
   * Read by getVm and assigned by the subclass's setVm.
   */
  @Bindable protected HomeViewModel mVm;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the views arrive
   * already found and cast.
   */
  protected FragmentFilmSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtSearch, ImageView ivCoverRecent, SmartRefreshLayout refreshLayout, RelativeLayout rlRecent, RecyclerView rvItems, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearch = edtSearch;
    this.ivCoverRecent = ivCoverRecent;
    this.refreshLayout = refreshLayout;
    this.rlRecent = rlRecent;
    this.rvItems = rvItems;
    this.tvBack = tvBack;
  }

  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFilmSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false it stays detached.
    return ViewDataBinding.<FragmentFilmSearchBinding>inflateInternal(inflater, R.layout.fragment_film_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilmSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root and false inflate the view detached from any parent.
    return ViewDataBinding.<FragmentFilmSearchBinding>inflateInternal(inflater, R.layout.fragment_film_search, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view; the cast assumes the library returns this layout's binding
   * type.
   */
  public static FragmentFilmSearchBinding bind(@NonNull View view) {
    return (FragmentFilmSearchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_film_search);
  }
}
