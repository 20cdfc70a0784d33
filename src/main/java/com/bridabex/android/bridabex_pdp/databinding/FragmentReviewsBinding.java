/*
 * Binds the reviews layout: a FrameLayout root holding a bar chart, a divider, a filler image, a
 * no-review text and its container, a product image, a rating text, a Lottie animation, a footer
 * text, a RecyclerView and a write-review button. The inflate methods inflate the layout and pass
 * its root to bind, and bind can also be called on an existing root. bind checks all eleven
 * children by id in a fixed order and either builds the binding or throws an exception naming the
 * first id it could not find.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.bridabex_pdp.R;

public final class FragmentReviewsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the bound view, so it must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BarChart barchart;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView dummyFiller;

  @NonNull
  public final TextView noReviewText;

  @NonNull
  public final FrameLayout noReviewView;

  @NonNull
  public final SquareNetworkImageView productImage;

  @NonNull
  public final TextView productRating;

  @NonNull
  public final LottieAnimationView puppy;

  @NonNull
  public final TextView reviewsFooterCallToAction;

  @NonNull
  public final RecyclerView reviewsRecycler;

  @NonNull
  public final MaterialButton writeReviewButton;

  /**
   * Private, so each instance comes from bind after every child has been found and checked for
   * null.
   */
  private FragmentReviewsBinding(@NonNull FrameLayout rootView, @NonNull BarChart barchart,
      @NonNull View divider, @NonNull ImageView dummyFiller, @NonNull TextView noReviewText,
      @NonNull FrameLayout noReviewView, @NonNull SquareNetworkImageView productImage,
      @NonNull TextView productRating, @NonNull LottieAnimationView puppy,
      @NonNull TextView reviewsFooterCallToAction, @NonNull RecyclerView reviewsRecycler,
      @NonNull MaterialButton writeReviewButton) {
    this.rootView = rootView;
    this.barchart = barchart;
    this.divider = divider;
    this.dummyFiller = dummyFiller;
    this.noReviewText = noReviewText;
    this.noReviewView = noReviewView;
    this.productImage = productImage;
    this.productRating = productRating;
    this.puppy = puppy;
    this.reviewsFooterCallToAction = reviewsFooterCallToAction;
    this.reviewsRecycler = reviewsRecycler;
    this.writeReviewButton = writeReviewButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here. The root is added to it below only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Each lookup first records its id, so on a break the message names the view that failed. If
      // barchart and write_review_button are both absent, barchart is reported, because the checks
      // run top to bottom and stop at the first null.
      id = R.id.barchart;
      BarChart barchart = ViewBindings.findChildViewById(rootView, id);
      if (barchart == null) {
        break missingId;
      }

      id = R.id.divider;
      // Looked up as a plain View, so any view type with this id satisfies the check.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dummy_filler;
      ImageView dummyFiller = ViewBindings.findChildViewById(rootView, id);
      if (dummyFiller == null) {
        break missingId;
      }

      id = R.id.no_review_text;
      TextView noReviewText = ViewBindings.findChildViewById(rootView, id);
      if (noReviewText == null) {
        break missingId;
      }

      id = R.id.no_review_view;
      FrameLayout noReviewView = ViewBindings.findChildViewById(rootView, id);
      if (noReviewView == null) {
        break missingId;
      }

      id = R.id.product_image;
      SquareNetworkImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_rating;
      TextView productRating = ViewBindings.findChildViewById(rootView, id);
      if (productRating == null) {
        break missingId;
      }

      id = R.id.puppy;
      LottieAnimationView puppy = ViewBindings.findChildViewById(rootView, id);
      if (puppy == null) {
        break missingId;
      }

      id = R.id.reviews_footer_call_to_action;
      TextView reviewsFooterCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (reviewsFooterCallToAction == null) {
        break missingId;
      }

      id = R.id.reviews_recycler;
      RecyclerView reviewsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecycler == null) {
        break missingId;
      }

      id = R.id.write_review_button;
      MaterialButton writeReviewButton = ViewBindings.findChildViewById(rootView, id);
      if (writeReviewButton == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here instead of the missing-view exception.
      return new FragmentReviewsBinding((FrameLayout) rootView, barchart, divider, dummyFiller,
          noReviewText, noReviewView, productImage, productRating, puppy, reviewsFooterCallToAction,
          reviewsRecycler, writeReviewButton);
    }
    // Turns the id recorded at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
