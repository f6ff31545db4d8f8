/*
 * Binds one book_shelf_item row to typed fields: an image and four texts under a ConstraintLayout
 * root. inflate creates the row, and bind finds the five children by id and passes them to the
 * private constructor. A missing child stops the lookup at once and is reported by resource name,
 * so a returned binding never holds a null view.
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

public final class BookShelfItemBinding implements ViewBinding {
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

  private BookShelfItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDrama,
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
  public static BookShelfItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookShelfItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to supply layout params during inflation. Attaching is done
    // separately below, so the returned root is always the row itself.
    View root = inflater.inflate(R.layout.book_shelf_item, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here, before bind runs. A row held by a
      // RecyclerView holder would normally pass false and let the list attach it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookShelfItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // There are five lookups, in the order iv_drama, tv_current, tv_time, tv_title, tv_total. If
      // tv_time is missing, only the first two are found before the method throws.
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

      // The root is cast to ConstraintLayout, so binding any view whose root is another type fails
      // with ClassCastException.
      return new BookShelfItemBinding((ConstraintLayout) rootView, ivDrama, tvCurrent, tvTime,
          tvTitle, tvTotal);
    }
    // Only a break reaches this line. The id it names is the one assigned just before the failed
    // findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
