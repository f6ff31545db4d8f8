/*
 * Gathers the seventeen views of the fragment_withdraw layout as final typed fields, together with
 * an optional WithdrawViewModel, and provides the inflate and bind factories for that layout. The
 * concrete subclass casts each mapped view, passes it to the constructor in parameter order, and
 * implements setVm. getVm returns whatever was last stored. Inflating with a parent can attach the
 * tree at once, while the parent-less overloads return a detached tree for the caller to place.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velnomex.ddgs.R;
import com.velnomex.ddgs.business.story.detail.view.ShapeProgressBar;
import com.velnomex.ddgs.business.withdraw.WithdrawViewModel;
import com.velnomex.ddgs.widget.textview.UiTextView;

public abstract class FragmentWithdrawBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so callers must use TextView methods on it.
   */
  @NonNull
  public final TextView btnCash;

  @NonNull
  public final ConstraintLayout clDesc;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Progress bar type from the story detail package, reused here; the subclass cast requires the
   * layout to declare this exact type.
   */
  @NonNull
  public final ShapeProgressBar shapeProgress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvFb;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvHis;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvProgress;

  /**
   * A UiTextView rather than a plain TextView, so the view in slot 6 of the subclass must be of
   * that type or the cast fails.
   */
  @NonNull
  public final UiTextView tvRedbag;

  @NonNull
  public final TextView tvSm;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WithdrawViewModel mVm;

  /**
   * Parameters are in alphabetical order of field name, from btnCash to tvTitle, and the subclass
   * must pass its slot entries in the same order.
   */
  protected FragmentWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCash, ConstraintLayout clDesc, ImageView ivBack, ImageView ivMine, ImageView ivTop,
      RecyclerView recycler, ShapeProgressBar shapeProgress, TextView tvDesc, TextView tvDescTitle,
      TextView tvFb, TextView tvGz, TextView tvHis, TextView tvIncome, TextView tvProgress,
      UiTextView tvRedbag, TextView tvSm, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCash = btnCash;
    this.clDesc = clDesc;
    this.ivBack = ivBack;
    this.ivMine = ivMine;
    this.ivTop = ivTop;
    this.recycler = recycler;
    this.shapeProgress = shapeProgress;
    this.tvDesc = tvDesc;
    this.tvDescTitle = tvDescTitle;
    this.tvFb = tvFb;
    this.tvGz = tvGz;
    this.tvHis = tvHis;
    this.tvIncome = tvIncome;
    this.tvProgress = tvProgress;
    this.tvRedbag = tvRedbag;
    this.tvSm = tvSm;
    this.tvTitle = tvTitle;
  }

  /**
   * The concrete class decides what storing a model does to the pending state.
   */
  public abstract void setVm(@Nullable WithdrawViewModel vm);

  @Nullable
  public WithdrawViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, so every inflate path uses the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller owns placing the returned
    // root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_withdraw, null, false, component);
  }

  public static FragmentWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view inflated from R.layout.fragment_withdraw; any other
    // view makes the cast invalid.
    return (FragmentWithdrawBinding)bind(component, view, R.layout.fragment_withdraw);
  }
}
