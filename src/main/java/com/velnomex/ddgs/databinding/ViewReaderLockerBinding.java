/*
 * Gives typed access to the view_reader_locker layout, which has a LinearLayout and a TextView.
 * The concrete subclass fills both final fields from the views that mapBindings finds. The inflate
 * overloads and bind pass R.layout.view_reader_locker and the default component to
 * ViewDataBinding, which creates the matching binding.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public abstract class ViewReaderLockerBinding extends ViewDataBinding {
  @NonNull public final LinearLayout llBtn;
  @NonNull public final TextView tvTips;

  /**
   * llBtn comes before tvTips here, the reverse of their slot numbers, so the subclass reads slot
   * 2 first.
   */
  protected ViewReaderLockerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llBtn, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtn = llBtn;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewReaderLockerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewReaderLockerBinding>inflateInternal(inflater, R.layout.view_reader_locker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewReaderLockerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewReaderLockerBinding>inflateInternal(inflater, R.layout.view_reader_locker, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view_reader_locker view without inflating it again.
   */
  public static ViewReaderLockerBinding bind(@NonNull View view) {
    return (ViewReaderLockerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_reader_locker);
  }
}
