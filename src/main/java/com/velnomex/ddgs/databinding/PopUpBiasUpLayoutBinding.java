/*
 * Exposes twelve views of the pop_up_bias_up_layout layout, nine images and three texts, as public
 * final fields on a ViewDataBinding base. Instances are created only through the static inflate
 * and bind overloads, which pass the layout id to the library so that it builds the concrete
 * subclass. That subclass resolves the views and hands them to the protected constructor.
 * Overloads without a component argument use DataBindingUtil's default one.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public abstract class PopUpBiasUpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBtn;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLight2;

  @NonNull
  public final ImageView ivLight3;

  @NonNull
  public final ImageView ivNew1;

  @NonNull
  public final ImageView ivNew2;

  @NonNull
  public final ImageView ivOld1;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNewBias;

  @NonNull
  public final TextView tvOldBias;

  /**
   * Arguments follow the alphabetical order of the field names, not the slot order the concrete
   * binding assigns. A subclass must match them exactly, because the compiler cannot tell the nine
   * ImageView parameters apart.
   */
  protected PopUpBiasUpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBtn, ImageView ivClose, ImageView ivLight2, ImageView ivLight3, ImageView ivNew1,
      ImageView ivNew2, ImageView ivOld1, ImageView ivRight, ImageView ivTop, TextView tvHint,
      TextView tvNewBias, TextView tvOldBias) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBtn = ivBtn;
    this.ivClose = ivClose;
    this.ivLight2 = ivLight2;
    this.ivLight3 = ivLight3;
    this.ivNew1 = ivNew1;
    this.ivNew2 = ivNew2;
    this.ivOld1 = ivOld1;
    this.ivRight = ivRight;
    this.ivTop = ivTop;
    this.tvHint = tvHint;
    this.tvNewBias = tvNewBias;
    this.tvOldBias = tvOldBias;
  }

  @NonNull
  public static PopUpBiasUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpBiasUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so the inflated tree is added to root only when it is
    // true.
    return ViewDataBinding.<PopUpBiasUpLayoutBinding>inflateInternal(inflater, R.layout.pop_up_bias_up_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpBiasUpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopUpBiasUpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree comes back detached.
    return ViewDataBinding.<PopUpBiasUpLayoutBinding>inflateInternal(inflater, R.layout.pop_up_bias_up_layout, null, false, component);
  }

  public static PopUpBiasUpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpBiasUpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout resolves to this binding; the library chooses the binding
    // by pop_up_bias_up_layout's id.
    return (PopUpBiasUpLayoutBinding)bind(component, view, R.layout.pop_up_bias_up_layout);
  }
}
