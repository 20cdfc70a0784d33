/*
 * Holds a flat snapshot of a viewed product in one style and turns it into a ProductSummary on
 * demand.
 */
package com.bridabex.android.model;

import android.text.TextUtils;

public class RecentlyViewedItem implements ProductSummaryTransformable {

    public String productId;
    public String parentAsin;
    public String stockId;
    public String styleId;
    public String thumbnailImageUrl;
    public String brandName;
    public String productName;
    public String price;
    public String originalPrice;
    public float productRating;

    /**
     * Takes ids, names and rating from the product, and style id and prices from the style; both
     * must be non-null. parentAsin comes from product.asin.
     */
    public RecentlyViewedItem(Product product, Style style, String thumbnailImageUrl, String stockId) {
        this.productId = product.productId;
        this.parentAsin = product.asin;
        this.stockId = stockId;
        this.styleId = style.styleId;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.brandName = product.brandName;
        this.productName = product.productName;
        this.price = style.price;
        this.originalPrice = style.originalPrice;
        this.productRating = product.productRating;
    }

    /**
     * Leaves every string null and the rating at 0.
     */
    public RecentlyViewedItem() {
    }

    @Override
    public ProductSummary toProductSummary() {
        // Builds a new summary on each call. parentAsin is not carried into it.
        ProductSummary productSummary = new ProductSummary();
        productSummary.realmSet$productId(productId);
        productSummary.realmSet$styleId(styleId);
        productSummary.realmSet$productName(productName);
        productSummary.realmSet$brandName(brandName);
        productSummary.realmSet$thumbnailImageUrl(thumbnailImageUrl);
        productSummary.realmSet$price(price);
        productSummary.realmSet$originalPrice(originalPrice);
        productSummary.realmSet$productRating(productRating);
        // stockId is written only when it is non-null and non-empty; otherwise the summary keeps
        // its own default value.
        if (!TextUtils.isEmpty(stockId)) {
            productSummary.realmSet$stockId(stockId);
        }
        return productSummary;
    }
}
