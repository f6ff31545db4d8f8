/*
 * Holds direct references to every identified view in the popup_cash_hint2 layout, so callers can
 * reach each view without repeated lookups. Callers get an instance in one of two ways: they call
 * an inflate method, which inflates the layout and then delegates to bind, or they pass an already
 * inflated root to bind. bind looks up each view by id in a fixed order and stops at the first one
 * that is absent, so a constructed binding never holds a null field. The layout's top view must be
 * a ConstraintLayout, and getRoot hands that same view back.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnomex.ddgs.R;
import com.sm.mbdcg.views.view.shapeview.ShapeConstraintLayout;

public final class PopupCashHint2Binding implements ViewBinding {
  /**
   * The layout's top view, set by bind from the view it was given and returned by getRoot; it is
   * kept apart from clRoot, which bind finds by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDh;

  @NonNull
  public final ImageView ivDh2;

  @NonNull
  public final ImageView ivLoad;

  @NonNull
  public final ImageView ivPoint;

  @NonNull
  public final ShapeConstraintLayout shapeContent;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvHintD2;

  @NonNull
  public final TextView tvLqcg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkzh;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewV2;

  @NonNull
  public final View viewZ1;

  @NonNull
  public final View viewZ2;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked that
   * every argument was found; the constructor itself only stores the references.
   */
  private PopupCashHint2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clRoot, @NonNull ImageView ivClose, @NonNull ImageView ivDh,
      @NonNull ImageView ivDh2, @NonNull ImageView ivLoad, @NonNull ImageView ivPoint,
      @NonNull ShapeConstraintLayout shapeContent, @NonNull TextView tvBtn,
      @NonNull TextView tvHint1, @NonNull TextView tvHint2, @NonNull TextView tvHintD2,
      @NonNull TextView tvLqcg, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvSkzh, @NonNull TextView tvTitle, @NonNull View viewLine,
      @NonNull View viewV2, @NonNull View viewZ1, @NonNull View viewZ2) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivClose = ivClose;
    this.ivDh = ivDh;
    this.ivDh2 = ivDh2;
    this.ivLoad = ivLoad;
    this.ivPoint = ivPoint;
    this.shapeContent = shapeContent;
    this.tvBtn = tvBtn;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvHintD2 = tvHintD2;
    this.tvLqcg = tvLqcg;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSkzh = tvSkzh;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewV2 = viewV2;
    this.viewZ1 = viewZ1;
    this.viewZ2 = viewZ2;
  }

  /**
   * Satisfies ViewBinding with a narrower return type, giving callers the ConstraintLayout that
   * bind received without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached;
   * the caller decides where to add it.
   */
  @NonNull
  public static PopupCashHint2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attach, so the parent only supplies layout params, and
   * attaching is done separately by addView; a true attachToParent therefore needs a non-null
   * parent, because addView is called on it directly.
   */
  @NonNull
  public static PopupCashHint2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_cash_hint2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned fields refer to the same view objects that
    // now sit inside the parent.
    return bind(root);
  }

  @NonNull
  public static PopupCashHint2Binding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it holds the id of the view that was
    // not found.
    int id;
    // Labeled block: a failed lookup breaks out to the error path after the block, and full
    // success returns from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.cl_root;
      // findViewById searches rootView and its descendants; lookups follow the order of the
      // fields, so the first missing view in that order decides the error message.
      ShapeConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dh;
      ImageView ivDh = rootView.findViewById(id);
      if (ivDh == null) {
        break missingId;
      }

      id = R.id.iv_dh_2;
      ImageView ivDh2 = rootView.findViewById(id);
      if (ivDh2 == null) {
        break missingId;
      }

      id = R.id.iv_load;
      ImageView ivLoad = rootView.findViewById(id);
      if (ivLoad == null) {
        break missingId;
      }

      id = R.id.iv_point;
      ImageView ivPoint = rootView.findViewById(id);
      if (ivPoint == null) {
        break missingId;
      }

      id = R.id.shape_content;
      ShapeConstraintLayout shapeContent = rootView.findViewById(id);
      if (shapeContent == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = rootView.findViewById(id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = rootView.findViewById(id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_hint_d2;
      TextView tvHintD2 = rootView.findViewById(id);
      if (tvHintD2 == null) {
        break missingId;
      }

      id = R.id.tv_lqcg;
      TextView tvLqcg = rootView.findViewById(id);
      if (tvLqcg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_skzh;
      TextView tvSkzh = rootView.findViewById(id);
      if (tvSkzh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_v_2;
      View viewV2 = rootView.findViewById(id);
      if (viewV2 == null) {
        break missingId;
      }

      id = R.id.view_z_1;
      View viewZ1 = rootView.findViewById(id);
      if (viewZ1 == null) {
        break missingId;
      }

      id = R.id.view_z_2;
      View viewZ2 = rootView.findViewById(id);
      if (viewZ2 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other type raises
      // ClassCastException here instead of the missing-id error.
      return new PopupCashHint2Binding((ConstraintLayout) rootView, clRoot, ivClose, ivDh, ivDh2,
          ivLoad, ivPoint, shapeContent, tvBtn, tvHint1, tvHint2, tvHintD2, tvLqcg, tvMoney, tvName,
          tvSkzh, tvTitle, viewLine, viewV2, viewZ1, viewZ2);
    }
    // getResourceName turns the numeric id into its full resource name; for example, if tv_money
    // is absent, the message ends in id/tv_money.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view is caught at bind time, not later
    // when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
