/*
 * Holds typed references to the product-info views (price breakdown, brand, name, current and
 * original price, discount, badges, image, ratings and return notes) so callers can fill them
 * without repeated lookups. The layout is inflated straight into a parent the caller supplies, so
 * that parent becomes the root that bind searches and that getRoot returns. bind looks up each
 * required id beneath the root in a fixed order and passes the results to the private constructor.
 * The first id it cannot find ends the lookup with a NullPointerException naming that id.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.afterpay.android.view.AfterpayPriceBreakdown;
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.bridabex_pdp.R;

public final class ProductInfoBinding implements ViewBinding {
  /**
   * Holds either the parent passed to inflate or the view given to bind. It is never one of the
   * looked-up children.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AfterpayPriceBreakdown afterpayPriceButton;

  @NonNull
  public final TextView finalSale;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final LinearLayout llReviewSection;

  @NonNull
  public final LinearLayout llTopPortion;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final SquareNetworkImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productRatings;

  @NonNull
  public final RatingBar rbRatings;

  @NonNull
  public final TextView searchBadge;

  @NonNull
  public final TextView thirtyDayReturn;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Private, so every instance comes from bind after all fifteen child views were found. It only
   * stores the references and checks nothing itself.
   */
  private ProductInfoBinding(@NonNull View rootView,
      @NonNull AfterpayPriceBreakdown afterpayPriceButton, @NonNull TextView finalSale,
      @NonNull ImageView imageBadge, @NonNull LinearLayout llReviewSection,
      @NonNull LinearLayout llTopPortion, @NonNull TextView productBrand,
      @NonNull SquareNetworkImageView productImage, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView productRatings,
      @NonNull RatingBar rbRatings, @NonNull TextView searchBadge,
      @NonNull TextView thirtyDayReturn, @NonNull TextView tvDiscount,
      @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.afterpayPriceButton = afterpayPriceButton;
    this.finalSale = finalSale;
    this.imageBadge = imageBadge;
    this.llReviewSection = llReviewSection;
    this.llTopPortion = llTopPortion;
    this.productBrand = productBrand;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productRatings = productRatings;
    this.rbRatings = rbRatings;
    this.searchBadge = searchBadge;
    this.thirtyDayReturn = thirtyDayReturn;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this is the caller's container, not a view created by this class.
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no attach flag and no overload without a parent, so the
   * layout's views always go into parent.
   */
  @NonNull
  public static ProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the inflated views
    // would have nowhere to go and bind would have no root to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the inflated content to parent. Its return value is ignored
    // because bind works from parent directly.
    inflater.inflate(R.layout.product_info, parent);
    return bind(parent);
  }

  /**
   * Runs fifteen lookups beneath rootView in a fixed order. A null result breaks out of the
   * labelled block while id still holds the id that failed, so later views are never checked.
   */
  @NonNull
  public static ProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every break lands after this block, which gives all lookups one failure path. The only
    // normal exit is the return at its end.
    missingId: {
      id = R.id.afterpay_price_button;
      // Each cast assumes the layout declares the matching widget type at that id. A different
      // type there throws ClassCastException instead of the missing-view exception.
      AfterpayPriceBreakdown afterpayPriceButton = (AfterpayPriceBreakdown) ViewBindings.findChildViewById(rootView, id);
      if (afterpayPriceButton == null) {
        break missingId;
      }

      id = R.id.final_sale;
      TextView finalSale = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finalSale == null) {
        break missingId;
      }

      id = R.id.image_badge;
      ImageView imageBadge = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBadge == null) {
        break missingId;
      }

      id = R.id.ll_review_section;
      LinearLayout llReviewSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llReviewSection == null) {
        break missingId;
      }

      id = R.id.ll_top_portion;
      LinearLayout llTopPortion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTopPortion == null) {
        break missingId;
      }

      id = R.id.product_brand;
      TextView productBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productBrand == null) {
        break missingId;
      }

      id = R.id.product_image;
      SquareNetworkImageView productImage = (SquareNetworkImageView) ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_ratings;
      TextView productRatings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productRatings == null) {
        break missingId;
      }

      id = R.id.rb_ratings;
      RatingBar rbRatings = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (rbRatings == null) {
        break missingId;
      }

      id = R.id.search_badge;
      TextView searchBadge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (searchBadge == null) {
        break missingId;
      }

      id = R.id.thirty_day_return;
      TextView thirtyDayReturn = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thirtyDayReturn == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all public fields are non-null.
      return new ProductInfoBinding(rootView, afterpayPriceButton, finalSale, imageBadge,
          llReviewSection, llTopPortion, productBrand, productImage, productName, productPrice,
          productRatings, rbRatings, searchBadge, thirtyDayReturn, tvDiscount, tvOriginalPrice);
    }
    // getResourceName turns the failing id into its full resource name. For example, if
    // tv_discount is absent, fourteen lookups pass, id still holds R.id.tv_discount, and the
    // message ends in "id/tv_discount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
