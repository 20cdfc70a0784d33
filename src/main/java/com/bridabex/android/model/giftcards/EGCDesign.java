/*
 * Describes one gift card design: its ids, name, image URL and an integer price range.
 */
package com.bridabex.android.model.giftcards;

public class EGCDesign {
    public String physicalId;
    public String asin;
    public String designName;
    public String imageUrl;
    public int minPrice;
    public int maxPrice;
}
