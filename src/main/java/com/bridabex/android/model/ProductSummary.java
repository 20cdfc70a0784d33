/*
 * Holds one product as shown in search and product lists, and turns its raw string fields into
 * display values: plain-text names, size lines, an image URL and a localized percent-off label.
 * The class's methods read and write the stored fields through the realmGet$/realmSet$ accessors,
 * so a Realm proxy subclass can stand in for the plain object. Numeric price, original price and
 * percent off are parsed on demand into three cache fields. setPrice and setOriginalPrice clear
 * the affected caches. getPercentOff both fills percentOffNumber and may overwrite the percentOff
 * text, and isDiscounted and stockIndicator depend on that side effect. Other model types become
 * this one through ProductSummaryTransformable.
 */
package com.bridabex.android.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;

import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.symphony.melody.MelodySearchItem;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.CurrencyUtil;
import com.bridabex.android.utils.HtmlUtils;
import com.bridabex.android.utils.ProductImageUtils;

import io.realm.ProductSummaryRealmProxyInterface;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Collection;

/**
 * MSA product summary model
 *
 */
public class ProductSummary implements MelodySearchItem, ProductSummaryTransformable, ProductSummaryRealmProxyInterface,
        RealmModel, Serializable {

    private static final String GIFT = "gift";
    private static final String TAG = ProductSummary.class.getName();
    /**
     * The pattern has no fraction digits, so a computed percent such as 25.0 is formatted as "25".
     */
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("##");

    /**
     * asin, styleId and productId together decide equality. asin, productId, stockId and upc each
     * count as an identifier for hasId.
     */
    public String asin;
    public String styleId;
    public String productId;
    public String stockId;
    public String upc;
    public String productName;
    public String brandName;
    public String thumbnailImageUrl;
    /**
     * Prices are kept as the strings that were set. Their numeric forms are parsed only when
     * needed, into the cache fields below.
     */
    public String price;
    public String originalPrice;
    public Float productRating;
    public String color;
    public String size;
    public String width;
    public String productType;
    public int onHand; //defaults to zero.
    /**
     * Starts as whatever text was set. getPercentOff may replace it with a localized label built
     * from the computed percent.
     */
    public String percentOff;
    public boolean isItemInCart;
    /**
     * Boxed, so the stock state can be unknown. isInStock treats null as false.
     */
    public Boolean inStock;

    public String msaImageId;
    public Sizing sizing;

    /**
     * Search and list fields that are shown with the summary but not stored with it.
     */
    public String defaultProductType;
    public int quantity;
    public boolean isNew;
    public boolean isHearted;
    public int heartCount;
    public com.bridabex.android.model.review.ReviewSummary reviewSummary;
    public java.util.List<ProductSummary> relatedStyles = java.util.Collections.emptyList();
    public String swatchUrl;
    public java.util.List<com.bridabex.android.model.calypso.Badge> badges;

    //Cache numeric representations of price strings so we don't calculate them multiple times.
    Double priceAsNumber;
    /**
     * Null means the value has not been parsed yet or the last parse failed. setPrice and
     * setOriginalPrice reset these caches to null so that a changed string is parsed again.
     */
    Double originalPriceAsNumber;

    //Cache percent off calculation to avoid extra computation.
    Double percentOffNumber;

    /**
     * When the instance is a Realm-generated proxy subclass, its managed object context is
     * injected before any accessor runs. A plain instance skips this step.
     */
    public ProductSummary() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy)this).realm$injectObjectContext();
        }
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public void setIsHearted(boolean isHearted) {
        this.isHearted = isHearted;
    }

    /**
     * When given a ProductSummary, this returns that same instance, because toProductSummary
     * returns this and no copy is made.
     */
    public static ProductSummary fromTransformable(ProductSummaryTransformable transformable) {
        return transformable.toProductSummary();
    }

    /**
     * A null name gives an empty string. So does any text containing the lowercase substring
     * "null" anywhere, not only the literal word. Any other value has its HTML converted to plain
     * text.
     */
    public String getPlainTextBrandName() {
        if (realmGet$brandName() != null && !realmGet$brandName().contains("null")) {
            return HtmlUtils.fromHtml(realmGet$brandName());
        }

        return "";
    }

    /**
     * Same rule as the brand name: null, or text containing "null", gives an empty string;
     * otherwise the HTML is converted to plain text.
     */
    public String getPlainTextProductName() {
        if (realmGet$productName() != null && !realmGet$productName().contains("null")) {
            return HtmlUtils.fromHtml(realmGet$productName());
        }

        return "";
    }

    public boolean isInStock() {
        return realmGet$inStock() != null && realmGet$inStock();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProductSummary)) return false;

        ProductSummary other = (ProductSummary) o;

        // Each of asin, styleId and productId must match, and two nulls count as equal. Other
        // fields, such as price, play no part in equality.
        if (realmGet$asin() != null ? !realmGet$asin().equals(other.realmGet$asin()) : other.realmGet$asin() != null) return false;
        if (realmGet$styleId() != null ? !realmGet$styleId().equals(other.realmGet$styleId()) : other.realmGet$styleId() != null) return false;
        return realmGet$productId() != null ? realmGet$productId().equals(other.realmGet$productId()) : other.realmGet$productId() == null;
    }

    @Override
    public int hashCode() {
        // Only asin and productId are hashed. They are a subset of the fields that equals
        // compares, so objects that are equal still get the same hash.
        int result = realmGet$asin() != null ? realmGet$asin().hashCode() : 0;
        result = 31 * result + (realmGet$productId() != null ? realmGet$productId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ProductSummary{" +
                "asin='" + realmGet$asin() + '\'' +
                "sizing='" + realmGet$sizing() + '\'' +
                ", productId='" + realmGet$productId() + '\'' +
                ", styleId='" + realmGet$styleId() + '\'' +
                ", stockId='" + realmGet$stockId() + '\'' +
                ", productName='" + realmGet$productName() + '\'' +
                ", brandName='" + realmGet$brandName() + '\'' +
                ", thumbnailImageUrl='" + realmGet$thumbnailImageUrl() + '\'' +
                ", price='" + realmGet$price() + '\'' +
                ", originalPrice='" + realmGet$originalPrice() + '\'' +
                ", productRating=" + realmGet$productRating() +
                ", size=" + realmGet$size() +
                ", width=" + realmGet$width()+
                ", productType='" + realmGet$productType() + '\'' +
                ", upc='" + realmGet$upc() + '\'' +
                ", percentOff='" + realmGet$percentOff() + '\'' +
                '}';
    }

    //Setters and getters.
    /** The other styles shown as swatches beside this one; empty when none were sent. */
    public java.util.List<ProductSummary> getRelatedStyles() {
        // The public field can be assigned null, so null is mapped to an empty list here and
        // callers can iterate without a check.
        return relatedStyles == null ? java.util.Collections.<ProductSummary>emptyList() : relatedStyles;
    }

    public String getAsin() {
        return realmGet$asin();
    }

    public ProductSummary setAsin(String asin) {
        realmSet$asin(asin);
        return this;
    }

    public String getProductId() {
        return realmGet$productId();
    }

    public ProductSummary setProductId(String productId) {
        realmSet$productId(productId);
        return this;
    }

    public String getStyleId() {
        return realmGet$styleId();
    }

    public ProductSummary setStyleId(String styleId) {
        realmSet$styleId(styleId);
        return this;
    }

    public String getStockId() {
        return realmGet$stockId();
    }

    public ProductSummary setStockId(String stockId) {
        realmSet$stockId(stockId);
        return this;
    }

    public String getProductName() {
        return realmGet$productName();
    }

    public ProductSummary setProductName(String productName) {
        realmSet$productName(productName);
        return this;
    }

    public String getBrandName() {
        return realmGet$brandName();
    }

    public ProductSummary setBrandName(String brandName) {
        realmSet$brandName(brandName);
        return this;
    }

    public String getThumbnailImageUrl() {
        return realmGet$thumbnailImageUrl();
    }

    public com.bridabex.android.model.review.ReviewSummary getReviewSummary() {
        return reviewSummary;
    }

    public ProductSummary setThumbnailImageUrl(String thumbnailImageUrl) {
        realmSet$thumbnailImageUrl(thumbnailImageUrl);
        return this;
    }

    public String getPrice() {
        // A null or empty sale price falls back to the original price string, so a product that
        // has only originalPrice still returns a price.
        if (!TextUtils.isEmpty(realmGet$price())) {
            return realmGet$price();
        }
        return realmGet$originalPrice();
    }

    public ProductSummary setPrice(String price) {
        realmSet$price(price);
        // Both caches derived from the price are cleared, so the next getPriceAsNumber or
        // getPercentOff recomputes from the new string.
        realmSet$priceAsNumber(null);
        realmSet$percentOffNumber(null);
        return this;
    }

    public String getOriginalPrice() {
        // Returns the original price only when a sale price exists and its text differs. The
        // comparison is on text, so "$20" and "$20.00" count as different, while equal strings
        // give "".
        if (realmGet$price() != null && !TextUtils.equals(realmGet$originalPrice(), realmGet$price())) {
            return realmGet$originalPrice();
        }
        return "";
    }

    public ProductSummary setOriginalPrice(String originalPrice) {
        realmSet$originalPrice(originalPrice);
        // Clears the caches that depend on the original price, as setPrice does for the price.
        realmSet$originalPriceAsNumber(null);
        realmSet$percentOffNumber(null);
        return this;
    }

    public Sizing getSizing() {
        return realmGet$sizing();
    }

    public String getDimensions() {
        // A non-null sizing object takes priority, and the flat size and width fields are then
        // ignored. If sizing is present but has no size, the method returns "".
        if (null != realmGet$sizing()) {
            // Width is checked before inseam. For example, size 9 with width "W" gives "Size:
            // 9\nWidth: W", even if an inseam is also set.
            if (null != realmGet$sizing().realmGet$size() && null != realmGet$sizing().realmGet$width()) {
                return "Size: " + realmGet$sizing().realmGet$size() + "\n" + "Width: " + realmGet$sizing().realmGet$width();
            } else if (null != realmGet$sizing().realmGet$size() && null != realmGet$sizing().realmGet$inseam()) {
                return "Size: " + realmGet$sizing().realmGet$size() + "\n" + "Inseam: " + realmGet$sizing().realmGet$inseam();
            } else if (null != realmGet$sizing().realmGet$size()) {
                return realmGet$sizing().realmGet$size();
            }
        } else if (null != realmGet$size() && null != realmGet$width()) {
            return "Size: " + realmGet$size() + "\n" + "Width: " + realmGet$width();
        } else if (null != realmGet$size()) {
            return "Size: " + realmGet$size();
        }
        return "";
    }

    public String getProductColor() {
        if (!TextUtils.isEmpty(realmGet$color())) {
            return realmGet$color();
        }
        return "";
    }

    public ProductSummary setSizing(Sizing mSizing) {
        realmSet$sizing(mSizing);
        return this;
    }

    public Float getProductRating() {
        return realmGet$productRating();
    }

    public String getProductRatingString() {
        return realmGet$productRating() != null ? String.valueOf(realmGet$productRating()) : "";
    }

    public boolean hasRatings() {
        // A rating of 0 counts as having no ratings, the same as null.
        return realmGet$productRating() != null && realmGet$productRating() > 0;
    }

    public ProductSummary setProductRating(Float productRating) {
        realmSet$productRating(productRating);
        return this;
    }

    public ProductSummary setPercentOff(String percentOff) {
        realmSet$percentOff(percentOff);
        return this;
    }

    public String getColor() {
        return realmGet$color();
    }

    public ProductSummary setColor(String color) {
        realmSet$color(color);
        return this;
    }

    private Double getPriceAsNumber() {
        if (realmGet$priceAsNumber() != null) {
            return realmGet$priceAsNumber();
        }

        // On a NumberFormatException the error is logged and the cache stays null, so the next
        // call tries to parse again.
        try {
            realmSet$priceAsNumber(CurrencyUtil.parseDouble(realmGet$price()));
        } catch (NumberFormatException e) {
            Log.e(TAG, "Failed to parse price string ", e);
        }

        return realmGet$priceAsNumber();
    }

    /**
     * Uses the same caching and failure handling as getPriceAsNumber, applied to the original
     * price string.
     */
    private Double getOriginalPriceAsNumber() {
        if (realmGet$originalPriceAsNumber() != null) {
            return realmGet$originalPriceAsNumber();
        }

        try {
            realmSet$originalPriceAsNumber(CurrencyUtil.parseDouble(realmGet$originalPrice()));
        } catch (NumberFormatException e) {
            Log.e(TAG, "Failed to parse price string ", e);
        }

        return realmGet$originalPriceAsNumber();
    }

    /**
     * Returns true if the current price is available and lower than the original price.
     * <p />
     * This field should not necessarily be used for computing percent off.
     */
    public boolean isPriceLessThanOriginalPrice() {
        Double price = getPriceAsNumber();
        Double originalPrice = getOriginalPriceAsNumber();
        // If either string fails to parse, the result is false.
        return (price != null && originalPrice != null && price < originalPrice);
    }

    private static double calculatePercentOff(double originalPrice, double price) {
        // Example: original 30 and price 19.99 give 1 - 0.6663 = 0.3337, which becomes 33.37 and
        // rounds to 33.
        double percentOff = 1 - (price / originalPrice);
        // Convert decimal percent to a whole number for formatting (round to nearest whole number)
        percentOff *= 100;
        // Math.round returns a long, which is widened back to double. Halves round up, so 12.5
        // becomes 13.
        return Math.round(percentOff);
    }

    public String getPercentOff(Context context) {
        // The percent is computed only when nothing is cached and the sale price is strictly below
        // the original. Otherwise the stored percentOff text is used as it is. Any final label
        // whose text starts with "0" is returned as null.
        if (realmGet$percentOffNumber() == null && isPriceLessThanOriginalPrice()) {
            Double originalPrice = getOriginalPriceAsNumber();
            Double price = getPriceAsNumber();

            if (originalPrice == null || price == null) {
                // Eek we're in trouble.
                // We said originalPrice is > price (so these values can't be null, right?)
                return realmGet$percentOff();
            }

            // The rounded number is cached before the label is built, because isDiscounted reads
            // this cache after calling this method.
            realmSet$percentOffNumber(calculatePercentOff(originalPrice, price));
            String percentOffString = DECIMAL_FORMAT.format(realmGet$percentOffNumber());

            // A real discount can still round to 0. For example, original 100 and price 99.90 give
            // 0.1, which rounds to 0, so the label is left unchanged.
            if (!TextUtils.isEmpty(percentOffString) && realmGet$percentOffNumber() > 0) {
                realmSet$percentOff(context.getResources().getString(com.bridabex.android.R.string.percent_off_suffix, percentOffString));
            }
        }

        // display null if value starts with 0
        return (realmGet$percentOff() != null && realmGet$percentOff().startsWith("0")) ? null : realmGet$percentOff();
    }

    /**
     * Value used for sorting.
     * For those items whose prices are unavailable, the value will be zero.
     * This is to ensure they don't show up first when sorting by highest percent off.
     */
    public Double getPercentOffNumber() {
        // Computes the value fresh on every call and never touches percentOffNumber. For example,
        // original 80 and price 60 give 25.0, and a price above the original gives a negative
        // value, such as -25.0 for 100 against 80.
        Double originalPrice = getOriginalPriceAsNumber();
        Double price = getPriceAsNumber();

        if (originalPrice != null && price != null) {
            return calculatePercentOff(originalPrice, price);
        }

        return 0d;
    }

    public boolean isColorAvailable() {
        return !TextUtils.isEmpty(getProductColor());
    }

    public boolean isSizingAvailable() {
        return !TextUtils.isEmpty(getDimensions());
    }

    public boolean hasPercentOff() {
        // Checks only that the percentOff text is non-null. getPercentOff may still return null
        // for it, for example when the text starts with "0".
        return realmGet$percentOff() != null;
    }

    /**
     * Note: this function will internally call getPercentOff and its side-effect needs to be
     * executed in order percentOffNumber to accurately return a valid number.
     */
    public boolean isDiscounted(Context context) {
        boolean isPercentOff = true;
        // Called for its side effect: it fills percentOffNumber when the product is discounted and
        // the value is not yet cached.
        getPercentOff(context);
        // Null means getPercentOff found no discount to compute. A value that rounded to 0 also
        // counts as not discounted.
        if (realmGet$percentOffNumber() == null || realmGet$percentOffNumber() <= 0) {
            isPercentOff = false;
        }

        return isPercentOff;
    }


    public String getImageUrl() {
        // When msaImageId is set, the URL is built from that image id. Otherwise the thumbnail URL
        // is returned, which may be null.
        return realmGet$msaImageId() != null ? ProductImageUtils.amazonHighResUrl(realmGet$msaImageId(), true) : realmGet$thumbnailImageUrl() ;
    }

    public int getOnHand() {
        return realmGet$onHand();
    }

    public void setOnHand(int onHand) {
        realmSet$onHand(onHand);
    }

    public boolean lessThanThreeOnHand() {
        // True only for onHand values of 1, 2 or 3, and only when the price string is non-null.
        // The default onHand of 0 gives false.
        return realmGet$price() != null && realmGet$onHand() > 0 && realmGet$onHand() <= 3;
    }

    public boolean stockIndicator(Context context) {
            // Requires a product that is in stock, outside the 1–3 low-stock range, and with a
            // non-null percent-off label. Because it calls getPercentOff, it may update percentOff
            // and its cache.
            return isInStock() && !(lessThanThreeOnHand()) && getPercentOff(context) != null;
    }

    public boolean hasSizing() {
        return !TextUtils.isEmpty(getDimensions());
    }

    public String getSize() {
        return realmGet$size();
    }

    public void setSize(String size) {
        realmSet$size(size);
    }

    public String getWidth() {
        return realmGet$width();
    }

    public void setWidth(String width) {
        realmSet$width(width);
    }

    public boolean isSizeAvailable() {
        return realmGet$sizing() != null && realmGet$sizing().realmGet$size() != null;
    }

    public String getSizeDimension() {
        return realmGet$sizing() != null && realmGet$sizing().realmGet$size() != null ? realmGet$sizing().realmGet$size() : "";
    }

    public boolean isSecondDimensionAvailable() {
        // Width is preferred over inseam here, in the same order as getDimensions. The label and
        // value methods below use the same order, so they always describe the same dimension.
        return realmGet$sizing() != null && (realmGet$sizing().realmGet$width() != null || realmGet$sizing().realmGet$inseam() != null);
    }

    public String getSecondDimensionLabel() {
        if (realmGet$sizing() != null) {
            if (realmGet$sizing().realmGet$width() != null) {
                return "Width:";
            } else if (realmGet$sizing().realmGet$inseam() != null) {
                return "Inseam:";
            }
        }
        return "";
    }

    public String getSecondDimensionValue() {
        if (realmGet$sizing() != null) {
            if (realmGet$sizing().realmGet$width() != null) {
                return realmGet$sizing().realmGet$width();
            } else if (realmGet$sizing().realmGet$inseam() != null) {
                return realmGet$sizing().realmGet$inseam();
            }
        }
        return "";
    }

    public static ObservableArrayList<ProductSummary> toProductSummaries(Collection<? extends ProductSummaryTransformable> transformables) {
        // A null or empty input gives a new empty list. Otherwise each element is converted in
        // iteration order. ProductSummary elements are added as the same instances.
        ObservableArrayList<ProductSummary> productSummaries = new ObservableArrayList<>();
        if (!CollectionUtils.isNullOrEmpty(transformables)) {
            for (ProductSummaryTransformable transformable : transformables) {
                productSummaries.add(transformable.toProductSummary());
            }
        }

        return productSummaries;
    }

    /**
     *
     * @return true if the content of ProductSummary is enough to check a product.
     */
    public boolean hasId() {
        // Any one of the four identifiers is enough. styleId alone does not count.
        return realmGet$asin() != null || realmGet$productId() != null || realmGet$stockId() != null || realmGet$upc() != null;
    }

    @Override
    public ProductSummary toProductSummary() {
        // Returns this instance itself, not a copy.
        return this;
    }

    public String getMsaImageId() {
        // Falls back to the thumbnail URL, so the result may be a URL rather than an image id.
        return realmGet$msaImageId() != null ? realmGet$msaImageId() : realmGet$thumbnailImageUrl();
    }

    public void setMsaImageId(String msaImageId) {
        realmSet$msaImageId(msaImageId);
    }

    /**
     * Each realmGet$/realmSet$ method reads or writes its matching field directly. On a Realm
     * proxy instance these methods are overridden to reach managed storage, which is why the rest
     * of the class calls them instead of using the fields.
     */
    @Override
    public String realmGet$asin() {
        return asin;
    }

    @Override
    public String realmGet$brandName() {
        return brandName;
    }

    @Override
    public String realmGet$color() {
        return color;
    }

    @Override
    public Boolean realmGet$inStock() {
        return inStock;
    }

    @Override
    public boolean realmGet$isItemInCart() {
        return isItemInCart;
    }

    @Override
    public String realmGet$msaImageId() {
        return msaImageId;
    }

    @Override
    public int realmGet$onHand() {
        return onHand;
    }

    @Override
    public String realmGet$originalPrice() {
        return originalPrice;
    }

    @Override
    public Double realmGet$originalPriceAsNumber() {
        return originalPriceAsNumber;
    }

    @Override
    public String realmGet$percentOff() {
        return percentOff;
    }

    @Override
    public Double realmGet$percentOffNumber() {
        return percentOffNumber;
    }

    @Override
    public String realmGet$price() {
        return price;
    }

    @Override
    public Double realmGet$priceAsNumber() {
        return priceAsNumber;
    }

    @Override
    public String realmGet$productId() {
        return productId;
    }

    @Override
    public String realmGet$productName() {
        return productName;
    }

    @Override
    public Float realmGet$productRating() {
        return productRating;
    }

    @Override
    public String realmGet$productType() {
        return productType;
    }

    @Override
    public String realmGet$size() {
        return size;
    }

    @Override
    public Sizing realmGet$sizing() {
        return sizing;
    }

    @Override
    public String realmGet$stockId() {
        return stockId;
    }

    @Override
    public String realmGet$styleId() {
        return styleId;
    }

    @Override
    public String realmGet$thumbnailImageUrl() {
        return thumbnailImageUrl;
    }

    @Override
    public String realmGet$upc() {
        return upc;
    }

    @Override
    public String realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$asin(String asin) {
        this.asin = asin;
    }

    @Override
    public void realmSet$brandName(String brandName) {
        this.brandName = brandName;
    }

    @Override
    public void realmSet$color(String color) {
        this.color = color;
    }

    @Override
    public void realmSet$inStock(Boolean inStock) {
        this.inStock = inStock;
    }

    @Override
    public void realmSet$isItemInCart(boolean isItemInCart) {
        this.isItemInCart = isItemInCart;
    }

    @Override
    public void realmSet$msaImageId(String msaImageId) {
        this.msaImageId = msaImageId;
    }

    @Override
    public void realmSet$onHand(int onHand) {
        this.onHand = onHand;
    }

    @Override
    public void realmSet$originalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    @Override
    public void realmSet$originalPriceAsNumber(Double originalPriceAsNumber) {
        this.originalPriceAsNumber = originalPriceAsNumber;
    }

    @Override
    public void realmSet$percentOff(String percentOff) {
        this.percentOff = percentOff;
    }

    @Override
    public void realmSet$percentOffNumber(Double percentOffNumber) {
        this.percentOffNumber = percentOffNumber;
    }

    @Override
    public void realmSet$price(String price) {
        this.price = price;
    }

    @Override
    public void realmSet$priceAsNumber(Double priceAsNumber) {
        this.priceAsNumber = priceAsNumber;
    }

    @Override
    public void realmSet$productId(String productId) {
        this.productId = productId;
    }

    @Override
    public void realmSet$productName(String productName) {
        this.productName = productName;
    }

    @Override
    public void realmSet$productRating(Float productRating) {
        this.productRating = productRating;
    }

    @Override
    public void realmSet$productType(String productType) {
        this.productType = productType;
    }

    @Override
    public void realmSet$size(String size) {
        this.size = size;
    }

    @Override
    public void realmSet$sizing(Sizing sizing) {
        this.sizing = sizing;
    }

    @Override
    public void realmSet$stockId(String stockId) {
        this.stockId = stockId;
    }

    @Override
    public void realmSet$styleId(String styleId) {
        this.styleId = styleId;
    }

    @Override
    public void realmSet$thumbnailImageUrl(String thumbnailImageUrl) {
        this.thumbnailImageUrl = thumbnailImageUrl;
    }

    @Override
    public void realmSet$upc(String upc) {
        this.upc = upc;
    }

    @Override
    public void realmSet$width(String width) {
        this.width = width;
    }
}
