/*
 * Gives typed access to the __web_layout layout: a ProgressBar, a WebView, and an included toolbar
 * exposed as its own ToolbarBinding. A subclass supplies all three from the views that mapBindings
 * finds. Both inflate overloads and bind pass R.layout.__web_layout and the default component to
 * ViewDataBinding, which creates the concrete binding.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public abstract class WebLayoutBinding extends ViewDataBinding {
  @NonNull public final ProgressBar progressBar;
  /**
   * The toolbar is an included layout, so this field is a nested binding rather than a single
   * view.
   */
  @NonNull public final ToolbarBinding toolbar;
  @NonNull public final WebView webView;

  protected WebLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, ToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<WebLayoutBinding>inflateInternal(inflater, R.layout.__web_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WebLayoutBinding>inflateInternal(inflater, R.layout.__web_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses an already inflated __web_layout view; no new inflation happens.
   */
  public static WebLayoutBinding bind(@NonNull View view) {
    return (WebLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.__web_layout);
  }
}
