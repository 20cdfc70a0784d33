/*
 * Models one cart line read from JSON and exposes it through CartItem. Most getters return a field
 * directly. The stock, style and product identifiers all return the asin. Size and width are read
 * from the nested sizing object, and the unit price comes from the price field. toProductSummary
 * copies some of these fields into a new ProductSummary.
 */
package com.bridabex.android.mafiamodel.cart;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bridabex.android.mafiamodel.Sizing;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.cart.CartItem;
import com.bridabex.android.utils.CollectionUtils;

import java.math.BigDecimal;
import java.util.List;

/**
 * JSON properties with no matching field are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ACartItem implements CartItem {
    public String cartItemId;
    public String brandName;
    public String parentAsin;
    public String listOfferingId;
    public String productName;
    public Sizing sizing;
    public CurrencyValue ourPrice;
    public CurrencyValue listPrice;
    public int quantity;
    public int onHand;
    public boolean isRecentlyAdded;
    public List<String> genders;
    public boolean isGiftWrappable;
    public boolean isGiftMessageable;
    public double giftwrapUnitCharge;
    public boolean isToBeGiftWrapped;
    public List<String> errorList;
    public String asin;
    public String color;
    public String imageUrl;
    public List<String> upc;
    public CurrencyValue originalOurPrice;
    public boolean onSale;
    public BigDecimal price;
    public List<ExtraCartInformation> extraInformation;

    /**
     * Sets only the asin and the quantity; every other field keeps its default value.
     */
    public ACartItem(String asin, int quantity) {
        this.asin = asin;
        this.quantity = quantity;
    }

    public ACartItem() { }

    @Override
    public String getStockIdentifier() {
        // The stock, style and product identifiers all return the same asin value.
        return asin;
    }

    @Override
    public int getOnHandCount() {
        return onHand;
    }

    @Override
    public int getQuantity() {
        return quantity;
    }

    @Override
    public void setQuantity(int newQuantity) {
        quantity = newQuantity;
    }

    @Override
    public void setOnHandCount(int newOnHand) {
        onHand = newOnHand;
    }

    @Override
    public String getBrandName() {
        return brandName;
    }

    @Override
    public String getProductName() {
        return productName;
    }

    @Override
    public String getColor() {
        return color;
    }

    /**
     * Because of this annotation, no unitPrice property is written to JSON. The price field behind
     * it is still mapped under its own name.
     */
    @JsonIgnore
    @Override
    public BigDecimal getUnitPrice() {
        return price;
    }

    @Override
    public String getStyleIdentifier() {
        return asin;
    }

    @Override
    public String getProductIdentifier() {
        return asin;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getSize() {
        // Returns null when there is no sizing object. getWidth does the same.
        return sizing != null ? sizing.size : null;
    }

    @Override
    public String getWidth() {
        return sizing != null ? sizing.width : null;
    }

    @Override
    public ProductSummary toProductSummary() {
        ProductSummary p = new ProductSummary();
        p.asin = asin;
        // Only the first UPC is copied. A null or empty list leaves p.upc unset.
        if (!CollectionUtils.isNullOrEmpty(upc)) {
            p.upc = upc.get(0);
        }
        p.productName = productName;
        p.brandName = brandName;
        // The price is turned into text with BigDecimal.toString. For example, 19.90 stays
        // "19.90".
        p.price = price != null ? price.toString() : null;
        // Both the wrapper and its amount must be non-null; otherwise the original price is null.
        p.originalPrice = originalOurPrice != null && originalOurPrice.amount != null
                ? originalOurPrice.amount.toString() : null;
        p.thumbnailImageUrl = imageUrl;
        return p;
    }

    /**
     * Fields in an interface are implicitly public, static and final, so these keys are constants.
     */
    public interface EXTRA_INFO_KEYS {
        String ADD_TO_CART_TIME = "addToCartTime";
        String CONDITION = "Condition";
        String CONDITION_TYPE = "ConditionType";
        String SESSION_ID = "sessionID";
    }
}
