/*
 * Exposes the views of the fragment_film_new layout together with a HomeViewModel slot. The views
 * are a back text, the red and yb texts, a SmartRefreshLayout holding the item list, and a
 * recent-item row. A concrete subclass supplies the views and implements setVm, and inflate and
 * bind return that subclass through the data binding runtime.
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

public abstract class FragmentFilmNewBinding extends ViewDataBinding {
  @NonNull public final ImageView ivCoverRecent;
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final RelativeLayout rlRecent;
  @NonNull public final RecyclerView rvItems;
  @NonNull public final TextView tvBack;
  @NonNull public final TextView tvRed;
  @NonNull public final TextView tvYb;

  /**
   * Bindable view model, null until setVm stores one.
   */
  @Bindable protected HomeViewModel mVm;

  /**
   * The parameter order fixes which view lands in each field. tvBack, tvRed and tvYb share a type,
   * so a swap would compile and bind the wrong text.
   */
  protected FragmentFilmNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCoverRecent, SmartRefreshLayout refreshLayout, RelativeLayout rlRecent, RecyclerView rvItems, TextView tvBack, TextView tvRed, TextView tvYb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCoverRecent = ivCoverRecent;
    this.refreshLayout = refreshLayout;
    this.rlRecent = rlRecent;
    this.rvItems = rvItems;
    this.tvBack = tvBack;
    this.tvRed = tvRed;
    this.tvYb = tvYb;
  }

  /**
   * Abstract so that the subclass can mark its bindings dirty when the value changes.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

  @Nullable
  public HomeViewModel getVm() {
    // Returns what setVm last stored.
    return mVm;
  }

  @NonNull
  public static FragmentFilmNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root only gives layout parameters, unless attachToRoot is true.
    return ViewDataBinding.<FragmentFilmNewBinding>inflateInternal(inflater, R.layout.fragment_film_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFilmNewBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root is returned without a parent.
    return ViewDataBinding.<FragmentFilmNewBinding>inflateInternal(inflater, R.layout.fragment_film_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFilmNewBinding bind(@NonNull View view) {
    // The cast assumes a view inflated from fragment_film_new.
    return (FragmentFilmNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_film_new);
  }
}
