/*
 * Abstract data-binding holder for R.layout.local_config that exposes a button, two edit texts and
 * a close image as public final fields, each set once in the constructor. The static inflate and
 * bind methods go through ViewDataBinding with the default binding component. That path produces
 * the concrete binding, such as LocalConfigBindingImpl, which passes the views up through the
 * protected constructor.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public abstract class LocalConfigBinding extends ViewDataBinding {
  @NonNull public final Button btnAction;
  @NonNull public final EditText edtRed;
  @NonNull public final EditText edtStep;
  @NonNull public final ImageView ivClose;

  /**
   * Subclasses pass the views in this parameter order, which is alphabetical by field name.
   * _localFieldCount goes straight to ViewDataBinding, and LocalConfigBindingImpl passes 0 for it.
   */
  protected LocalConfigBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnAction, EditText edtRed, EditText edtStep, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.edtRed = edtRed;
    this.edtStep = edtStep;
    this.ivClose = ivClose;
  }

  @NonNull
  public static LocalConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LocalConfigBinding>inflateInternal(inflater, R.layout.local_config, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LocalConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<LocalConfigBinding>inflateInternal(inflater, R.layout.local_config, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from this layout instead of inflating a new one. The library
   * result is cast to this type.
   */
  public static LocalConfigBinding bind(@NonNull View view) {
    return (LocalConfigBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.local_config);
  }
}
