/*
 * One line of an order, filled by Jackson and read through the OrderItem base type. Its placement
 * date is parsed with ZOrder's shared Pacific-time format, and getStatus chooses between the raw
 * status and tracking data. Items are identified by id alone, which is what ZOrder's item-list
 * comparison relies on. The product fields can be turned into a ProductSummary.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.order.TrackingInfo;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

public class ZOrderItem extends OrderItem {

    public String id;
    public String orderItemId;
    public String status;
    public String productId;
    public String styleId;
    public String stockId;
    public Date placementDate;
    public String shippedDate;
    public String unitPrice;
    public String imageUrl;
    /**
     * Kept private, read through getTrackingNumber and getCarrier and written through their
     * setters.
     */
    private String trackingNumber;
    private String carrier;
    public ArrayList<SizingModel.Dimension> dimensions;
    public TrackingInfo tracking;

    public ZOrderItem() {
    }

    /**
     * Shallow copy that also takes the inherited product fields; copy must not be null, and the
     * dimensions list and tracking object are shared rather than duplicated.
     */
    public ZOrderItem(ZOrderItem copy) {
        this.id = copy.id;
        this.orderItemId = copy.orderItemId;
        this.status = copy.status;
        this.productId = copy.productId;
        this.styleId = copy.styleId;
        this.stockId = copy.stockId;
        this.placementDate = copy.placementDate;
        this.shippedDate = copy.shippedDate;
        this.unitPrice = copy.unitPrice;
        this.imageUrl = copy.imageUrl;
        this.trackingNumber = copy.trackingNumber;
        this.carrier = copy.carrier;
        this.dimensions = copy.dimensions;
        this.tracking = copy.tracking;
        this.brandName = copy.brandName;
        this.productName = copy.productName;
        this.size = copy.size;
        this.width = copy.width;
        this.color = copy.color;
        this.asin = copy.asin;
        this.returnable = copy.returnable;
    }

    // Parses the date as Pacific time, falling back to Date.parse
    @JsonSetter("placementDate")
    public void setPlacementDate(String date) {
        // A null string leaves placementDate unchanged. Otherwise parsing matches
        // ZOrder.setPlacementDate: the shared format fixes the Pacific zone, and on a mismatch
        // Date.parse reads the text, as local time if it carries no zone.
        if (date == null) {
            return;
        }
        try {
            placementDate = ZOrder.PARSE_FORMAT.parse(date + " " + ZOrder.PARSE_TIME_ZONE.getDisplayName());
        } catch (ParseException e) {
            Log.e(ZOrderItem.class.getName(), e.getMessage(), e);
            placementDate = new Date(Date.parse(date));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ZOrderItem zOrderItem = (ZOrderItem) o;

        // Only id decides equality, so items with the same id but different status or price are
        // equal, and two items with null ids are equal too.
        if (id != null ? !id.equals(zOrderItem.id) : zOrderItem.id != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes id alone to stay consistent with equals; a null id gives 0.
        return id != null ? id.hashCode() : 0;
    }

    @Override
    public boolean isShipped() {
        // Case-insensitive exact match, so "SHIPPED" and "Shipped" count but "partially shipped"
        // does not.
        return status != null && status.equalsIgnoreCase("shipped");
    }

    @Override
    public String toString() {
        return "OrderItem{" +
                "id='" + id + '\'' +
                ", orderItemId='" + orderItemId + '\'' +
                ", status='" + status + '\'' +
                ", brandName='" + brandName + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", size='" + size + '\'' +
                ", productId='" + productId + '\'' +
                ", styleId='" + styleId + '\'' +
                ", stockId='" + stockId + '\'' +
                ", returnable=" + returnable +
                ", width='" + width + '\'' +
                ", productName='" + productName + '\'' +
                ", colorId='" + color + '\'' +
                ", placementDate='" + placementDate + '\'' +
                ", shippedDate='" + shippedDate + '\'' +
                ", trackingNumber='" + trackingNumber + '\'' +
                ", carrier='" + carrier + '\'' +
                ", unitPrice='" + unitPrice + '\'' +
                ", dimensions=" + dimensions +
                '}';
    }

    @Override
    public ProductSummary toProductSummary() {
        ProductSummary summary = new ProductSummary();
        // unitPrice fills both originalPrice and price, so the two always match in the summary.
        summary.realmSet$asin(asin);
        summary.realmSet$brandName(brandName);
        summary.realmSet$originalPrice(unitPrice);
        summary.realmSet$price(unitPrice);
        summary.realmSet$productName(productName);
        summary.realmSet$productId(productId);
        summary.realmSet$styleId(styleId);
        summary.realmSet$stockId(stockId);
        summary.realmSet$thumbnailImageUrl(imageUrl);

        return summary;
    }

    @Override
    public String getStatus() {
        // A raw status containing "return" in any case wins, e.g. "Returned"; otherwise the
        // tracking status when tracking exists, then the raw status, then an empty string. So
        // status "shipped" with tracking present reports the tracking status instead.
        if (status != null && status.toLowerCase().contains("return")) {
            return status;
        }

        if (tracking != null) {
            return tracking.getStatus();
        }

        if (status != null) {
            return status;
        }

        return "";
    }

    @Override
    public boolean isReturnable() {
        return returnable;
    }

    @Override
    public String getPrice() {
        return unitPrice;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getTrackingNumber() {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber) {
        this.trackingNumber = trackingNumber;
    }

    @Override
    public String getCarrier() {
        return carrier;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public int getQuantity() {
        // Each item reports a quantity of one regardless of its data.
        return 1;
    }

    @Override
    public void updateStatus(String status) {
        // NO-OP
    }

    @Override
    public TrackingInfo getTracking() {
        return tracking;
    }
}
