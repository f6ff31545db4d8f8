/*
 * Binds one dj_history_item_holder row, an image and four texts under a ConstraintLayout root, to
 * final typed fields. inflate creates the row and hands its root to bind. bind then searches the
 * five ids in a fixed order and passes the results to the private constructor. If any child is
 * missing, no binding is built, and the exception names the first id that was not found.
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

public final class DjHistoryItemHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDrama;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private DjHistoryItemHolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDrama,
      @NonNull TextView tvCurrent, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivDrama = ivDrama;
    this.tvCurrent = tvCurrent;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjHistoryItemHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjHistoryItemHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the row's own root while still
    // taking layout params from the parent.
    View root = inflater.inflate(R.layout.dj_history_item_holder, parent, false);
    if (attachToParent) {
      // Adding the row needs a non-null parent. Calling with true and null fails before bind is
      // reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjHistoryItemHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // Searches iv_drama, tv_current, tv_time, tv_title and tv_total in that order. A null at
      // tv_title, for example, leaves tv_total unsearched and makes the message name tv_title.
      id = R.id.iv_drama;
      ImageView ivDrama = (ImageView) rootView.findViewById(id);
      if (ivDrama == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = (TextView) rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though all five children were found.
      return new DjHistoryItemHolderBinding((ConstraintLayout) rootView, ivDrama, tvCurrent, tvTime,
          tvTitle, tvTotal);
    }
    // This line is reached only through a break, so id is the id whose findViewById returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
