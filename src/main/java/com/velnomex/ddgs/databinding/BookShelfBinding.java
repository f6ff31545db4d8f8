/*
 * Binds the book_shelf layout to typed fields for a list, a SmartRefreshLayout and a hint text.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up each child
 * by id and gives every field to the private constructor. Callers therefore get either a binding
 * whose fields are all non-null or a NullPointerException naming the first id that was not found.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.velnomex.ddgs.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class BookShelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvHint;

  private BookShelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerHistory, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView tvHint) {
    this.rootView = rootView;
    this.recyclerHistory = recyclerHistory;
    this.smartRefresh = smartRefresh;
    this.tvHint = tvHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false even when it will be attached. The inflater
    // still takes layout params from the parent, and bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.book_shelf, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true. The one-argument
      // inflate passes null with false, so it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShelfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The lookups run in field order, and the first one that returns null skips the rest. For
      // example, if recycler_history is absent, smart_refresh and tv_hint are never searched.
      id = R.id.recycler_history;
      RecyclerView recyclerHistory = (RecyclerView) rootView.findViewById(id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, and only after all three lookups have succeeded.
      return new BookShelfBinding((ConstraintLayout) rootView, recyclerHistory, smartRefresh,
          tvHint);
    }
    // This line is reached only through a break, with id still holding the lookup that failed.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
