/*
 * Forms the base of every line item in an order. Subclasses provide status, tracking, carrier and
 * pricing, and this class builds status checks and display strings from them. Several checks
 * compare getStatus() by exact text, so the casing of status values matters.
 */
package com.bridabex.android.model;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.bridabex.android.mafiamodel.order.TrackingInfo;
import com.bridabex.android.utils.ZStringUtils;

import java.io.Serializable;
import java.util.List;

public abstract class OrderItem implements ProductSummaryTransformable, Serializable{

    public String productId;
    public String stockId;
    public String brandName;
    public String productName;
    public String color;
    public String size;
    public String width;
    public String imageUrl;
    public String asin;
    public String returnContractId;
    public List<TrackingInfo> tracking;
    public boolean returnable;
    public String title;


    /**
     * These three fields are excluded from Jackson reading and writing. packageNumber feeds
     * getPackageNameFormatted.
     */
    @JsonIgnore
    public boolean initialItem = false;
    @JsonIgnore
    public int packageNumber;
    @JsonIgnore
    public boolean isOnlyPackage = false;


    public abstract String getImageUrl();

    public boolean onHand = false;

    public String getReturnContractId() {
        return returnContractId;
    }

    public void setReturnContractId(String returnContractId) {
        this.returnContractId = returnContractId;
    }


    public abstract String getId();


    public String getProductName() {
        return productName;
    }

    public abstract int getQuantity();

    public abstract String getPrice();

    public abstract String getStatus();

    public abstract void updateStatus(String status);

    public abstract TrackingInfo getTracking();

    public abstract String getCarrier();

    public abstract String getTrackingNumber();

    public abstract boolean isShipped();

    public abstract boolean isReturnable();



    /**
     * Returns an empty string when the item has no tracking or no tracking status.
     */
    public String getItemTrackingStatus() {
        return getTracking() != null && getTracking().getStatus() != null
                ? ZStringUtils.formatTrackingStatus(getTracking().getStatus()) : "";
    }

    /**
     * getIdType and getAsinOrSku agree with each other: when asin is set they report "ASIN" and
     * the asin, otherwise "SKU" and productId.
     */
    public String getIdType() {
        return asin != null ? "ASIN" : "SKU";
    }

    public String getAsinOrSku() {
        return asin != null ? asin : productId;
    }

    /**
     * The match is exact and case-sensitive. A null status throws NullPointerException, here and
     * in the three checks below.
     */
    public boolean isCancelled() {
        return getStatus().equals("Cancelled");
    }

    /**
     * True for cancelled items and for any item that has no tracking yet.
     */
    public boolean hasTrackingOrCancellable() {
        return getStatus().equals("Cancelled") || getTracking() == null;
    }

    /**
     * Cancelled requires an exact match, while a return only needs "Return" somewhere in the
     * status, in any case.
     */
    public boolean isItemCancelledOrReturned() {
        return getStatus().equals("Cancelled") ||
                ZStringUtils.containsIgnoreCase(getStatus(), "Return");
    }

    /**
     * Matches only lowercase "delivered", unlike the capitalised "Cancelled" check.
     */
    public boolean isItemDelivered() {
        return getStatus().equals("delivered");
    }

    public String getPackageNameFormatted() {
        if (isCancelled()) {
            return "Cancelled Items";
        } else {
            return "Package " + packageNumber;
        }
    }

    /**
     * The span starts at 7, the length of "Track: ", so only the number is coloured. With
     * SPAN_INCLUSIVE_INCLUSIVE, text inserted at either edge also takes the colour. A null carrier
     * leaves the text uncoloured.
     */
    public SpannableString getTrackingNumberFormatted() {
        SpannableString trackingString = new SpannableString("Track: " + getTrackingNumber());
        int pos = 7;
        if (getCarrier() != null && !getCarrier().equals("AMZN_US")) {  //if not an amazon package, highlight the tracking numbers in blue
            trackingString.setSpan(new ForegroundColorSpan(Color.rgb(3, 169, 244)), pos, trackingString.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return trackingString;
    }

}
