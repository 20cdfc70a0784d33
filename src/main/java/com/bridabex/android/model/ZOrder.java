/*
 * Represents a past order mapped from JSON by Jackson and read through the Order base type.
 * Placement dates are parsed with one shared format fixed to the US Pacific zone at class load,
 * and ZOrderItem reuses that format. Money values stay strings, except the discounts total, summed
 * as a float over the discount and voucher promotions. Orders match by ID and item list.
 */
package com.bridabex.android.model;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.bridabex.android.log.Log;
import com.bridabex.android.utils.CollectionUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

@Deprecated
@SuppressLint("SimpleDateFormat")
public class ZOrder extends Order {

    private static final String TAG = ZOrder.class.getName();

    /**
     * Single pattern letters still accept two-digit values when parsing, so "Mar 5, 2017 3:04:05
     * PM" and "Mar 5, 2017 3:4:5 PM" both read.
     */
    private static final String FORMAT = "MMM d, yyyy h:m:s a";

    /**
     * TimeZone.getTimeZone resolves this ID to the US Pacific zone, which follows daylight saving
     * time.
     */
    private static final String TZ_PACIFIC = "PST";

    public static final DateFormat PARSE_FORMAT = new SimpleDateFormat(FORMAT, Locale.US);
    public static final TimeZone PARSE_TIME_ZONE = TimeZone.getTimeZone(TZ_PACIFIC);

    public Date placementDate;
    public String status;
    public String itemCount;
    public List<ZOrderItem> items = new ArrayList<>();
    public List<Promotion> discounts = new ArrayList<>(1);
    public List<Promotion> vouchers = new ArrayList<>(1);
    public ZAddress shippingAddress;
    public ShippingType shipping;
    public CreditCard creditCard;
    public boolean legacy;

    private String subtotal;
    private String tax;
    private String totalBilled;
    private String grandTotal;

    static {
        // Runs once when the class loads, before any parse, so every use of PARSE_FORMAT here and
        // in ZOrderItem reads times as Pacific.
        PARSE_FORMAT.setTimeZone(PARSE_TIME_ZONE);
    }

    public void setItems(List<ZOrderItem> items) {
        this.items = items;
    }

    /**
     * Returns the first voucher that is store credit, or null if there is none.
     */
    public Promotion getStoreCredit() {
        // A null voucher list counts as none; the first match in list order wins.
        if (vouchers != null) {
            for (Promotion voucher : vouchers) {
                if (voucher.isStoreCredit()) {
                    return voucher;
                }
            }
        }
        return null;
    }

    // Parses the date as Pacific time, falling back to Date.parse
    @JsonSetter("placementDate")
    public void setPlacementDate(String date) {
        try {
            // The zone name is appended after the last pattern field, and parse(String) stops once
            // the pattern is consumed, so the zone applied is the one set on PARSE_FORMAT. On a
            // mismatch Date.parse is tried instead, reading text without a zone as local time.
            placementDate = PARSE_FORMAT.parse(date + " " + PARSE_TIME_ZONE.getDisplayName());
        } catch (ParseException e) {
            Log.e(TAG, e.getMessage(), e);
            placementDate = new Date(Date.parse(date));
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ZOrder)) return false;

        ZOrder zOrder = (ZOrder) o;

        // items must not be null here; lists compare element by element through ZOrderItem.equals,
        // so both item order and item IDs matter. instanceof lets a subclass equal a ZOrder.
        if (!items.equals(zOrder.getOrderItems())) return false;
        if (orderId != null ? !orderId.equals(zOrder.orderId) : zOrder.orderId != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same orderId and items that equals compares, so equal orders hash alike.
        int result = orderId != null ? orderId.hashCode() : 0;
        result = 31 * result + items.hashCode();
        return result;
    }

    /**
     * Neither check looks at the order data; both answer false for this order type.
     */
    @Override
    public boolean hasCancellableItems() {
        return false;
    }

    @Override
    public boolean hasReturnAbleItems() {
        return false;
    }

    @Override
    public Float getDiscountsTotal() {
        // Sums appliedAmount over discounts, then vouchers; each amount must be non-null. A zero
        // total returns null rather than 0: discounts of 5.00 plus a voucher of 2.50 give 7.5,
        // while empty lists or amounts that cancel give null.
        Float discountTotal = 0F;
        if (discounts != null) {
            for (Promotion discount : discounts) {
                discountTotal += discount.appliedAmount.floatValue();
            }
        }
        if (vouchers != null) {
            for (Promotion voucher : vouchers) {
                discountTotal += voucher.appliedAmount.floatValue();
            }
        }

        return discountTotal == 0 ? null : discountTotal;
    }

    @Override
    public Address getShippingAddress() {
        return shippingAddress;
    }

    @Override
    public Date getPlacementDate() {
        return placementDate;
    }

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public int getTotalItemQuantity() {
        // Parses the itemCount text, e.g. "3" gives 3; null or empty gives 0, and non-numeric text
        // throws NumberFormatException.
        if (TextUtils.isEmpty(itemCount)) {
            return 0;
        }
        return Integer.valueOf(itemCount);
    }

    @Override
    public List<? extends OrderItem> getOrderItems() {
        return items;
    }

    /**
     * Total grand price of order
     *
     * @return total order price
     */
    @Override
    @JsonProperty("grandTotal")
    public String getTotal() {
        return grandTotal;
    }

    @JsonProperty("grandTotal")
    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    @Override
    public String getShippingCost() {
        // Returns an empty string, not null, when there is no shipping type or it has no cost.
        return shipping != null && shipping.getCost() != null ? shipping.getCost().toString() : "";
    }

    @Override
    public String getSubtotal() {
        return subtotal;
    }

    @Override
    public String getTax() {
        return tax;
    }

    @Override
    public String getTotalCharged() {
        // Backed by totalBilled, which only setTotalBilled writes.
        return totalBilled;
    }

    @Override
    public boolean isLegacy() {
        return legacy;
    }

    public void setTotalBilled(String totalBilled) {
        this.totalBilled = totalBilled;
    }

    @Override
    public List<String> getCouponCodes() {
        // Codes come only from discounts, not vouchers. The list is new on each call and empty,
        // never null, without discounts; a promotion with a null code adds a null entry.
        List<String> result = new ArrayList<>();
        if (!CollectionUtils.isNullOrEmpty(discounts)) {
            for (Promotion promo : discounts) {
                result.add(promo.code);
            }
        }

        return result;
    }
}
