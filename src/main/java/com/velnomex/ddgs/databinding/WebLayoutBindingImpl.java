/*
 * Concrete binding for __web_layout, with a LinearLayout root in slot 0 and the toolbar, progress
 * bar and web view in slots 1 to 3. The private constructor casts the plain views and wraps the
 * included toolbar's root view with ToolbarBinding.bind. No variables exist, so the dirty flag
 * only records whether executeBindings has run since the last invalidateAll.
 */
package com.velnomex.ddgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public class WebLayoutBindingImpl extends WebLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The toolbar is mapped as a plain view slot; the constructor turns it into a nested binding.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.progress_bar, 2);
    sViewsWithIds.put(R.id.web_view, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * All bits start set; invalidateAll in the constructor narrows them to bit 0, and
   * executeBindings resets them to zero.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public WebLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private WebLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 2 gives the progress bar, slot 1 the toolbar
    // and slot 3 the web view.
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[2]
        , bindings[1] != null ? ToolbarBinding.bind((android.view.View) bindings[1]) : null
        , (android.webkit.WebView) bindings[3]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's leftover tag before setRootTag links the LinearLayout root to this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
