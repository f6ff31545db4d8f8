/*
 * Wraps the holder_cash_tag layout, whose root is a single TextView with no child views to look
 * up. inflate inflates it unattached, adds it to parent when asked, and passes it to bind, which
 * only checks for null and casts.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velnomex.ddgs.R;

public final class HolderCashTagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;


  private HolderCashTagBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCashTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_cash_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCashTagBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure reported here. A root that is
    // not a TextView fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new HolderCashTagBinding((TextView) rootView);
  }
}
