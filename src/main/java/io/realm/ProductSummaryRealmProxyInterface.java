/*
 * Gives each stored value of a product summary one getter and one setter, named realmGet$ or
 * realmSet$ plus the field name. Optional numbers and flags use boxed types (Float, Double,
 * Boolean), so they can hold null; isItemInCart and onHand are primitives and never can.
 */
package io.realm;

import com.bridabex.android.model.Sizing;

/**
 * Accessors for the persisted fields of ProductSummary, one get/set pair per field. Both
 * ProductSummary and its proxy implement this.
 */
public interface ProductSummaryRealmProxyInterface {
    public String realmGet$asin();
    public void realmSet$asin(String value);
    public String realmGet$productId();
    public void realmSet$productId(String value);
    public String realmGet$styleId();
    public void realmSet$styleId(String value);
    public String realmGet$stockId();
    public void realmSet$stockId(String value);
    public String realmGet$productName();
    public void realmSet$productName(String value);
    public String realmGet$brandName();
    public void realmSet$brandName(String value);
    public String realmGet$thumbnailImageUrl();
    public void realmSet$thumbnailImageUrl(String value);
    public String realmGet$price();
    public void realmSet$price(String value);
    public String realmGet$originalPrice();
    public void realmSet$originalPrice(String value);
    /**
     * The only member whose type is another model class rather than a text, number or flag.
     */
    public Sizing realmGet$sizing();
    public void realmSet$sizing(Sizing value);
    public String realmGet$size();
    public void realmSet$size(String value);
    public String realmGet$width();
    public void realmSet$width(String value);
    /**
     * A plain boolean, so a summary always reads true or false here, unlike inStock below, which
     * may be null.
     */
    public boolean realmGet$isItemInCart();
    public void realmSet$isItemInCart(boolean value);
    public String realmGet$msaImageId();
    public void realmSet$msaImageId(String value);
    public Float realmGet$productRating();
    public void realmSet$productRating(Float value);
    public Boolean realmGet$inStock();
    public void realmSet$inStock(Boolean value);
    public String realmGet$productType();
    public void realmSet$productType(String value);
    public String realmGet$upc();
    public void realmSet$upc(String value);
    public String realmGet$percentOff();
    public void realmSet$percentOff(String value);
    public String realmGet$color();
    public void realmSet$color(String value);
    /**
     * Price, original price and percent off are stored both as text and as numbers; nothing here
     * keeps each pair in step, so a setter changes only its own value.
     */
    public Double realmGet$priceAsNumber();
    public void realmSet$priceAsNumber(Double value);
    public Double realmGet$originalPriceAsNumber();
    public void realmSet$originalPriceAsNumber(Double value);
    public Double realmGet$percentOffNumber();
    public void realmSet$percentOffNumber(Double value);
    public int realmGet$onHand();
    public void realmSet$onHand(int value);
}
