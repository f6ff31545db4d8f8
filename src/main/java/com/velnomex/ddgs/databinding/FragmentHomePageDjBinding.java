/*
 * Holds the two views of the fragment_home_page_dj layout, found by ID rather than through data
 * binding expressions. inflate builds the view tree and hands it to bind, which looks up each
 * required view and throws naming the first one absent, so a binding exists only when every view
 * is present.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.velnomex.ddgs.R;

public final class FragmentHomePageDjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final RecyclerView recyclerDj;
  @NonNull public final SmartRefreshLayout smartRefresh;

  private FragmentHomePageDjBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerDj, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.recyclerDj = recyclerDj;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePageDjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePageDjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind gets the new root, not the parent; a true attachToParent
    // therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_home_page_dj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePageDjBinding bind(@NonNull View rootView) {
    int id;
    // Each missing view breaks out of this block with id still naming it.
    missingId: {
      id = R.id.recycler_dj;
      RecyclerView recyclerDj = rootView.findViewById(id);
      if (recyclerDj == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = rootView.findViewById(id);
      if (smartRefresh == null) {
        break missingId;
      }

      // The cast fails if the layout's root is not a ConstraintLayout.
      return new FragmentHomePageDjBinding((ConstraintLayout) rootView, recyclerDj, smartRefresh);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
