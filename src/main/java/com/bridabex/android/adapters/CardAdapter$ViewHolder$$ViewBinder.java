/*
 * Binds and clears the ten CardAdapter.ViewHolder fields: bind looks each view up in the source by
 * resource id and casts it to the field's type, and unbind nulls the same fields. It is reached
 * through ButterKnife.bind in the ViewHolder constructor.
 */
package com.bridabex.android.adapters;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridabex.android.R;
import com.bridabex.android.views.SquareNetworkImageView;

public class CardAdapter$ViewHolder$$ViewBinder<T extends CardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The first three lookups use findOptionalView, which yields null when the id is absent,
    // matching the @Nullable holder fields that callers null-check.
    view = (View) finder.findOptionalView(source, R.id.search_grid_item_more_btn, "field 'moreBtn'");
    // castView throws with the quoted field description if the found view is not of the target
    // type; a null view passes through as null.
    target.moreBtn = (ImageView) finder.castView(view, R.id.search_grid_item_more_btn, "field 'moreBtn'");
    view = (View) finder.findOptionalView(source, R.id.item_cart_icon, "field 'cartIcon'");
    target.cartIcon = (ImageView) finder.castView(view, R.id.item_cart_icon, "field 'cartIcon'");
    view = (View) finder.findOptionalView(source, R.id.item_out_of_stock, "field 'outOfStock'");
    target.outOfStock = (TextView) finder.castView(view, R.id.item_out_of_stock, "field 'outOfStock'");
    // The remaining seven use findRequiredView, which throws if the layout lacks the id, so every
    // card layout bound here must contain all of them.
    view = (View) finder.findRequiredView(source, R.id.product_product_name, "field 'productName'");
    target.productName = (TextView) finder.castView(view, R.id.product_product_name, "field 'productName'");
    view = (View) finder.findRequiredView(source, R.id.product_brand, "field 'brandName'");
    target.brandName = (TextView) finder.castView(view, R.id.product_brand, "field 'brandName'");
    view = (View) finder.findRequiredView(source, R.id.product_price, "field 'price'");
    target.price = (TextView) finder.castView(view, R.id.product_price, "field 'price'");
    view = (View) finder.findRequiredView(source, R.id.product_originalPrice, "field 'originalPrice'");
    target.originalPrice = (TextView) finder.castView(view, R.id.product_originalPrice, "field 'originalPrice'");
    view = (View) finder.findRequiredView(source, R.id.search_grid_item_rating, "field 'rating'");
    target.rating = (RatingBar) finder.castView(view, R.id.search_grid_item_rating, "field 'rating'");
    view = (View) finder.findRequiredView(source, R.id.product_card, "field 'productCard'");
    target.productCard = (CardView) finder.castView(view, R.id.product_card, "field 'productCard'");
    view = (View) finder.findRequiredView(source, R.id.product_image, "field 'image'");
    target.image = (SquareNetworkImageView) finder.castView(view, R.id.product_image, "field 'image'");
  }

  /**
   * Drops every reference bind set, so the holder no longer keeps the views once unbound.
   */
  @Override public void unbind(T target) {
    target.moreBtn = null;
    target.cartIcon = null;
    target.outOfStock = null;
    target.productName = null;
    target.brandName = null;
    target.price = null;
    target.originalPrice = null;
    target.rating = null;
    target.productCard = null;
    target.image = null;
  }
}
