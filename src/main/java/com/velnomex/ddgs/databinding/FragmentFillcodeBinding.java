/*
 * Gives typed access to the code input, the submit and tips texts, and a nested toolbar binding
 * for the fragment_fillcode layout, along with static inflate and bind methods. The toolbar is
 * exposed as its own ToolbarBinding rather than as a raw view, so its inner views are reached
 * through that object.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public abstract class FragmentFillcodeBinding extends ViewDataBinding {
  @NonNull public final EditText edtCode;
  @NonNull public final ToolbarBinding toolbar;
  @NonNull public final TextView tvSubmit;
  @NonNull public final TextView tvTips;

  /**
   * Receives the toolbar already wrapped as a ToolbarBinding; the other arguments are plain views.
   */
  protected FragmentFillcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText edtCode, ToolbarBinding toolbar, TextView tvSubmit, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @NonNull
  public static FragmentFillcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentFillcodeBinding>inflateInternal(inflater, R.layout.fragment_fillcode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFillcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<FragmentFillcodeBinding>inflateInternal(inflater, R.layout.fragment_fillcode, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFillcodeBinding bind(@NonNull View view) {
    // The view must have come from fragment_fillcode for the cast to hold.
    return (FragmentFillcodeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_fillcode);
  }
}
