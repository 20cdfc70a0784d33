/*
 * Wraps fragment_coupon_banner, whose root RelativeLayout also serves as couponContainer, and
 * finds five child views by id. bind looks up each required child in a labeled block. The first
 * one missing breaks out with its id still held in id, and that id becomes a resource name in the
 * exception message. The inflate overloads inflate detached, attach by hand when asked, and then
 * call bind.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.R;

/**
 * A view binding for the fragment_coupon_banner.xml
 */
public final class FragmentCouponBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView couponClose;

  @NonNull
  public final MaterialButton couponCode;

  @NonNull
  public final RelativeLayout couponContainer;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final View couponDivider;

  @NonNull
  public final TextView couponTitle;

  private FragmentCouponBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView couponClose,
      @NonNull MaterialButton couponCode, @NonNull RelativeLayout couponContainer,
      @NonNull TextView couponDescription, @NonNull View couponDivider,
      @NonNull TextView couponTitle) {
    this.rootView = rootView;
    this.couponClose = couponClose;
    this.couponCode = couponCode;
    this.couponContainer = couponContainer;
    this.couponDescription = couponDescription;
    this.couponDivider = couponDivider;
    this.couponTitle = couponTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always gets the banner root itself.
    View root = inflater.inflate(R.layout.fragment_coupon_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponBannerBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside the block; any break skips to the failure path after it, with id
    // naming the lookup that failed.
    missingId: {
      id = R.id.coupon_close;
      ImageView couponClose = ViewBindings.findChildViewById(rootView, id);
      if (couponClose == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      MaterialButton couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      // The root itself is the container, so this entry needs no lookup and cannot be missing.
      RelativeLayout couponContainer = (RelativeLayout) rootView;

      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.coupon_divider;
      View couponDivider = ViewBindings.findChildViewById(rootView, id);
      if (couponDivider == null) {
        break missingId;
      }

      id = R.id.coupon_title;
      TextView couponTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups return views.
      return new FragmentCouponBannerBinding((RelativeLayout) rootView, couponClose, couponCode,
          couponContainer, couponDescription, couponDivider, couponTitle);
    }
    // id holds the last id assigned; for example, if coupon_code is absent, the break after its
    // lookup leaves id equal to R.id.coupon_code, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
