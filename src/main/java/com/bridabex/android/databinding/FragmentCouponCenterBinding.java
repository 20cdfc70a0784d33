/*
 * Holds typed references to the views of the coupon center layout: a RelativeLayout root with a
 * ListView and four TextViews for the cart total, the total applied and their labels. Callers get
 * an instance from either inflate overload, which builds the view tree and then calls bind, or
 * they call bind directly on a root that is already inflated. bind resolves every required child
 * before the private constructor stores them, so a returned binding never holds a null view.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class FragmentCouponCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView couponCenterCartTotal;

  @NonNull
  public final TextView couponCenterCartTotalLbl;

  @NonNull
  public final TextView couponCenterTotalApplied;

  @NonNull
  public final TextView couponCenterTotalAppliedLbl;

  /**
   * Bound through the platform id android.R.id.list rather than an id from the app's own
   * resources.
   */
  @NonNull
  public final ListView list;

  private FragmentCouponCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView couponCenterCartTotal, @NonNull TextView couponCenterCartTotalLbl,
      @NonNull TextView couponCenterTotalApplied, @NonNull TextView couponCenterTotalAppliedLbl,
      @NonNull ListView list) {
    this.rootView = rootView;
    this.couponCenterCartTotal = couponCenterCartTotal;
    this.couponCenterCartTotalLbl = couponCenterCartTotalLbl;
    this.couponCenterTotalApplied = couponCenterTotalApplied;
    this.couponCenterTotalAppliedLbl = couponCenterTotalAppliedLbl;
    this.list = list;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container gives the inflated root layout params and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs;
    // when attachToParent is set, the addView below attaches that root afterward.
    View root = inflater.inflate(R.layout.fragment_coupon_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first missing
    // view; if only coupon_center_total_applied is absent, the two cart-total lookups pass and
    // that id is reported.
    missingId: {
      id = R.id.coupon_center_cart_total;
      TextView couponCenterCartTotal = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterCartTotal == null) {
        break missingId;
      }

      id = R.id.coupon_center_cart_total_lbl;
      TextView couponCenterCartTotalLbl = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterCartTotalLbl == null) {
        break missingId;
      }

      id = R.id.coupon_center_total_applied;
      TextView couponCenterTotalApplied = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterTotalApplied == null) {
        break missingId;
      }

      id = R.id.coupon_center_total_applied_lbl;
      TextView couponCenterTotalAppliedLbl = ViewBindings.findChildViewById(rootView, id);
      if (couponCenterTotalAppliedLbl == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The cast assumes the root view is a RelativeLayout; any other root type makes it throw
      // ClassCastException.
      return new FragmentCouponCenterBinding((RelativeLayout) rootView, couponCenterCartTotal,
          couponCenterCartTotalLbl, couponCenterTotalApplied, couponCenterTotalAppliedLbl, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
