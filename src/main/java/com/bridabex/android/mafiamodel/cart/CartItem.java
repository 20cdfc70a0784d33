/*
 * One line of a cart as Jackson reads it, choosing the concrete class from the "egc" property:
 * "true" yields EGCCartItem and "false" this class. The name setters run the incoming text through
 * HtmlUtils, the price helpers format or compare the BigDecimal prices, and the sizing helpers
 * pick a second dimension for display. toProductSummary and the ProductSummary constructor convert
 * between a cart line and a product summary, formatting the prices into strings in one direction
 * and parsing them back in the other.
 */
package com.bridabex.android.mafiamodel.cart;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.model.Sizing;
import com.bridabex.android.model.giftcards.EGCCartItem;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.CurrencyUtil;
import com.bridabex.android.utils.HtmlUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "egc")
@JsonSubTypes(value = {
        @JsonSubTypes.Type(value = EGCCartItem.class, name = "true"),
        @JsonSubTypes.Type(value = CartItem.class, name = "false")
})
public class CartItem implements ProductSummaryTransformable, Serializable {

    /**
     * asin The child Amazon ASIN data
     * upc The child UPC data
     * color The product color
     * originalPrice Original price
     * price The price
     * brandName The brand name
     * productName The full product name
     * sizing Contains the sizing data
     * quantity The quantity
     * stockId The child stock ID
     */

    public String cartItemId;
    public String asin;
    public int quantity;
    public BigDecimal originalPrice;
    public BigDecimal price;
    public String brandName;
    public String productName;
    public Sizing sizing;
    public String stockId;
    public String color;
    public String imageUrl;
    public List<String> upc;
    public List<String> errorList;
    public List<String> genders;
    public String matrixStorageId;
    public int onHand;
    public String styleId;
    public boolean finalSale;
    public String vendorCode;
    /**
     * The gift card flag; Jackson reads and writes "egc" as the type id, not through this field.
     */
    @JsonIgnore
    public String egc;

    // Empty constructor for Jackson, which fills the fields afterwards.
    public CartItem(){}
    public CartItem(String stockId, String asin, int quantity) {
        this.stockId = stockId;
        this.asin = asin;
        this.quantity = quantity;
    }

