/*
 * Wraps the holder_cash_item_bias layout, a ConstraintLayout with three TextViews, as a plain view
 * binding with no data binding variables. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds each required view by id and builds the binding, and it throws if any
 * of them is absent.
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

public final class HolderCashItemBiasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull public final TextView tvMoney;
  @NonNull public final TextView tvMoney2;
  @NonNull public final TextView tvTitle;

  private HolderCashItemBiasBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvMoney, @NonNull TextView tvMoney2, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMoney = tvMoney;
    this.tvMoney2 = tvMoney2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderCashItemBiasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderCashItemBiasBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters, and then adds
    // the view itself when asked. A null parent with attachToParent true throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.holder_cash_item_bias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderCashItemBiasBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves the
    // id of the first missing view. For example, if tv_money_2 is absent, id holds R.id.tv_money_2
    // and the exception names it.
    missingId: {
      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_2;
      TextView tvMoney2 = rootView.findViewById(id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderCashItemBiasBinding((ConstraintLayout) rootView, tvMoney, tvMoney2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
