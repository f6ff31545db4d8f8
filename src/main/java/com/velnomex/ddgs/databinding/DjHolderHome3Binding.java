/*
 * Binds the dj_holder_home_3 layout, an image and four texts under a ConstraintLayout root, to
 * final typed fields. inflate builds the tree and calls bind. bind looks up the five children in a
 * fixed order and hands them to the private constructor. The first id that is not found ends the
 * lookup with a NullPointerException that names it by resource name, so a returned binding has
 * every field set.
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

public final class DjHolderHome3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView riAvatar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMaxCash;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTubeName;

  private DjHolderHome3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView riAvatar,
      @NonNull TextView tvDesc, @NonNull TextView tvMaxCash, @NonNull TextView tvState,
      @NonNull TextView tvTubeName) {
    this.rootView = rootView;
    this.riAvatar = riAvatar;
    this.tvDesc = tvDesc;
    this.tvMaxCash = tvMaxCash;
    this.tvState = tvState;
    this.tvTubeName = tvTubeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DjHolderHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DjHolderHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout params because attaching is done manually below.
    // bind therefore always sees this layout's own root.
    View root = inflater.inflate(R.layout.dj_holder_home_3, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The one-argument inflate passes
      // null with false and skips this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DjHolderHome3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The order is ri_avatar, tv_desc, tv_max_cash, tv_state, tv_tube_name. If tv_max_cash is
      // absent, the two views before it are found and the remaining two are never searched.
      id = R.id.ri_avatar;
      ImageView riAvatar = (ImageView) rootView.findViewById(id);
      if (riAvatar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_max_cash;
      TextView tvMaxCash = (TextView) rootView.findViewById(id);
      if (tvMaxCash == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tube_name;
      TextView tvTubeName = (TextView) rootView.findViewById(id);
      if (tvTubeName == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout makes any other root type throw ClassCastException,
      // even after all five lookups have succeeded.
      return new DjHolderHome3Binding((ConstraintLayout) rootView, riAvatar, tvDesc, tvMaxCash,
          tvState, tvTubeName);
    }
    // Only a break reaches here. id still holds the value assigned just before the failed lookup,
    // and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
