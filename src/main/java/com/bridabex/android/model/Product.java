/*
 * Describes a catalogue product with its styles, sizing and fit data. It can filter styles by
 * stock and classify the product as wearable. When converted into a ProductSummary, the first
 * style supplies the price, colour and thumbnail.
 */
package com.bridabex.android.model;

import com.bridabex.android.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class Product extends BaseAPIModel implements ProductSummaryTransformable {
    public String productId;
    public String productName;
    public String brandId;
    public String brandName;
    public String colorId;
    public String productType;
    public String description;
    public String defaultImageUrl;
    public String videoUrl;
    public String defaultCategory;
    public String defaultSubCategory;
    public String defaultProductType;
    public float productRating;
    public int reviewCount;
    public String asin;
    public ArrayList<Style> styles;
    public ArrayList<String> genders;
    public SizingModel sizing;
    public String archFit;
    public String sizeFit;
    public String widthFit;
    /** How the styles are grouped for the style picker (by style id). */
    public ArrayList<StyleGrouping> styleGroupings;

    public Product(){}

    /**
     * Stops at the first style whose id matches. If no style matches, or there are no styles, the
     * summary is left unchanged. The thumbnail is replaced by the style's low-resolution image.
     */
    public void addStyleToSummary(ProductSummary summary, String styleId) {
        if (CollectionUtils.isNullOrEmpty(styles))
            return;

        for (Style style : styles) {
            if (style.styleId.equals(styleId)) {
                summary.setStyleId(style.styleId);
                summary.setPercentOff(style.percentOff);
                summary.setPrice(style.price);
                summary.setOriginalPrice(style.originalPrice);
                summary.setColor(style.color);
                summary.setThumbnailImageUrl(style.getLowResImageUrl());
                break;
            }
        }
    }

    /**
     * The styles the style picker offers: all of them, or only those with stock on hand.
     */
    public List<Style> getStyles(boolean includeOos) {
        // A null list stays null even when filtering. With includeOos set, the caller gets the
        // field's own list rather than a copy.
        if (styles == null || includeOos) {
            return styles;
        }
        List<Style> inStock = new ArrayList<>();
        for (Style style : styles) {
            if (style.onHand > 0) {
                inStock.add(style);
            }
        }
        return inStock;
    }

    /**
     * Whether any stock entry of the product has units on hand.
     */
    public boolean isAnySkuInStock() {
        // Returns false when no sizing data is present.
        return sizing != null && sizing.isAnySkuInStock();
    }

    /**
     * Whether the product is worn (shoes, clothing, bags, accessories), so that reviews also rate
     * its comfort and style.
     */
    public boolean isWearable() {
        // defaultProductType takes priority over productType. Lowercasing under Locale.US keeps
        // matches such as "SHOES" stable whatever the device locale.
        String type = defaultProductType != null ? defaultProductType : productType;
        if (type == null) return false;
        switch (type.toLowerCase(java.util.Locale.US)) {
            case "shoes":
            case "clothing":
            case "bags":
            case "accessories":
            case "eyewear":
            case "jewelry":
            case "watches":
                return true;
            default:
                return false;
        }
    }

    /**
     * inStock is always set to true here. styles must be non-null, because isEmpty is called on
     * it. When the first style matches, its low-resolution image replaces defaultImageUrl as the
     * thumbnail.
     */
    @Override
    public ProductSummary toProductSummary() {
        final ProductSummary summary = new ProductSummary();
        summary.productName = this.productName;
        summary.productId = this.productId;
        summary.brandName = this.brandName;
        summary.productType = this.productType;
        summary.asin = asin;
        summary.productRating = this.productRating;
        summary.thumbnailImageUrl = this.defaultImageUrl;
        summary.inStock = true;

        if (!styles.isEmpty()) {
            final Style firstStyle = styles.get(0);
            addStyleToSummary(summary, firstStyle.styleId);
        }

        return summary;
    }
}
