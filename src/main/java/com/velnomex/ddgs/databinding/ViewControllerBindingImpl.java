/*
 * Concrete binding for view_controller. The static table assigns a slot to each view ID, and
 * mapBindings fills a 15-slot array with the ConstraintLayout root in slot 0; the private
 * constructor casts each slot into the parent's fields. No variables exist for this layout, so the
 * dirty flag only records whether executeBindings has run since the last invalidateAll.
 */
package com.velnomex.ddgs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;

public class ViewControllerBindingImpl extends ViewControllerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 14 follow this order, so adding a view means a new slot number and a larger count
    // in the mapBindings call.
    sViewsWithIds.put(R.id.ivHead, 1);
    sViewsWithIds.put(R.id.ivFocus, 2);
    sViewsWithIds.put(R.id.rlLike, 3);
    sViewsWithIds.put(R.id.ivLike, 4);
    sViewsWithIds.put(R.id.animationView, 5);
    sViewsWithIds.put(R.id.tvLikecount, 6);
    sViewsWithIds.put(R.id.ivComment, 7);
    sViewsWithIds.put(R.id.tvCommentcount, 8);
    sViewsWithIds.put(R.id.ivShare, 9);
    sViewsWithIds.put(R.id.tvSharecount, 10);
    sViewsWithIds.put(R.id.rlRecord, 11);
    sViewsWithIds.put(R.id.ivHeadAnim, 12);
    sViewsWithIds.put(R.id.tvNickname, 13);
    sViewsWithIds.put(R.id.autoLinkTextView, 14);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * All bits are set at first; invalidateAll in the constructor narrows them to bit 0, and
   * executeBindings clears them.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ViewControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ViewControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast reads one field's slot, for example animationView from slot 5 and autoLinkTextView
    // from slot 14; a wrong index either binds the wrong view or throws ClassCastException.
    super(bindingComponent, root, 0
        , (com.airbnb.lottie.LottieAnimationView) bindings[5]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout left on the root before setRootTag links the root view to this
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
