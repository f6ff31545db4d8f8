/*
 * Holds final references to the views of the fragment_page_search_dj layout: an input field, a
 * back image, text views, two RecyclerViews of the app's own RecyclerView type and a
 * SmartRefreshLayout. It also gives static inflate and bind entry points. Both inflate overloads
 * hand the layout id and the default binding component to inflateInternal, which returns this
 * layout's binding. bind wraps a view that is already inflated. No binding variables are declared,
 * so callers only read the view fields.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnomex.ddgs.R;
import com.velnomex.ddgs.widget.recycerview.RecyclerView;

public abstract class FragmentPageSearchDjBinding extends ViewDataBinding {
  @NonNull public final EditText editQuery;
  @NonNull public final ImageView ivBack;
  @NonNull public final TextView ivNoData;
  @NonNull public final RecyclerView recyclerHot;
  @NonNull public final RecyclerView recyclerview;
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final TextView tvRmls;
  @NonNull public final TextView tvSearch;

  /**
   * _localFieldCount goes to ViewDataBinding for observable fields.
   * FragmentPageSearchDjBindingImpl passes 0 here.
   */
  protected FragmentPageSearchDjBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editQuery, ImageView ivBack, TextView ivNoData, RecyclerView recyclerHot, RecyclerView recyclerview, SmartRefreshLayout refreshLayout, TextView tvRmls, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editQuery = editQuery;
    this.ivBack = ivBack;
    this.ivNoData = ivNoData;
    this.recyclerHot = recyclerHot;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvRmls = tvRmls;
    this.tvSearch = tvSearch;
  }

  @NonNull
  public static FragmentPageSearchDjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentPageSearchDjBinding>inflateInternal(inflater, R.layout.fragment_page_search_dj, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageSearchDjBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false, so the root has no parent, and its XML layout
    // parameters are not applied until the caller adds it to one.
    return ViewDataBinding.<FragmentPageSearchDjBinding>inflateInternal(inflater, R.layout.fragment_page_search_dj, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for an existing view by layout id. The cast assumes the view was inflated
   * from fragment_page_search_dj.
   */
  public static FragmentPageSearchDjBinding bind(@NonNull View view) {
    return (FragmentPageSearchDjBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_page_search_dj);
  }
}
