/*
 * Holds direct references to the views of the product_data_include layout, whose root is a
 * LinearLayout that also serves as the review container. inflate creates the layout and hands its
 * root to bind, which looks up the review count text and the rating bar by id. If either is not
 * found, bind throws a NullPointerException naming the first id it could not find.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class ProductDataIncludeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productPageNumReviews;

  @NonNull
  public final RatingBar productPageRatingStars;

  @NonNull
  public final LinearLayout productPageReviewCont;

  private ProductDataIncludeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productPageNumReviews, @NonNull RatingBar productPageRatingStars,
      @NonNull LinearLayout productPageReviewCont) {
    this.rootView = rootView;
    this.productPageNumReviews = productPageNumReviews;
    this.productPageRatingStars = productPageRatingStars;
    this.productPageReviewCont = productPageReviewCont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDataIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDataIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand lets the parent still supply
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.product_data_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDataIncludeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // set to the view that was not found, for the error message.
    missingId: {
      id = R.id.product_page_num_reviews;
      TextView productPageNumReviews = ViewBindings.findChildViewById(rootView, id);
      if (productPageNumReviews == null) {
        break missingId;
      }

      id = R.id.product_page_rating_stars;
      RatingBar productPageRatingStars = ViewBindings.findChildViewById(rootView, id);
      if (productPageRatingStars == null) {
        break missingId;
      }

      // The review container is the root itself, so the root must be a LinearLayout for this cast
      // and the one below.
      LinearLayout productPageReviewCont = (LinearLayout) rootView;

      return new ProductDataIncludeBinding((LinearLayout) rootView, productPageNumReviews,
          productPageRatingStars, productPageReviewCont);
    }
    // getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
