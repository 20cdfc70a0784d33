/*
 * Gives typed access to every view in one product review row: reviewer name and location, summary,
 * three rating bars, shoe size, width and arch values, verified and VIP markers, a media list and
 * the upvote controls. inflate creates the layout without attaching it, adds it to a parent only
 * when asked, then passes the new root to bind. bind checks that each required child exists, stops
 * at the first one missing and throws a NullPointerException naming it. The root must be a
 * ConstraintLayout, and that same object is also exposed as rlReviewSection.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.bridabex_pdp.R;

public final class ProductReviewBinding implements ViewBinding {
  /**
   * Same object as rlReviewSection. It is typed as ConstraintLayout so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final TextView comfort;

  /**
   * Held as a plain View, so bind applies no cast and accepts any widget type with this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView overall;

  @NonNull
  public final RatingBar rBar2;

  @NonNull
  public final RatingBar rBar3;

  @NonNull
  public final RatingBar rbReviewRatings;

  @NonNull
  public final TextView reviewLikesTxt;

  @NonNull
  public final RecyclerView reviewMedia;

  @NonNull
  public final ImageButton reviewUpvote;

  @NonNull
  public final TextView reviewUpvoteQuestion;

  /**
   * Not found by id search. bind assigns the root itself here, because
   * ViewBindings.findChildViewById skips the view it is given and searches only below it.
   */
  @NonNull
  public final ConstraintLayout rlReviewSection;

  @NonNull
  public final TextView shoeArchValue;

  @NonNull
  public final TextView shoeSizeValue;

  @NonNull
  public final TextView shoeWidthValue;

  @NonNull
  public final TextView style;

  @NonNull
  public final TextView tvReviewLocation;

  @NonNull
  public final TextView tvReviewName;

  @NonNull
  public final TextView tvReviewSummary;

  @NonNull
  public final TextView upvoteCount;

  @NonNull
  public final LinearLayout verifiedLayout;

  @NonNull
  public final TextView verifiedPurchase1;

  @NonNull
  public final ImageView verifiedVipLogo1;

  @NonNull
  public final TextView vipReview1;

  /**
   * Takes the root twice, as rootView and as rlReviewSection, and stores all twenty-three public
   * references without checking them. Only bind calls it.
   */
  private ProductReviewBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @NonNull TextView comfort, @NonNull View divider, @NonNull TextView overall,
      @NonNull RatingBar rBar2, @NonNull RatingBar rBar3, @NonNull RatingBar rbReviewRatings,
      @NonNull TextView reviewLikesTxt, @NonNull RecyclerView reviewMedia,
      @NonNull ImageButton reviewUpvote, @NonNull TextView reviewUpvoteQuestion,
      @NonNull ConstraintLayout rlReviewSection, @NonNull TextView shoeArchValue,
      @NonNull TextView shoeSizeValue, @NonNull TextView shoeWidthValue, @NonNull TextView style,
      @NonNull TextView tvReviewLocation, @NonNull TextView tvReviewName,
      @NonNull TextView tvReviewSummary, @NonNull TextView upvoteCount,
      @NonNull LinearLayout verifiedLayout, @NonNull TextView verifiedPurchase1,
      @NonNull ImageView verifiedVipLogo1, @NonNull TextView vipReview1) {
    this.rootView = rootView;
    this.comfort = comfort;
    this.divider = divider;
    this.overall = overall;
    this.rBar2 = rBar2;
    this.rBar3 = rBar3;
    this.rbReviewRatings = rbReviewRatings;
    this.reviewLikesTxt = reviewLikesTxt;
    this.reviewMedia = reviewMedia;
    this.reviewUpvote = reviewUpvote;
    this.reviewUpvoteQuestion = reviewUpvoteQuestion;
    this.rlReviewSection = rlReviewSection;
    this.shoeArchValue = shoeArchValue;
    this.shoeSizeValue = shoeSizeValue;
    this.shoeWidthValue = shoeWidthValue;
    this.style = style;
    this.tvReviewLocation = tvReviewLocation;
    this.tvReviewName = tvReviewName;
    this.tvReviewSummary = tvReviewSummary;
    this.upvoteCount = upvoteCount;
    this.verifiedLayout = verifiedLayout;
    this.verifiedPurchase1 = verifiedPurchase1;
    this.verifiedVipLogo1 = verifiedVipLogo1;
    this.vipReview1 = vipReview1;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row unattached with no layout params from a parent. The caller must place getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root against parent
    // without adding it. With a null parent no such layout params are built.
    View root = inflater.inflate(R.layout.product_review, parent, false);
    // The view is added only after inflation, so bind always searches the new row and never the
    // parent. If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twenty-two id lookups beneath rootView in the order of the field names. When several
   * views are missing, only the first in that order is named.
   */
  @NonNull
  public static ProductReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block. Falling through to the return means
    // every view was found.
    missingId: {
      id = R.id.comfort;
      TextView comfort = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (comfort == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, matching the field's View type.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.overall;
      TextView overall = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (overall == null) {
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

      id = R.id.rb_review_ratings;
      RatingBar rbReviewRatings = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rbReviewRatings == null) {
        break missingId;
      }

      id = R.id.review_likes_txt;
      TextView reviewLikesTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewLikesTxt == null) {
        break missingId;
      }

      id = R.id.review_media;
      // reviewMedia must be a RecyclerView. Another type at this id fails with ClassCastException
      // rather than the missing-view message.
      RecyclerView reviewMedia = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reviewMedia == null) {
        break missingId;
      }

      id = R.id.review_upvote;
      ImageButton reviewUpvote = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (reviewUpvote == null) {
        break missingId;
      }

      id = R.id.review_upvote_question;
      TextView reviewUpvoteQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewUpvoteQuestion == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the search never matches the root itself.
      // The cast runs after ten lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException only when those ten views were all present. Otherwise the missing-view
      // exception comes first.
      androidx.constraintlayout.widget.ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.shoe_arch_value;
      TextView shoeArchValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shoeArchValue == null) {
        break missingId;
      }

      id = R.id.shoe_size_value;
      TextView shoeSizeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shoeSizeValue == null) {
        break missingId;
      }

      id = R.id.shoe_width_value;
      TextView shoeWidthValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shoeWidthValue == null) {
        break missingId;
      }

      id = R.id.style;
      TextView style = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (style == null) {
        break missingId;
      }

      id = R.id.tv_review_location;
      TextView tvReviewLocation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewLocation == null) {
        break missingId;
      }

      id = R.id.tv_review_name;
      TextView tvReviewName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewName == null) {
        break missingId;
      }

      id = R.id.tv_review_summary;
      TextView tvReviewSummary = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSummary == null) {
        break missingId;
      }

      id = R.id.upvote_count;
      TextView upvoteCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (upvoteCount == null) {
        break missingId;
      }

      id = R.id.verified_layout;
      LinearLayout verifiedLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (verifiedLayout == null) {
        break missingId;
      }

      id = R.id.verified_purchase1;
      TextView verifiedPurchase1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (verifiedPurchase1 == null) {
        break missingId;
      }

      id = R.id.verified_vip_logo1;
      ImageView verifiedVipLogo1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (verifiedVipLogo1 == null) {
        break missingId;
      }

      id = R.id.vip_review1;
      TextView vipReview1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipReview1 == null) {
        break missingId;
      }

      // rootView_ fills both the root slot and rlReviewSection, so those two fields always point
      // to the same ConstraintLayout.
      return new ProductReviewBinding(rootView_, comfort, divider, overall, rBar2, rBar3, rbReviewRatings, reviewLikesTxt, reviewMedia, reviewUpvote, reviewUpvoteQuestion, rootView_, shoeArchValue, shoeSizeValue, shoeWidthValue, style, tvReviewLocation, tvReviewName, tvReviewSummary, upvoteCount, verifiedLayout, verifiedPurchase1, verifiedVipLogo1, vipReview1);
    }
    // Example: a row layout without upvote_count lets the first seventeen lookups pass, breaks
    // with id set to R.id.upvote_count, and produces a message ending in "id/upvote_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