    /**
     * A one-unit line for a product shown beside the cart (a favorite to move into it); the inverse
     * of toProductSummary for the fields both carry.
     */
    public CartItem(ProductSummary productSummary) {
        // Starts at quantity 1; fields the summary does not supply here, such as sizing, color,
        // UPC and cartItemId, stay null.
        this(productSummary.realmGet$stockId(), productSummary.realmGet$asin(), 1);
        this.styleId = productSummary.realmGet$styleId();
        this.brandName = productSummary.realmGet$brandName();
        this.productName = productSummary.realmGet$productName();
        // A price that CurrencyUtil.parseDouble returns as null stays null rather than becoming
        // zero, which is what isEmptyPrice then reports.
        Double price = CurrencyUtil.parseDouble(productSummary.realmGet$price());
        this.price = price != null ? BigDecimal.valueOf(price) : null;
        Double originalPrice = CurrencyUtil.parseDouble(productSummary.realmGet$originalPrice());
        this.originalPrice = originalPrice != null ? BigDecimal.valueOf(originalPrice) : null;
        this.imageUrl = productSummary.realmGet$thumbnailImageUrl();
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getBrandName() {
        return brandName;
    }

    @JsonSetter("brandName")
    public void setBrandName(String htmlText) {
        // Jackson routes "brandName" through here, so the stored brand is whatever
        // HtmlUtils.fromHtml makes of the raw text, turned into a String.
        this.brandName = HtmlUtils.fromHtml(htmlText).toString();
    }

    public String getProductName() {
        return productName;
    }

    @JsonSetter("productName")
    public void setProductName(String htmlText) {
        this.productName = HtmlUtils.fromHtml(htmlText);
    }

    public String getColor() {
        return color;
    }

    @JsonIgnore
    public BigDecimal getUnitPrice() {
        return price;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    // What the cart row shows (list_item_cart, list_item_cart_favs): hidden from JSON like
    // getUnitPrice, so the item sent back to the cart keeps its own properties.
    @JsonIgnore
    public String getProductNameWithoutBrandName() {
        // Strips a case-sensitive brand prefix and trims what is left: brand "Acme" with name
        // "Acme Runner" gives "Runner", but "Acmeville Shoe" gives "ville Shoe". A name that does
        // not start with the brand, or a null name or brand, is returned unchanged.
        if (productName == null || brandName == null || !productName.startsWith(brandName)) {
            return productName;
        }
        return productName.substring(brandName.length()).trim();
    }

    @JsonIgnore
    public boolean isEmptyPrice() {
        return price == null;
    }

    @JsonIgnore
    public boolean isDiscounted() {
        // compareTo ignores scale, so 10.0 against 10.00 is not a discount while 8.00 against
        // 10.00 is; a missing price on either side never counts as a discount.
        return price != null && originalPrice != null && price.compareTo(originalPrice) < 0;
    }

    @JsonIgnore
    public String getPriceString() {
        return CurrencyUtil.getCurrencyValue(price, true);
    }

    @JsonIgnore
    public String getOriginalPriceString() {
        return CurrencyUtil.getCurrencyValue(originalPrice, true);
    }

    public int getOnHand() {
        return onHand;
    }

    // Width takes precedence over inseam, as for ProductSummary.
    @JsonIgnore
    public boolean isSecondDimensionAvailable() {
        return sizing != null && (sizing.realmGet$width() != null || sizing.realmGet$inseam() != null);
    }

    @JsonIgnore
    public String getSecondDimensionLabel() {
        // Label and value test width and inseam under the same conditions, so they always describe
        // the same dimension; with neither set, both are empty strings.
        if (sizing != null) {
            if (sizing.realmGet$width() != null) {
                return "Width:";
            } else if (sizing.realmGet$inseam() != null) {
                return "Inseam:";
            }
        }
        return "";
    }

    @JsonIgnore
    public String getSecondDimensionValue() {
        if (sizing != null) {
            if (sizing.realmGet$width() != null) {
                return sizing.realmGet$width();
            } else if (sizing.realmGet$inseam() != null) {
                return sizing.realmGet$inseam();
            }
        }
        return "";
    }

    public String getSize() {
        return this.sizing != null ? sizing.realmGet$size() : null;
    }

    public String getWidth() {
        return this.sizing != null ? sizing.realmGet$width() : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CartItem)) return false;

        CartItem cartItem = (CartItem) o;

        // stockId, styleId, matrixStorageId, finalSale, vendorCode and egc are not compared.
        if (quantity != cartItem.quantity) return false;
        if (onHand != cartItem.onHand) return false;
        if (asin != null ? !asin.equals(cartItem.asin) : cartItem.asin != null) return false;
        // BigDecimal.equals is scale-sensitive, so prices of 10.0 and 10.00 make two lines unequal
        // even though isDiscounted treats them as the same amount.
        if (originalPrice != null ? !originalPrice.equals(cartItem.originalPrice) : cartItem.originalPrice != null)
            return false;
        if (price != null ? !price.equals(cartItem.price) : cartItem.price != null) return false;
        if (cartItemId != null ? !cartItemId.equals(cartItem.cartItemId) : cartItem.cartItemId != null)
            return false;
        if (errorList != null ? !errorList.equals(cartItem.errorList) : cartItem.errorList != null)
            return false;
        if (imageUrl != null ? !imageUrl.equals(cartItem.imageUrl) : cartItem.imageUrl != null)
            return false;
        if (genders != null ? !genders.equals(cartItem.genders) : cartItem.genders != null)
            return false;
        if (brandName != null ? !brandName.equals(cartItem.brandName) : cartItem.brandName != null)
            return false;
        if (upc != null ? !upc.equals(cartItem.upc) : cartItem.upc != null) return false;
        if (color != null ? !color.equals(cartItem.color) : cartItem.color != null) return false;
        if (productName != null ? !productName.equals(cartItem.productName) : cartItem.productName != null)
            return false;
        return !(sizing != null ? !sizing.equals(cartItem.sizing) : cartItem.sizing != null);

    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal lines hash alike.
        int result = asin != null ? asin.hashCode() : 0;
        result = 31 * result + quantity;
        result = 31 * result + (originalPrice != null ? originalPrice.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (cartItemId != null ? cartItemId.hashCode() : 0);
        result = 31 * result + onHand;
        result = 31 * result + (errorList != null ? errorList.hashCode() : 0);
        result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
        result = 31 * result + (genders != null ? genders.hashCode() : 0);
        result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
        result = 31 * result + (upc != null ? upc.hashCode() : 0);
        result = 31 * result + (color != null ? color.hashCode() : 0);
        result = 31 * result + (productName != null ? productName.hashCode() : 0);
        result = 31 * result + (sizing != null ? sizing.hashCode() : 0);
        return result;
    }

    @Override
    public ProductSummary toProductSummary() {
        ProductSummary productSummary = new ProductSummary();
        productSummary.realmSet$asin(asin);

        // Only the first UPC is kept; with no UPCs the summary's UPC is left unset.
        if(!CollectionUtils.isNullOrEmpty(upc)) {
            productSummary.realmSet$upc(upc.get(0));
        }

        productSummary.realmSet$sizing(sizing);
        productSummary.realmSet$productName(productName);
        productSummary.realmSet$brandName(brandName);
        // Prices become text through CurrencyUtil.CURRENCY_FORMAT, and the ProductSummary
        // constructor reads such strings back with CurrencyUtil.parseDouble; a null price stays
        // null.
        productSummary.realmSet$price(price != null ? CurrencyUtil.CURRENCY_FORMAT.format(price) : null);
        productSummary.realmSet$originalPrice(originalPrice != null ? CurrencyUtil.CURRENCY_FORMAT.format(originalPrice) : null);

        productSummary.realmSet$thumbnailImageUrl(imageUrl);
        productSummary.realmSet$stockId(stockId);
        productSummary.realmSet$color(color);

        return productSummary;
    }
}
