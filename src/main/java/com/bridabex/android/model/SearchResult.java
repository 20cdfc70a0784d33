/*
 * Carries one product hit from a search and converts it to and from a ProductSummary. Identity
 * rests on productId and styleId alone, so the same style with different prices or images counts
 * as one result. The thumbnail getter prefers an image built from msaImageId over the stored URL,
 * and the conversion to a summary goes through that getter.
 */
package com.bridabex.android.model;

import com.bridabex.android.utils.ProductImageUtils;

import java.io.Serializable;

public class SearchResult implements ProductSummaryTransformable, Serializable {

    public String productId;
    public String styleId;
    public String colorId;
    public String price;
    public String originalPrice;
    public String productName;
    public String brandName;
    public String thumbnailImageUrl;
    public int productRating;
    public String asin = null;

    public String percentOff;
    public String msaImageId;

    public boolean onSale;
    public boolean isNew;

    public SearchResult() {}

    /**
     * Copies eight of the summary's fields. colorId, productRating, percentOff, onSale, isNew and
     * asin keep their defaults.
     */
    public SearchResult(ProductSummary summary) {
        this.productId = summary.realmGet$productId();
        this.styleId = summary.realmGet$styleId();
        this.price = summary.realmGet$price();
        this.originalPrice = summary.realmGet$originalPrice();
        this.productName = summary.realmGet$productName();
        this.brandName = summary.realmGet$brandName();
        this.thumbnailImageUrl = summary.realmGet$thumbnailImageUrl();
        this.msaImageId = summary.realmGet$msaImageId();
    }

    public boolean isAmazonResult(){
        return this.asin != null;
    }

    @Override
    public boolean equals(Object o){
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof SearchResult)) {
            return false;
        }
        SearchResult other = (SearchResult)o;

        // Needs productId and styleId to be non-null on this object.
        if (!productId.equals(other.productId)) {
            return false;
        }

        if (!styleId.equals(other.styleId)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = productId.hashCode();
        return (31 * hashCode) + styleId.hashCode();
    }

    @Override
    public ProductSummary toProductSummary(){
        ProductSummary summary = new ProductSummary();
        summary.realmSet$productId(productId);
        summary.realmSet$styleId(styleId);
        summary.realmSet$price(price);
        summary.realmSet$originalPrice(originalPrice);
        summary.realmSet$productName(productName);
        summary.realmSet$brandName(brandName);
        // Stores the resolved URL, so a result that has an msaImageId hands the summary the built
        // image URL rather than thumbnailImageUrl.
        summary.realmSet$thumbnailImageUrl(getThumbnailImageUrl());
        // The int rating widens to float, so 4 becomes 4.0.
        summary.realmSet$productRating((float)productRating);
        summary.realmSet$percentOff(percentOff);
        summary.realmSet$msaImageId(msaImageId);

        return summary;
    }

    public String getThumbnailImageUrl() {
        // Returns the stored URL only when msaImageId is null. Otherwise ProductImageUtils builds
        // a URL from the id with its flag set to true.
        return msaImageId != null ? ProductImageUtils.amazonHighResUrl(msaImageId, true) : thumbnailImageUrl;
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }
}
