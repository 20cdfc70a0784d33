/*
 * Product preview, as listed in FavoritesResponse, that can be turned into a ProductSummary.
 * Prices are stored as given and handed out through CurrencyUtil. Both the getters and
 * toProductSummary therefore return the CurrencyUtil result rather than the raw strings.
 */
package com.bridabex.android.mafiamodel;

import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.model.Sizing;
import com.bridabex.android.utils.CurrencyUtil;

import java.io.Serializable;

public class ProductPreview implements ProductSummaryTransformable, Serializable {
    public String productName;
    public String brandName;
    private String price;
    private String originalPrice;
    public String asin;
    public String stockId;
    public Sizing sizing;
    public String imageUrl;
    public int onHand;
    public String productUrl;

    @Override
    public ProductSummary toProductSummary() {
        ProductSummary summary = new ProductSummary();
        summary.realmSet$asin(asin);
        summary.realmSet$brandName(brandName);
        summary.realmSet$originalPrice(getOriginalPrice());
        summary.realmSet$price(getPrice());
        summary.realmSet$productName(productName);
        summary.realmSet$thumbnailImageUrl(imageUrl);
        // Any non-zero onHand counts as in stock: 3 gives true, and 0 gives false.
        summary.realmSet$inStock(onHand != 0);
        summary.realmSet$sizing(sizing);
        summary.realmSet$stockId(stockId);
        summary.realmSet$onHand(onHand);

        return summary;
    }

    public String getPrice() {
        // Returns the CurrencyUtil result for the stored value, so getPrice after setPrice need
        // not return the same string that was set.
        return CurrencyUtil.getCurrencyValue(price, true);
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginalPrice() {
        return CurrencyUtil.getCurrencyValue(originalPrice, true);
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }
}
