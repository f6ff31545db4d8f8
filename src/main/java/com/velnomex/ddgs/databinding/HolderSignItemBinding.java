/*
 * Wraps the holder_sign_item layout, a ConstraintLayout holding a ShapeProgressBar, a UiTextView
 * and four TextViews, as a plain view binding. inflate creates the view tree unattached, adds it
 * to parent when attachToParent is true, and passes the root to bind. bind looks up the six views
 * in a fixed order and returns a binding only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.velnomex.ddgs.R;
import com.velnomex.ddgs.business.story.detail.view.ShapeProgressBar;
import com.velnomex.ddgs.widget.textview.UiTextView;

public final class HolderSignItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final ShapeProgressBar shapeProgress;
  @NonNull public final TextView tvBtn;
  @NonNull public final UiTextView tvDay;
  @NonNull public final TextView tvProgress;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvZg;

  private HolderSignItemBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeProgressBar shapeProgress, @NonNull TextView tvBtn, @NonNull UiTextView tvDay, @NonNull TextView tvProgress, @NonNull TextView tvTitle, @NonNull TextView tvZg) {
    this.rootView = rootView;
    this.shapeProgress = shapeProgress;
    this.tvBtn = tvBtn;
    this.tvDay = tvDay;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.tvZg = tvZg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since otherwise parent.addView would
    // be called on null.
    View root = inflater.inflate(R.layout.holder_sign_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderSignItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so the code after the labelled block knows which
    // view was missing.
    int id;
    missingId: {
      id = R.id.shape_progress;
      ShapeProgressBar shapeProgress = rootView.findViewById(id);
      if (shapeProgress == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_day;
      // findViewById is generic, so its result is assigned as a UiTextView. A view of another type
      // under tv_day would throw ClassCastException here.
      UiTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_zg;
      TextView tvZg = rootView.findViewById(id);
      if (tvZg == null) {
        break missingId;
      }

      return new HolderSignItemBinding((ConstraintLayout) rootView, shapeProgress, tvBtn, tvDay, tvProgress, tvTitle, tvZg);
    }
    // Reached only through a break, that is, when one of the lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
