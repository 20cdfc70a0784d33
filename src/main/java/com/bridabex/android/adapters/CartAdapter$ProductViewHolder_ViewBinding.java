/*
 * Binds the thirteen view fields of a CartAdapter.ProductViewHolder to the cart row layout by
 * resource ID, and unbind sets the same fields back to null so the holder stops referring to the
 * row's views. The constructor needs every listed ID to be present in source with the stated
 * class, including the SquareNetworkImageView image. unbind throws if it is called again after the
 * fields were cleared.
 */
package com.bridabex.android.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;
import com.bridabex.android.views.SquareNetworkImageView;

public class CartAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.ProductViewHolder target;

  public CartAdapter$ProductViewHolder_ViewBinding(
      CartAdapter.ProductViewHolder target, View source) {
    this.target = target;

    target.brandName = Utils.findRequiredViewAsType(source, R.id.product_brand, "field 'brandName'", TextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
    target.colorLbl = Utils.findRequiredViewAsType(source, R.id.cart_list_item_color_lbl, "field 'colorLbl'", TextView.class);
    target.color = Utils.findRequiredViewAsType(source, R.id.cart_list_item_color, "field 'color'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'price'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.cart_list_item_originalPrice, "field 'originalPrice'", TextView.class);
    // Looked up as SquareNetworkImageView, the type on which CartAdapter calls setImageUrl and
    // setDrawable. A plain ImageView at this ID would fail the required-type lookup.
    target.image = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'image'", SquareNetworkImageView.class);
    target.quantitySpinner = Utils.findRequiredViewAsType(source, R.id.cart_list_item_qty_spinner, "field 'quantitySpinner'", Spinner.class);
    target.addCartFavsToCartButton = Utils.findRequiredViewAsType(source, R.id.add_cart_favs_to_cart, "field 'addCartFavsToCartButton'", Button.class);
    // Both dimension rows and their labels are bound here, but CartAdapter hides them on every
    // bind and shows them again only when the item has sizing data.
    target.dimension1 = Utils.findRequiredViewAsType(source, R.id.cart_list_item_dimension_1, "field 'dimension1'", TextView.class);
    target.dimension2 = Utils.findRequiredViewAsType(source, R.id.cart_list_item_dimension_2, "field 'dimension2'", TextView.class);
    target.dimension1Label = Utils.findRequiredViewAsType(source, R.id.cart_list_item_dimension_1_lbl, "field 'dimension1Label'", TextView.class);
    target.dimension2Label = Utils.findRequiredViewAsType(source, R.id.cart_list_item_dimension_2_lbl, "field 'dimension2Label'", TextView.class);
  }

  @Override
  public void unbind() {
    CartAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // this.target is set to null before the fields, so a repeated unbind throws above.
    this.target = null;

    target.brandName = null;
    target.productName = null;
    target.colorLbl = null;
    target.color = null;
    target.price = null;
    target.originalPrice = null;
    target.image = null;
    target.quantitySpinner = null;
    target.addCartFavsToCartButton = null;
    target.dimension1 = null;
    target.dimension2 = null;
    target.dimension1Label = null;
    target.dimension2Label = null;
  }
}
