/*
 * Forms the base of every order. Subclasses supply the items, amounts, dates and statuses, and
 * this class turns them into display text. Tracking status is resolved with a set precedence: a
 * return-related order status wins, then the first item's tracking status, then the order status.
 * Ordering, equality and hashing all depend only on orderId.
 */
package com.bridabex.android.model;

import com.bridabex.android.log.Log;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.CurrencyUtil;
import com.bridabex.android.utils.ZStringUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class Order implements Serializable, Comparable<Order> {

    /**
     * Formats placement dates as an abbreviated month, a two-digit day and a four-digit year,
     * using the default locale.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, yyyy");

    private static final String TAG = Order.class.getSimpleName();

    public String orderId;

    public abstract List<? extends OrderItem> getOrderItems();

    public abstract String getShippingCost();

    public abstract Address getShippingAddress();

    public abstract String getTax();

    public abstract List<String> getCouponCodes();

    public abstract Float getDiscountsTotal();

    public abstract String getTotal();

    public abstract String getSubtotal();

    public abstract Date getPlacementDate();

    public abstract String getTotalCharged();

    public abstract String getStatus();

    public abstract int getTotalItemQuantity();

    public abstract boolean hasCancellableItems();

    public abstract boolean hasReturnAbleItems();


    /**
     * Each chosen status passes through formatTrackingStatus. If items exist, an order status
     * containing "return" wins, then the first item's tracking status, then the order status. With
     * no items, only the order status is used. If nothing applies, the result is "".
     */
    public String getTrackingStatus() {
        String status = "";

        if(!CollectionUtils.isNullOrEmpty(getOrderItems())) {
            if (getStatus() != null && getStatus().toLowerCase().contains("return")) {
                status = ZStringUtils.formatTrackingStatus(getStatus());
            }
            else if (getOrderItems().get(0).getTracking() != null &&
                    getOrderItems().get(0).getTracking().getStatus() != null) {
                status = ZStringUtils.formatTrackingStatus(getOrderItems().get(0).getTracking().getStatus());
            }
            else if (getStatus() != null) {
                status = ZStringUtils.formatTrackingStatus(getStatus());
            }
        }
        else if (getStatus() != null)
            status = ZStringUtils.formatTrackingStatus(getStatus());

        return status;
    }

    /**
     * Requires at least one item, because an empty list makes get(0) throw.
     */
    public OrderItem getFirstOrderItem() {
        return getOrderItems().get(0);
    }

    public abstract boolean isLegacy();


    /**
     * Returns raw, unformatted statuses. When items exist and the status contains both "return"
     * and "shipped", the result is rewritten. "Returning Shipped" becomes "Delivered, Returning",
     * while "Return Shipped" becomes "Delivered, Returned". Any other status containing "return"
     * is returned as is. The remaining cases follow getTrackingStatus's precedence.
     */
    public String getPrettyTrackingStatus() {
        String status = "";

        if (!CollectionUtils.isNullOrEmpty(getOrderItems())) {
            if (getStatus() != null) {
                if (ZStringUtils.containsIgnoreCase(getStatus(), "return") && ZStringUtils.containsIgnoreCase(getStatus(), "shipped")) {
                    final String returnType = ZStringUtils.containsIgnoreCase(getStatus(), "returning") ? "Returning" : "Returned";
                    status = String.format("Delivered, %s", returnType);
                    return status;
                } else if (ZStringUtils.containsIgnoreCase(getStatus(), "return")) {
                    status = getStatus();
                    return status;
                }
            }

            if (getOrderItems().get(0).getTracking() != null &&
                    getOrderItems().get(0).getTracking().getStatus() != null) {
                status = getOrderItems().get(0).getTracking().getStatus();
            }
            else if (getStatus() != null) {
                status = getStatus();
            }
        }
        else if (getStatus() != null)
            status = getStatus();

        return status;
    }

    /**
     * Sorts in descending numeric order of orderId, so "102" comes before "99". Surrounding spaces
     * are trimmed first. A null or non-numeric orderId makes parseInt throw NumberFormatException.
     */
    @Override
    public int compareTo(Order another) {
        int anOrderId = Integer.parseInt(this.orderId == null ? null : orderId.trim());
        int anotherOrderId = Integer.parseInt(another.orderId == null ? null : another.orderId.trim());

        if (anOrderId > anotherOrderId) {
            return -1;
        } else if (anOrderId < anotherOrderId) {
            return 1;
        } else {
            return 0;
        }

    }


    /**
     * Two orders are equal when their orderIds match, or when both are null, whatever their other
     * fields hold. This matches hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Order)) return false;

        Order order = (Order) o;

        return orderId != null ? orderId.equals(order.orderId) : order.orderId == null;
    }

    @Override
    public int hashCode() {
        return orderId != null ? orderId.hashCode() : 0;
    }

    public String getPlacementDateFormatted() {
        if (getPlacementDate() != null)
            return sdf.format(getPlacementDate());
        else
            return "";
    }

    /**
     * Uses the singular only for exactly one: 1 gives "1 item", while 0 and 3 give "0 items" and
     * "3 items".
     */
    public String getTotalItemQuantityFormatted() {
        int totalItemQuantity = getTotalItemQuantity();
        if (totalItemQuantity == 1)
            return totalItemQuantity + " item";
        else
            return totalItemQuantity + " items";
    }

    /**
     * If the currency conversion cannot parse the value, the error is logged and the raw
     * totalCharged string is shown instead.
     */
    public String getTotalChargedFormatted() {
        String total;
        try {
            total = CurrencyUtil.getCurrencyValue(getTotalCharged(), true);
        } catch (NumberFormatException nfe) {
            Log.e(TAG, "Couldn't parse 'totalCharged' value: " + getTotalCharged(), nfe);
            total = getTotalCharged();
        }
        return total;
    }

    /**
     * Adds one entry per item, in item order, keeping duplicates and null brand names.
     */
    public List<String> getItemBrands() {
        List<String> brands = new ArrayList<>();
        if (!CollectionUtils.isNullOrEmpty(getOrderItems())) {
            for (OrderItem orderItem : getOrderItems()) {
                brands.add(orderItem.brandName);
            }
        }
        return brands;

    }

}
