/*
 * Binds the top-customer review preview: reviewer name and location, summary, three rating bars,
 * the comfort, overall and style texts, verified and VIP markers, a top-customer heading and a
 * write-review button. inflate builds the layout unattached, adds it to a parent only when asked,
 * then hands the new root to bind. bind looks up fourteen children beneath the root and stops with
 * a NullPointerException at the first one missing. The root ConstraintLayout is exposed through
 * both getRoot and reviewsPreviewLayout.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.bridabex_pdp.R;

public final class ReviewsPreviewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comfort;

  @NonNull
  public final TextView overall;

  @NonNull
  public final RatingBar rBar1;

  @NonNull
  public final RatingBar rBar2;

  @NonNull
  public final RatingBar rBar3;

  @NonNull
  public final TextView reviewerLoc;

  @NonNull
  public final TextView reviewerName;

  /**
   * Same object as the root. bind sets it by casting, since the id search never matches the root
   * itself.
   */
  @NonNull
  public final ConstraintLayout reviewsPreviewLayout;

  @NonNull
  public final TextView style;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView topCustomerReview;

  @NonNull
  public final TextView verifiedPurchase;

  @NonNull
  public final ImageView verifiedVipLogo;

  @NonNull
  public final TextView vipReview;

  @NonNull
  public final MaterialButton writeReviewTopCustomer;

  /**
   * Receives the root twice and stores fifteen public references unchecked. Only bind calls it.
   */
  private ReviewsPreviewLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comfort,
      @NonNull TextView overall, @NonNull RatingBar rBar1, @NonNull RatingBar rBar2,
      @NonNull RatingBar rBar3, @NonNull TextView reviewerLoc, @NonNull TextView reviewerName,
      @NonNull ConstraintLayout reviewsPreviewLayout, @NonNull TextView style,
      @NonNull TextView summary, @NonNull TextView topCustomerReview,
      @NonNull TextView verifiedPurchase, @NonNull ImageView verifiedVipLogo,
      @NonNull TextView vipReview, @NonNull MaterialButton writeReviewTopCustomer) {
    this.rootView = rootView;
    this.comfort = comfort;
    this.overall = overall;
    this.rBar1 = rBar1;
    this.rBar2 = rBar2;
    this.rBar3 = rBar3;
    this.reviewerLoc = reviewerLoc;
    this.reviewerName = reviewerName;
    this.reviewsPreviewLayout = reviewsPreviewLayout;
    this.style = style;
    this.summary = summary;
    this.topCustomerReview = topCustomerReview;
    this.verifiedPurchase = verifiedPurchase;
    this.verifiedVipLogo = verifiedVipLogo;
    this.vipReview = vipReview;
    this.writeReviewTopCustomer = writeReviewTopCustomer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewsPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view with no parent layout params. The caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewsPreviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false here keeps root pointing at the inflated layout. A non-null parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.reviews_preview_layout, parent, false);
    // Adding the view afterwards means bind still runs on the new root. A true flag with a null
    // parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in name order. The first null breaks out with id still set to that view's id, so
   * later views are never checked.
   */
  @NonNull
  public static ReviewsPreviewLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comfort;
      TextView comfort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comfort == null) {
        break missingId;
      }

      id = R.id.overall;
      TextView overall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overall == null) {
        break missingId;
      }

      id = R.id.r_bar1;
      RatingBar rBar1 = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rBar1 == null) {
        break missingId;
      }

      id = R.id.r_bar2;
      RatingBar rBar2 = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rBar2 == null) {
        break missingId;
      }

      id = R.id.r_bar3;
      RatingBar rBar3 = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rBar3 == null) {
        break missingId;
      }

      id = R.id.reviewer_loc;
      TextView reviewerLoc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewerLoc == null) {
        break missingId;
      }

      id = R.id.reviewer_name;
      TextView reviewerName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewerName == null) {
        break missingId;
      }

      // This cast follows seven lookups. A root of another type raises ClassCastException here
      // only when those seven children were found.
      ConstraintLayout reviewsPreviewLayout = (ConstraintLayout) rootView;

      id = R.id.style;
      TextView style = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.top_customer_review;
      TextView topCustomerReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topCustomerReview == null) {
        break missingId;
      }

      id = R.id.verified_purchase;
      TextView verifiedPurchase = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifiedPurchase == null) {
        break missingId;
      }

      id = R.id.verified_vip_logo;
      ImageView verifiedVipLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (verifiedVipLogo == null) {
        break missingId;
      }

      id = R.id.vip_review;
      TextView vipReview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipReview == null) {
        break missingId;
      }

      id = R.id.write_review_top_customer;
      // The view at this id must be a MaterialButton. A plain Button fails the cast with
      // ClassCastException.
      MaterialButton writeReviewTopCustomer = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (writeReviewTopCustomer == null) {
        break missingId;
      }

      // The root is cast again for the first argument, and reviewsPreviewLayout fills the field
      // slot, so both refer to the same view.
      return new ReviewsPreviewLayoutBinding((ConstraintLayout) rootView, comfort, overall, rBar1, rBar2, rBar3, reviewerLoc, reviewerName, reviewsPreviewLayout, style, summary, topCustomerReview, verifiedPurchase, verifiedVipLogo, vipReview, writeReviewTopCustomer);
    }
    // Example: without verified_vip_logo, eleven lookups succeed, the twelfth breaks, and the
    // message ends in "id/verified_vip_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
