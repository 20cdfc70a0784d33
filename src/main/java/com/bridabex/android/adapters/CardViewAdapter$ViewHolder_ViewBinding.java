/*
 * Wires the views of one product card into the fields of a CardViewAdapter.ViewHolder, and later
 * clears those fields again. The constructor finds each view by id inside the given source view.
 * Required lookups (select background, name, brand, price, original price, almost-out-of-stock
 * label, image) throw when the id is missing or the view has the wrong type. Optional lookups
 * leave the field null instead. unbind nulls the same fields so the holder stops referencing the
 * view tree, and it may run only once per binding.
 */
package com.bridabex.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;
import com.bridabex.android.views.SquareNetworkImageView;

public class CardViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind; null afterwards, which is how a second unbind is detected.
   */
  private CardViewAdapter.ViewHolder target;

  public CardViewAdapter$ViewHolder_ViewBinding(CardViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The string arguments only name the field in the exception message thrown when a required
    // view is missing.
    target.selectBackgroundView = Utils.findRequiredView(source, R.id.select_background, "field 'selectBackgroundView'");
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.brandName = Utils.findRequiredViewAsType(source, R.id.product_brand, "field 'brandName'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'price'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.product_originalPrice, "field 'originalPrice'", TextView.class);
    // Optional fields can stay null, which is why CardViewAdapter checks cartIcon and outOfStock
    // before touching them.
    target.ratingBar = Utils.findOptionalViewAsType(source, R.id.product_rating, "field 'ratingBar'", TextView.class);
    target.productCard = Utils.findOptionalViewAsType(source, R.id.product_card, "field 'productCard'", CardView.class);
    target.newIndicator = Utils.findOptionalViewAsType(source, R.id.search_grid_item_new_indicator, "field 'newIndicator'", TextView.class);
    target.saveToFavCollectionBtn = Utils.findOptionalViewAsType(source, R.id.save_to_fav_collection_btn, "field 'saveToFavCollectionBtn'", TextView.class);
    target.cartIcon = Utils.findOptionalViewAsType(source, R.id.item_cart_icon, "field 'cartIcon'", ImageView.class);
    target.outOfStock = Utils.findOptionalViewAsType(source, R.id.item_out_of_stock, "field 'outOfStock'", TextView.class);
    target.percentOff = Utils.findOptionalViewAsType(source, R.id.product_discount, "field 'percentOff'", TextView.class);
    target.productSize = Utils.findOptionalViewAsType(source, R.id.product_size, "field 'productSize'", TextView.class);
    // itemAlmostOOS is required even though it sits among the optional lookups, so a layout
    // without item_almost_oos fails here.
    target.itemAlmostOOS = Utils.findRequiredViewAsType(source, R.id.item_almost_oos, "field 'itemAlmostOOS'", TextView.class);
    target.divider = Utils.findOptionalViewAsType(source, R.id.divider, "field 'divider'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'image'", SquareNetworkImageView.class);
  }

  @Override
  public void unbind() {
    CardViewAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so the binding is marked used even if a later
    // assignment fails.
    this.target = null;

    target.selectBackgroundView = null;
    target.productName = null;
    target.brandName = null;
    target.price = null;
    target.originalPrice = null;
    target.ratingBar = null;
    target.productCard = null;
    target.newIndicator = null;
    target.saveToFavCollectionBtn = null;
    target.cartIcon = null;
    target.outOfStock = null;
    target.percentOff = null;
    target.productSize = null;
    target.itemAlmostOOS = null;
    target.divider = null;
    target.image = null;
  }
}
