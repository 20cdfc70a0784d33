/*
 * Exposes the coupon banner card layout to code: three button TextViews held as final fields plus
 * one bindable view-model variable, with static inflate and bind factories that all end in
 * DataBindingUtil with R.layout.coupon_banner_card. Callers get an instance from a factory, then
 * call setCouponBannerInfo. The concrete subclass stores the model and schedules the view updates.
 */
package com.bridabex.android.coupons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.coupons.CouponBannerViewModel;
import com.bridabex.android.coupons.R;

public abstract class CouponBannerCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView couponBannerPercentOffButton;

  @NonNull
  public final TextView couponBannerTargetedButton;

  @NonNull
  public final TextView couponBannerTieredButton;

  /**
   * Backing field for the couponBannerInfo variable. Only the subclass setter writes it, and the
   * getter returns it as is, so it is null until first set.
   */
  @Bindable
  protected CouponBannerViewModel mCouponBannerInfo;

  protected CouponBannerCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView couponBannerPercentOffButton, TextView couponBannerTargetedButton,
      TextView couponBannerTieredButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponBannerPercentOffButton = couponBannerPercentOffButton;
    this.couponBannerTargetedButton = couponBannerTargetedButton;
    this.couponBannerTieredButton = couponBannerTieredButton;
  }

  /**
   * The subclass implements this and also marks the binding dirty and requests a rebind, so
   * assigning the field alone would not refresh the views.
   */
  public abstract void setCouponBannerInfo(@Nullable CouponBannerViewModel couponBannerInfo);

  @Nullable
  public CouponBannerViewModel getCouponBannerInfo() {
    return mCouponBannerInfo;
  }

  /**
   * The view is attached to root only when attachToRoot is true. Overloads without a component
   * pass DataBindingUtil.getDefaultComponent() instead.
   */
  @NonNull
  public static CouponBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CouponBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (CouponBannerCardBinding)DataBindingUtil.inflate(inflater, R.layout.coupon_banner_card, root, attachToRoot, component);
  }

  @NonNull
  public static CouponBannerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a hierarchy.
   */
  @NonNull
  public static CouponBannerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (CouponBannerCardBinding)DataBindingUtil.inflate(inflater, R.layout.coupon_banner_card, null, false, component);
  }

  public static CouponBannerCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from coupon_banner_card instead of inflating a new one.
   */
  public static CouponBannerCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (CouponBannerCardBinding)bind(component, view, R.layout.coupon_banner_card);
  }
}
