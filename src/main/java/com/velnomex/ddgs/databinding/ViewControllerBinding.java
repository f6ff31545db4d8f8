/*
 * Gives typed access to the fourteen ID-bearing views of the view_controller layout: a Lottie
 * animation view, image views, text views and two RelativeLayouts. The abstract class keeps one
 * final field per view, and the subclass supplies them from the array that mapBindings fills. The
 * inflate overloads and bind all pass R.layout.view_controller and the default component to
 * ViewDataBinding, which creates the concrete binding.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velnomex.ddgs.R;

public abstract class ViewControllerBinding extends ViewDataBinding {
  @NonNull public final LottieAnimationView animationView;
  @NonNull public final TextView autoLinkTextView;
  @NonNull public final ImageView ivComment;
  @NonNull public final ImageView ivFocus;
  @NonNull public final ImageView ivHead;
  @NonNull public final ImageView ivHeadAnim;
  /**
   * ivLike is a TextView despite its prefix, so callers reach it through the TextView API such as
   * its text and compound drawables, not through ImageView methods.
   */
  @NonNull public final TextView ivLike;
  @NonNull public final ImageView ivShare;
  @NonNull public final RelativeLayout rlLike;
  @NonNull public final RelativeLayout rlRecord;
  @NonNull public final TextView tvCommentcount;
  @NonNull public final TextView tvLikecount;
  @NonNull public final TextView tvNickname;
  @NonNull public final TextView tvSharecount;

  /**
   * Parameters follow the field order, not the slot order of the ID table, so the subclass
   * reorders the mapped slots when it calls this constructor.
   */
  protected ViewControllerBinding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView animationView, TextView autoLinkTextView, ImageView ivComment, ImageView ivFocus, ImageView ivHead, ImageView ivHeadAnim, TextView ivLike, ImageView ivShare, RelativeLayout rlLike, RelativeLayout rlRecord, TextView tvCommentcount, TextView tvLikecount, TextView tvNickname, TextView tvSharecount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
    this.autoLinkTextView = autoLinkTextView;
    this.ivComment = ivComment;
    this.ivFocus = ivFocus;
    this.ivHead = ivHead;
    this.ivHeadAnim = ivHeadAnim;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.rlLike = rlLike;
    this.rlRecord = rlRecord;
    this.tvCommentcount = tvCommentcount;
    this.tvLikecount = tvLikecount;
    this.tvNickname = tvNickname;
    this.tvSharecount = tvSharecount;
  }

  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewControllerBinding>inflateInternal(inflater, R.layout.view_controller, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ViewControllerBinding>inflateInternal(inflater, R.layout.view_controller, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Reuses a view already inflated from view_controller; it is not inflated again.
   */
  public static ViewControllerBinding bind(@NonNull View view) {
    return (ViewControllerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_controller);
  }
}
