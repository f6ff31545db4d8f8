/*
 * View-binding wrapper for ad_container_light, whose root must be a FrameLayout that contains a
 * FrameLayout with id gdt_ad_container. inflate() inflates without attaching, adds the view to
 * parent itself when asked, and then bind() looks up the child. If the child is absent, bind()
 * throws with the id's resource name.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnomex.ddgs.R;

public final class AdContainerLightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull public final FrameLayout gdtAdContainer;

  private AdContainerLightBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout gdtAdContainer) {
    this.rootView = rootView;
    this.gdtAdContainer = gdtAdContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdContainerLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdContainerLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate() returns the layout's own root, which bind() needs, while
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.ad_container_light, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdContainerLightBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, break skips the return and falls through to the error path, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.gdt_ad_container;
      FrameLayout gdtAdContainer = rootView.findViewById(id);
      if (gdtAdContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a FrameLayout.
      return new AdContainerLightBinding((FrameLayout) rootView, gdtAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
