/*
 * Holds one favorited product's fields and converts them into a ProductSummary. Price text arrives
 * through the two setters, which parse it into BigDecimal. toProductSummary copies every field
 * across and turns both prices back into strings.
 */
package com.bridabex.android.model;

import com.bridabex.android.utils.CurrencyUtil;
import com.bridabex.android.utils.BridabexConstants;

import java.math.BigDecimal;

public class Favorite extends BaseAPIModel implements ProductSummaryTransformable {
    public String styleId;
    public String productId;
    public String productName;
    public String brandName;
    public BigDecimal price;
    public BigDecimal originalPrice;
    public String thumbnailImageUrl;
    public int onHand;
    public boolean inStock;
    public String width;
    public String size;
    public String color;
    public String stockId;

    /**
     * Null clears the price. Otherwise every match of the NON_NUMBER pattern is removed before
     * parsing. If the remaining text is not a valid decimal, BigDecimal throws
     * NumberFormatException and the old price is kept.
     */
    public void setPrice(String price) {
        if (price == null) {
            this.price = null;
            return;
        }
        this.price = new BigDecimal(BridabexConstants.NON_NUMBER.matcher(price).replaceAll(""));
    }

    /**
     * Parses the same way as setPrice: null clears the value, pattern matches are stripped, and
     * invalid leftovers make BigDecimal throw.
     */
    public void setOriginalPrice(String originalPrice) {
        if (originalPrice == null) {
            this.originalPrice = null;
            return;
        }

        this.originalPrice = new BigDecimal(BridabexConstants.NON_NUMBER.matcher(originalPrice).replaceAll(""));
    }

    @Override
    public ProductSummary toProductSummary() {
        final ProductSummary summary = new ProductSummary();
        summary.brandName = this.brandName;
        // The two prices are rendered differently: originalPrice goes through the shared currency
        // format, while price keeps its plain decimal string (49.95 becomes "49.95").
        summary.originalPrice = originalPrice == null ? null : CurrencyUtil.CURRENCY_FORMAT.format(originalPrice);
        summary.price = price != null ? price.toString() : null;
        summary.onHand = this.onHand;
        summary.productName = this.productName;
        summary.productId = this.productId;
        summary.styleId = this.styleId;
        summary.stockId = this.stockId;
        summary.size = this.size;
        summary.width = this.width;
        summary.thumbnailImageUrl = this.thumbnailImageUrl;
        summary.inStock = this.inStock;
        summary.color = this.color;
        return summary;
    }
}
