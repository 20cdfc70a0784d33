/*
 * Adapts an order JSON payload to the app's Order contract. Jackson fills the fields and skips
 * unknown keys, and the overrides turn those fields into the strings and objects that callers
 * read. Status text merges the order status with a summary of the return records, using the summed
 * item quantity to decide whether the base status still applies. Money values come from a nested
 * price holder and are rendered as plain Float strings, or as empty strings when absent. Nested
 * classes adapt the payment and shipping JSON to the CreditCardPaymentInfo and Address interfaces,
 * stubbing the address members that the payload does not carry.
 */
package com.bridabex.android.mafiamodel.order;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.bridabex.android.mafiamodel.returns.OrderReturnItem;
import com.bridabex.android.model.Address;
import com.bridabex.android.model.CreditCardPaymentInfo;
import com.bridabex.android.model.Order;
import com.bridabex.android.model.OrderItem;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.ZStringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AOrder extends Order {
    public String status;

    private PaymentInfo paymentInfo;

    public Price price;

    /**
     * Placement time, later passed to new Date(long), which reads it as milliseconds since the
     * epoch.
     */
    private Long orderDate;
    private ShippingAddress shippingAddress;
    public List<AOrderItem> items = new ArrayList<>();
    private boolean legacy;

    /**
     * Return records. When this list is non-empty, it changes how getStatus builds its text.
     */
    public List<OrderReturnItem> returns;

    @Override
    public String getStatus() {
        // Without returns, the raw status is used with every underscore replaced by ", ", so "A_B"
        // becomes "A, B". A null or empty status is returned as is.
        if(CollectionUtils.isNullOrEmpty(returns)) {
            if (TextUtils.isEmpty(status)) {
                return status;
            } else {
                return status.replaceAll("_", ", ");
            }
        }else {
            String statusNotInProgress = "";
            // The base status is kept only while fewer return records exist than units ordered.
            // For example, 1 return against 3 units keeps it, while 2 returns against 2 units
            // drops it. Underscores are not replaced on this path.
            if(returns.size() < getTotalItemQuantity() && status != null){
                statusNotInProgress = status;
            }
            String returnStatus = getReturnStatusForDisplay();

            // The two parts are joined with ", " only when both are non-empty, giving for example
            // "Shipped, Return in Progress".
            if(!TextUtils.isEmpty(returnStatus) && !TextUtils.isEmpty(statusNotInProgress)){
                statusNotInProgress = statusNotInProgress + ", ";
            }

            statusNotInProgress += returnStatus;
            return statusNotInProgress;
        }
    }

    public void setItems(List<AOrderItem> items) {
        this.items = items;
    }

    @Override
    public int getTotalItemQuantity() {
        // Sums quantities across lines, so a line with quantity 3 counts three times. Null or
        // empty items give 0.
        int itemCount = 0;

        if (items == null || items.isEmpty()) return itemCount;

        for (OrderItem item : items) {
            itemCount += item.getQuantity();
        }

        return itemCount;
    }

    public String getReturnStatusForDisplay(){
        String returnStatus = "";
        boolean hasReturnInProgress = false;
        boolean hasReturnComplete = false;

        if(CollectionUtils.isNullOrEmpty(returns)){
            return returnStatus;
        }

        // Because of the else-if, an item that reports in progress is not also counted as
        // received.
        for(OrderReturnItem item: returns){
            if(item.isInProgress()){
                hasReturnInProgress = true;
            }else if(item.isReceived()){
                hasReturnComplete = true;
            }
        }

        // Possible results are "", "Return in Progress", "Return Completed", or both joined by ",
        // ".
        if(hasReturnInProgress){
            returnStatus += "Return in Progress";
        }

        if(hasReturnComplete){
            if(!TextUtils.isEmpty(returnStatus)){
                returnStatus += ", ";
            }

            returnStatus += "Return Completed";
        }

        return returnStatus;
    }


    @Override
    public boolean hasCancellableItems(){
        // Returns true as soon as any line is marked cancellable. Null or empty items give false.
        if(CollectionUtils.isNullOrEmpty(items)) return false;

        for(AOrderItem item: items){
            if(item.cancellable) return true;
        }
        return false;
    }

    @Override
    public boolean hasReturnAbleItems(){
        // The same scan, over the returnable flag that AOrderItem inherits from OrderItem.
        if(CollectionUtils.isNullOrEmpty(items)) return false;

        for(AOrderItem item: items){
            if(item.returnable) return true;
        }
        return false;
    }

    /**
     * Serialized under the orderDate key, while setOrderDate receives that key when the JSON is
     * read.
     */
    @Override
    @JsonGetter("orderDate")
    public Date getPlacementDate() {
        return new Date(orderDate);
    }

    public void setOrderDate(Long orderDate) {
        this.orderDate = orderDate;
    }

    @Override
    public Address getShippingAddress() {
        return shippingAddress;
    }

    /**
     * This payload carries no coupon codes, so callers get null rather than an empty list.
     */
    @Override
    public List<String> getCouponCodes() {
        return null;
    }

    /**
     * Every price-based getter dereferences price, so it must be populated before any of them is
     * called. The discount value itself may be null.
     */
    @Override
    public Float getDiscountsTotal() {
        return price.getDiscounts();
    }

    @Override
    public List<? extends OrderItem> getOrderItems() {
        return items;
    }

    /**
     * Returns Float.toString of the total, so 12.5f becomes "12.5" with no currency formatting, or
     * "" when the total is absent. The shipping, subtotal, tax and charged getters below follow
     * the same pattern.
     */
    @Override
    public String getTotal() {
        if (price.getTotal() != null) {
            return price.getTotal().toString();
        } else {
            return "";
        }
    }

    @Override
    public String getShippingCost() {
        if (price.getShipping() != null) {
            return price.getShipping().toString();
        } else {
            return "";
        }
    }

    @Override
    public String getSubtotal() {
        if (price.getSubTotal() != null) {
            return price.getSubTotal().toString();
        } else {
            return "";
        }
    }

    @Override
    public String getTax() {
        if (price.getTax() != null) {
            return price.getTax().toString();
        } else {
            return "";
        }
    }

    @Override
    public String getTotalCharged() {
        if (price.getTotalCharged() != null) {
            return price.getTotalCharged().toString();
        } else {
            return "";
        }
    }

    @Override
    public boolean isLegacy() {
        return legacy;
    }

    public void setShippingAddress(ShippingAddress shippingAddress) {
        this.shippingAddress = shippingAddress;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    /**
     * Boxed accessors for the same legacy flag that isLegacy reads.
     */
    public Boolean getLegacy() {
        return legacy;
    }

    public void setLegacy(Boolean legacy) {
        this.legacy = legacy;
    }

    /**
     * Read-only amounts from the price JSON object. Each Float stays null when its key is missing.
     */
    private static class Price implements Serializable {
        private Float shipping;
        private Float subTotal;
        private Float discounts;
        private Float tax;
        private Float total;
        private Float credits;
        private Float totalCharged;

        public Float getShipping() {
            return shipping;
        }

        public Float getSubTotal() {
            return subTotal;
        }

        public Float getTax() {
            return tax;
        }

        public Float getTotal() {
            return total;
        }

        public Float getTotalCharged() {
            return totalCharged;
        }

        public Float getCredits() {
            return credits;
        }

        public Float getDiscounts() {
            return discounts;
        }
    }

    /**
     * Maps the expirationMonth, expirationYear and paymentType JSON keys onto short field names.
     * The masked card number is held in addCreditCardNumber.
     */
    public static class PaymentInfo implements CreditCardPaymentInfo {
        @JsonProperty("expirationMonth")
        private String expMonth;
        @JsonProperty("expirationYear")
        private String expYear;
        @JsonProperty("paymentType")
        private String type;
        private String addCreditCardNumber;
        private String fullName;

        public String getFullName() {
            return this.fullName;
        }

        public void setFullName(String fullName) {
            this.fullName = fullName;
        }

        /**
         * Exposes addCreditCardNumber as the masked number and writes it back under that same JSON
         * key.
         */
        @Override
        @JsonGetter("addCreditCardNumber")
        public String getMaskedNumber() {
            return this.addCreditCardNumber;
        }

        @Override
        public String getType() {
            // A null type becomes "", so callers need no null check.
            if(type != null){
                return type;
            }

            return "";
        }

        public void setType(String type){
            this.type = type;
        }

        public String getAddCreditCardNumber() {
            return this.addCreditCardNumber;
        }

        public void setAddCreditCardNumber(String addCreditCardNumber) {
            this.addCreditCardNumber = addCreditCardNumber;
        }

        @Override
        public String getExpMonth() {
            return this.expMonth;
        }

        public void setExpMonth(String expMonth) {
            this.expMonth = expMonth;
        }

        @Override
        public String getExpirationYear() {
            return this.expYear;
        }

        public void setExpirationYear(String expirationYear) {
            this.expYear = expirationYear;
        }

    }

    /**
     * Name, address lines, state and city are stored as received and passed through
     * ZStringUtils.unescapeHtml on every read. Postal code and phone are returned raw.
     */
    public static class ShippingAddress implements Address {
        @JsonProperty("fullName")
        private String displayName;
        @JsonProperty("addressLine1")
        private String address1;
        @JsonProperty("addressLine2")
        private String address2;
        @JsonProperty("stateOrRegion")
        private String state;
        private String city;
        private String postalCode;
        private String phoneNumber;

        @Override
        public String getDisplayName() {
            return ZStringUtils.unescapeHtml(displayName);
        }

        @Override
        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        @Override
        public String getAddress1() {
            return ZStringUtils.unescapeHtml(address1);
        }

        @Override
        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        @Override
        public String getAddress2() {
            return ZStringUtils.unescapeHtml(address2);
        }

        @Override
        public void setAddress2(String address2) {
            this.address2 = address2;
        }

        @Override
        public String getState() {
            return ZStringUtils.unescapeHtml(state);
        }

        @Override
        public void setState(String state) {
            this.state = state;
        }

        @Override
        public String getCity() {
            return ZStringUtils.unescapeHtml(city);
        }

        @Override
        public void setCity(String city) {
            this.city = city;
        }

        @Override
        public String getPostalCode() {
            return postalCode;
        }

        @Override
        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        @Override
        public String getPhoneNumber() {
            return this.phoneNumber;
        }

        @Override
        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        @JsonIgnore
        public final String getCheckoutAddress() {
            String address2 = !TextUtils.isEmpty(getAddress2()) ? getAddress2() + ", " : "";
            return getDisplayName() + ", " + getAddress1() + ", " + address2 + getCity() + ", " + getState() + " " + getPostalCode();
        }

        /**
         * The remaining Address members have no backing data. Their setters discard the input, and
         * their getters return fixed values: false for the flags, null country code, "" for the
         * ids and nickname, and 0 for the long id.
         */
        @Override
        public void setIsVerified(boolean isVerified) {
        }

        @Override
        public boolean isVerified() {
            return false;
        }

        @Override
        public void setBeingModified(boolean isBeingModified) {
        }

        @Override
        public boolean isBeingModified() {
            return false;
        }

        @Override
        public void setNew(boolean isNew) {
        }

        @Override
        public boolean isNew() {
            return false;
        }

        @Override
        public String getCountryCode() {
            return null;
        }

        @Override
        public void setCountryCode(String CountryCode) {
        }

        @Override
        public String getAddressId() {
            return "";
        }

        @Override
        public long getLongUniqueAddressId() {
            return 0;
        }

        @Override
        public void setPendingNickname(String nickname) {
        }

        @Override
        public String getPendingNickname() {
            return "";
        }

        @Override
        public void setRemember(boolean remember) {
        }

        @Override
        public void trimWhiteSpace() {
        }
    }
}
