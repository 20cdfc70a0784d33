/*
 * Represents one order line read from JSON and adapts it to the OrderItem contract. Status text is
 * chosen from the item status and the tracking data in a fixed priority order. Price strings pass
 * through CurrencyUtil before they reach callers or a ProductSummary. The nested ShippingInfo
 * holds carrier and tracking details, and rewrites known service-level keys into display labels
 * through a shared static map as its speed is set.
 */
package com.bridabex.android.mafiamodel.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bridabex.android.model.OrderItem;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.utils.CurrencyUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AOrderItem extends OrderItem {
    public static final String SHIPPED = "Shipped";

    public int itemQuantity;
    public String title;
    public String price;
    public String imageUrl;
    private ShippingInfo shippingInfo;
    //The serviceLevel String we used constructs the actual string displayed to the user.
    private static final String STD_US = "std-us";
    private static final String STD_US_NON48 = "std-us-non48";
    private static final String STD_US_MILITARY = "std-us-military";
    private static final String STD_N_US = "std-n-us";
    private static final String NEXT = "next";
    private static final String SECOND = "second";
    private static final String GROUND_SHIPPING = "Ground Shipping";
    private static final String USPS_SHIPPING = "USPS Shipping";
    private static final String NEXT_DAY_SHIPPING = "Next Day Shipping";
    private static final String TWO_DAYS_SHIPPING = "2 Days Shipping";
    /**
     * Maps service-level keys to labels. Keys match exactly, so "next" becomes "Next Day Shipping"
     * while "NEXT" is left untranslated.
     */
    private static Map<String, String> shippingKeyToShipping = new HashMap<String, String>() {{
        put(STD_US, USPS_SHIPPING);
        put(STD_US_NON48, USPS_SHIPPING);
        put(STD_US_MILITARY, USPS_SHIPPING);
        put(STD_N_US, GROUND_SHIPPING);
        put(NEXT, NEXT_DAY_SHIPPING);
        put(SECOND, TWO_DAYS_SHIPPING);
    }};
    public String lineItemId;

    public TrackingInfo tracking;
    public boolean cancellable;

    private String itemStatus;

    public AOrderItem(){

    }

    /**
     * Copies this class's fields, but shippingInfo and tracking are shared references, not
     * duplicates. Price is taken through getPrice, so the copy holds the CurrencyUtil result
     * rather than the raw string. Inherited fields such as asin, productId and productName are not
     * copied.
     */
    public AOrderItem(AOrderItem orderItem) {
        itemQuantity = orderItem.itemQuantity;
        title = orderItem.title;
        returnable = orderItem.returnable;
        price = orderItem.getPrice();
        imageUrl = orderItem.imageUrl;
        itemStatus = orderItem.itemStatus;
        shippingInfo = orderItem.shippingInfo;
        lineItemId = orderItem.lineItemId;
        tracking = orderItem.getTracking();
        cancellable = orderItem.cancellable;
    }

    @Override
    public TrackingInfo getTracking() {
        return tracking;
    }

    public void setTracking(TrackingInfo tracking) {
        this.tracking = tracking;
    }

    @Override
    public ProductSummary toProductSummary() {
        ProductSummary p = new ProductSummary();
        p.realmSet$asin(asin);
        p.realmSet$stockId(stockId);
        p.realmSet$brandName(brandName);
        p.realmSet$productId(productId);
        p.realmSet$originalPrice(CurrencyUtil.getCurrencyValue(price, false));
        p.realmSet$price(CurrencyUtil.getCurrencyValue(price, false));
        p.realmSet$productName(productName);
        p.realmSet$thumbnailImageUrl(getImageUrl());

        return p;
    }

    @Override
    public int getQuantity() {
        return itemQuantity;
    }

    @Override
    public boolean isReturnable() {
        return returnable;
    }

    /**
     * Matches "Shipped" ignoring case. A null status counts as not shipped.
     */
    @Override
    public boolean isShipped() {
        return itemStatus != null && itemStatus.equalsIgnoreCase(SHIPPED);
    }

    public void setReturnable(boolean returnable){this.returnable = returnable;}

    @Override
    public String getStatus() {
        // Priority order: an item status containing "return" in any case wins, then the tracking
        // status, then the item status, then "". For example, "Return Requested" beats tracking,
        // while "Processing" with tracking present yields the tracking status.
        if(itemStatus != null && itemStatus.toLowerCase().contains("return")){
            return itemStatus;
        }else if (tracking != null) {
            return tracking.getStatus();
        } else if (itemStatus != null) {
            return itemStatus;
        } else {
            return "";
        }
    }

    @Override
    public String getPrice() {
        return CurrencyUtil.getCurrencyValue(price, false);
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public ShippingInfo getShippingInfo() {
        return shippingInfo;
    }

    public void setShippingInfo(ShippingInfo shippingInfo) {
        this.shippingInfo = shippingInfo;
    }

    /**
     * Writes the same field as setItemStatus.
     */
    @Override
    public void updateStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    /**
     * Returns null when there is no shipping info, whereas getCarrier falls back to "".
     */
    @Override
    public String getTrackingNumber() {
        return shippingInfo != null ? shippingInfo.getTrackingNumber() : null;
    }

    @Override
    public String getCarrier() {
        if(shippingInfo != null && shippingInfo.getShipper() != null)
            return shippingInfo.getShipper();
        else
            return "";
    }

    public String getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(String itemStatus) {
        this.itemStatus = itemStatus;
    }

    @Override
    public String getId() {
        return lineItemId;
    }

    public static class ShippingInfo implements Serializable {
        private String trackingNumber;
        private String shipper;
        private String shipperLink;
        private String shipSpeed;

        public String getTrackingNumber() {
            return trackingNumber;
        }

        public void setTrackingNumber(String trackingNumber) {
            this.trackingNumber = trackingNumber;
        }

        public String getShipper() {
            return shipper;
        }

        public void setShipper(String shipper) {
            this.shipper = shipper;
        }

        public String getShipperLink() {
            return shipperLink;
        }

        public void setShipperLink(String shipperLink) {
            this.shipperLink = shipperLink;
        }

        public String getShipSpeed() {
            return shipSpeed;
        }

        /**
         * Known keys are stored as their label, so "std-us" becomes "USPS Shipping". Unknown or
         * null keys are stored unchanged.
         */
        public void setShipSpeed(String shipSpeed) {
            if(shippingKeyToShipping.get(shipSpeed) != null){
                this.shipSpeed = shippingKeyToShipping.get(shipSpeed);
            }else {
                this.shipSpeed = shipSpeed;
            }
        }
    }
}
