/*
 * Exposes the upgrade dialog's close image, panel, progress bar, action text, content text, title
 * text and version text as public final fields for the __upgrade layout. Instances come from
 * ViewDataBinding.inflateInternal through either inflate overload, or from bind on an existing
 * view, always with the default binding component. The concrete subclass finds the views and fills
 * these fields.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public abstract class UpgradeBinding extends ViewDataBinding {
  @NonNull public final ImageView ivClose;
  @NonNull public final LinearLayout panel;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView tvAction;
  @NonNull public final TextView tvContent;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvVersion;

  /**
   * Hands the component, root and a local field count of 0 from the subclass to ViewDataBinding.
   * The seven view references are then fixed in final fields.
   */
  protected UpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, LinearLayout panel, ProgressBar progressBar, TextView tvAction, TextView tvContent, TextView tvTitle, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.panel = panel;
    this.progressBar = progressBar;
    this.tvAction = tvAction;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added under root. When it is false, root only
    // provides layout parameters.
    return ViewDataBinding.<UpgradeBinding>inflateInternal(inflater, R.layout.__upgrade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's layout_ attributes from a
    // container.
    return ViewDataBinding.<UpgradeBinding>inflateInternal(inflater, R.layout.__upgrade, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static UpgradeBinding bind(@NonNull View view) {
    // Casts the binding found for an already-inflated __upgrade view to this type.
    return (UpgradeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.__upgrade);
  }
}
