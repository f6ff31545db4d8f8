/*
 * Holds final references to the profile layout's views, including an included ad container that is
 * exposed as its own AdContainerLightBinding. It also holds a bindable ProfileViewModel field,
 * which subclasses set through the abstract setVm. Both inflate and bind pass
 * R.layout.fragment_profile and the default binding component to ViewDataBinding, which returns
 * the layout's binding with these fields filled through the constructor. Callers read the views
 * directly, and getVm returns whatever the subclass last stored.
 */
package com.velnomex.ddgs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velnomex.ddgs.R;
import com.velnomex.ddgs.business.profile.ProfileViewModel;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  @NonNull public final TextView holder;
  /**
   * A nested binding for an included layout rather than a view, so its views are reached through
   * that binding's own fields.
   */
  @NonNull public final AdContainerLightBinding includeImgAd;
  @NonNull public final ImageView ivAvatar;
  @NonNull public final ImageView ivInvite;
  @NonNull public final View panel;
  @NonNull public final RelativeLayout rlImgAd;
  @NonNull public final TextView tvAbout;
  @NonNull public final TextView tvAgreement;
  @NonNull public final TextView tvCopy;
  @NonNull public final TextView tvFillcode;
  @NonNull public final TextView tvHelper;
  @NonNull public final TextView tvId;
  @NonNull public final TextView tvLevel;
  @NonNull public final TextView tvLogout;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvPrivacy;
  @NonNull public final TextView tvQq;
  @NonNull public final TextView tvTxCode;
  @NonNull public final TextView tvUnregistered;

  @Bindable protected ProfileViewModel mVm;

  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView holder, AdContainerLightBinding includeImgAd, ImageView ivAvatar, ImageView ivInvite, View panel, RelativeLayout rlImgAd, TextView tvAbout, TextView tvAgreement, TextView tvCopy, TextView tvFillcode, TextView tvHelper, TextView tvId, TextView tvLevel, TextView tvLogout, TextView tvName, TextView tvPrivacy, TextView tvQq, TextView tvTxCode, TextView tvUnregistered) {
    super(_bindingComponent, _root, _localFieldCount);
    this.holder = holder;
    this.includeImgAd = includeImgAd;
    this.ivAvatar = ivAvatar;
    this.ivInvite = ivInvite;
    this.panel = panel;
    this.rlImgAd = rlImgAd;
    this.tvAbout = tvAbout;
    this.tvAgreement = tvAgreement;
    this.tvCopy = tvCopy;
    this.tvFillcode = tvFillcode;
    this.tvHelper = tvHelper;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvLogout = tvLogout;
    this.tvName = tvName;
    this.tvPrivacy = tvPrivacy;
    this.tvQq = tvQq;
    this.tvTxCode = tvTxCode;
    this.tvUnregistered = tvUnregistered;
  }

  /**
   * Abstract so that each concrete binding handles storing the value and any dirty marking itself.
   */
  public abstract void setVm(@Nullable ProfileViewModel vm);

  @Nullable
  public ProfileViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root still supplies
    // the layout parameters.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentProfileBinding bind(@NonNull View view) {
    return (FragmentProfileBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_profile);
  }
}
