/*
 * Binds the product_page_data_header layout, whose views are inflated straight into a
 * caller-supplied parent that then serves as the root. inflate attaches the layout to the parent
 * and binds the parent. bind finds the brand, name, name wrapper, price, price container, sale
 * price, stock alert and SKU views plus the review block, and binds the review block through
 * ProductDataIncludeBinding. If one of this layout's views is not found, bind throws a
 * NullPointerException naming its id.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class ProductPageDataHeaderBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or whichever view was given to bind, not a top view of the
   * layout itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView productPageBrandName;

  @NonNull
  public final TextView productPageName;

  @NonNull
  public final RelativeLayout productPageNameWrapper;

  @NonNull
  public final TextView productPagePrice;

  @NonNull
  public final LinearLayout productPagePriceCont;

  /**
   * A nested binding for the review block rather than a view, giving access to its rating bar and
   * review count.
   */
  @NonNull
  public final ProductDataIncludeBinding productPageReviewCont;

  @NonNull
  public final TextView productPageSalePrice;

  @NonNull
  public final TextView productPageStockAlert;

  @NonNull
  public final TextView productSku;

  private ProductPageDataHeaderBinding(@NonNull View rootView,
      @NonNull TextView productPageBrandName, @NonNull TextView productPageName,
      @NonNull RelativeLayout productPageNameWrapper, @NonNull TextView productPagePrice,
      @NonNull LinearLayout productPagePriceCont,
      @NonNull ProductDataIncludeBinding productPageReviewCont,
      @NonNull TextView productPageSalePrice, @NonNull TextView productPageStockAlert,
      @NonNull TextView productSku) {
    this.rootView = rootView;
    this.productPageBrandName = productPageBrandName;
    this.productPageName = productPageName;
    this.productPageNameWrapper = productPageNameWrapper;
    this.productPagePrice = productPagePrice;
    this.productPagePriceCont = productPagePriceCont;
    this.productPageReviewCont = productPageReviewCont;
    this.productPageSalePrice = productPageSalePrice;
    this.productPageStockAlert = productPageStockAlert;
    this.productSku = productSku;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductPageDataHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout is attached to it and then bound through it; a
    // null parent fails here with a named message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and its return value is
    // ignored because all lookups start from parent.
    inflater.inflate(R.layout.product_page_data_header, parent);
    return bind(parent);
  }

  @NonNull
  public static ProductPageDataHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Because each lookup writes its id first, id names the view that was not found whenever the
    // block is left by break.
    missingId: {
      id = R.id.product_page_brand_name;
      TextView productPageBrandName = ViewBindings.findChildViewById(rootView, id);
      if (productPageBrandName == null) {
        break missingId;
      }

      id = R.id.product_page_name;
      TextView productPageName = ViewBindings.findChildViewById(rootView, id);
      if (productPageName == null) {
        break missingId;
      }

      id = R.id.product_page_name_wrapper;
      RelativeLayout productPageNameWrapper = ViewBindings.findChildViewById(rootView, id);
      if (productPageNameWrapper == null) {
        break missingId;
      }

      id = R.id.product_page_price;
      TextView productPagePrice = ViewBindings.findChildViewById(rootView, id);
      if (productPagePrice == null) {
        break missingId;
      }

      id = R.id.product_page_price_cont;
      LinearLayout productPagePriceCont = ViewBindings.findChildViewById(rootView, id);
      if (productPagePriceCont == null) {
        break missingId;
      }

      id = R.id.product_page_review_cont;
      // Looked up as a plain View; ProductDataIncludeBinding.bind then casts it to LinearLayout
      // and finds the two review views inside it.
      View productPageReviewCont = ViewBindings.findChildViewById(rootView, id);
      if (productPageReviewCont == null) {
        break missingId;
      }
      // If a view inside the review block is not found, the nested bind throws with that block's
      // id, without reaching this method's missingId path.
      ProductDataIncludeBinding binding_productPageReviewCont = ProductDataIncludeBinding.bind(productPageReviewCont);

      id = R.id.product_page_sale_price;
      TextView productPageSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (productPageSalePrice == null) {
        break missingId;
      }

      id = R.id.product_page_stock_alert;
      TextView productPageStockAlert = ViewBindings.findChildViewById(rootView, id);
      if (productPageStockAlert == null) {
        break missingId;
      }

      id = R.id.product_sku;
      TextView productSku = ViewBindings.findChildViewById(rootView, id);
      if (productSku == null) {
        break missingId;
      }

      return new ProductPageDataHeaderBinding(rootView, productPageBrandName, productPageName,
          productPageNameWrapper, productPagePrice, productPagePriceCont,
          binding_productPageReviewCont, productPageSalePrice, productPageStockAlert, productSku);
    }
    // The message uses the id of the first lookup that failed, in the order the views are searched
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
