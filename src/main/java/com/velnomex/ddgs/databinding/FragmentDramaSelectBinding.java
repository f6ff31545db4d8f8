/*
 * Exposes the views of the fragment_drama_select layout as typed fields: the close icon, the
 * panel, the list and two texts. Static inflate and bind methods return a concrete subclass
 * through the data binding runtime. The subclass constructor hands the located views in once, and
 * the fields are final after that, so callers reach each view directly without looking it up.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.ddgs.R;

public abstract class FragmentDramaSelectBinding extends ViewDataBinding {
  @NonNull public final ImageView ivClose;
  @NonNull public final LinearLayout panel;
  @NonNull public final RecyclerView rvItems;
  @NonNull public final TextView tvDesc;
  @NonNull public final TextView tvTitle;

  /**
   * Takes views that are already located, in a fixed parameter order. Each one is only assigned
   * here and never looked up, so a subclass must pass them in the order of the names.
   */
  protected FragmentDramaSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout panel, RecyclerView rvItems, TextView tvDesc, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.panel = panel;
    this.rvItems = rvItems;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentDramaSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout through the library and casts the result to this type. With attachToRoot
    // true the new tree is added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentDramaSelectBinding>inflateInternal(inflater, R.layout.fragment_drama_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDramaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as above with no parent, so the returned root view is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<FragmentDramaSelectBinding>inflateInternal(inflater, R.layout.fragment_drama_select, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDramaSelectBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, and the cast assumes that view came from
    // fragment_drama_select.
    return (FragmentDramaSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_drama_select);
  }
}
