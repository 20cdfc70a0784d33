/*
 * Models a shopping cart filled from JSON, where money fields arrive as strings and the
 * @JsonSetter methods parse them into BigDecimal. The quantity and aggregate-item methods combine
 * regular items, gift cards and gift certificates, and skip any list that is null. Discount totals
 * look up each promotion's code in a map of applied amounts. equals compares money by value
 * through compareTo, and hashCode uses hashOf so that amounts differing only in scale hash alike.
 * The nested ZCartItem is the base line item, and GiftCard and GiftCertificate extend it.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.bridabex.android.model.cart.Cart;
import com.bridabex.android.model.cart.CartItem;
import com.bridabex.android.util.CurrencyUtil;
import com.bridabex.android.util.BridabexConstants;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class ZCart extends BaseAPIModel implements Cart {

    public String sessionId;
    public List<ZCartItem> items;
    public BigDecimal subtotal = BigDecimal.ZERO;
    public BigDecimal totalItemTax = BigDecimal.ZERO;
    public BigDecimal grandTotal = BigDecimal.ZERO;
    public BigDecimal dueTotal = BigDecimal.ZERO;
    public BigDecimal totalCartTax = BigDecimal.ZERO;

    public List<GiftCard> giftCards;
    public List<GiftCertificate> giftCertificates;

    public int itemCount;

    public Map<String, String> appliedDiscountOrVoucherMap;
    public boolean shouldShowMergeMessage;

    /**
     * Starts as a zero-cost shipping type, so getShippingCost returns zero before JSON supplies
     * one; getShippingCost needs this field to stay non-null.
     */
    public ShippingType appliedShippingType = new ShippingType("NDA", BigDecimal.ZERO);
    public List<ShippingType> validShippingTypes;
    public boolean containsHazmat = false;
    public boolean mergedCart = false;

    /**
     * Both lists start empty with room for one entry, so the discount loops can run before JSON
     * fills them.
     */
    public ArrayList<Promotion> discounts = new ArrayList<Promotion>(1);
    public ArrayList<Promotion> vouchers = new ArrayList<Promotion>(1);

    @JsonSetter("mergedFromDate")
    public void setShouldShowMergeMessage(String mergeFromDate) {

        // Only whether a merge date exists is kept: null or an empty string gives false, any other
        // text gives true, and the date itself is dropped.
        shouldShowMergeMessage = StringUtils.isNotEmpty(mergeFromDate);
    }

    @JsonSetter("subtotal")
    public void setSubtotal(String subtotal) {

        // Every match of the NON_NUMBER pattern is removed before parsing; a null argument throws
        // NullPointerException, and a remainder that is not a valid decimal throws
        // NumberFormatException.
        this.subtotal = new BigDecimal(subtotal.replaceAll(BridabexConstants.NON_NUMBER.pattern(), ""));
    }

    @JsonSetter("totalItemTax")
    public void setTotalItemTax(String totalItemTax) {

        this.totalItemTax = new BigDecimal(totalItemTax.replaceAll(BridabexConstants.NON_NUMBER.pattern(), ""));
    }

    @JsonSetter("grandTotal")
    public void setGrandTotal(String grandTotal) {

        this.grandTotal = new BigDecimal(grandTotal.replaceAll(BridabexConstants.NON_NUMBER.pattern(), ""));
    }

    @JsonSetter("dueTotal")
    public void setDueTotal(String dueTotal) {

        this.dueTotal = new BigDecimal(dueTotal.replaceAll(BridabexConstants.NON_NUMBER.pattern(), ""));
    }

    @JsonSetter("totalCartTax")
    public void setTotalCartTax(String totalCartTax) {

        this.totalCartTax = new BigDecimal(totalCartTax.replaceAll(BridabexConstants.NON_NUMBER.pattern(), ""));
    }


    /**
     * Items and gift cards add their quantity fields, but each gift certificate counts as one
     * whatever its quantity. Example: items of quantity 2 and 3, one gift card of quantity 1 and
     * two certificates give 2 + 3 + 1 + 2 = 8.
     */
    public int getTotalCartQuantity() {

        int total = 0;
        if (items != null) {
            for (ZCartItem item : items) {
                total += item.getQuantity();
            }
        }

        if (giftCards != null) {
            for (GiftCard gc : giftCards) {
                total += gc.getQuantity();
            }
        }

        if (giftCertificates != null) {
            total += giftCertificates.size();
        }

        return total;
    }

    @Override
    public List<? extends CartItem> getCartItems() {

        // When items is null this returns the shared immutable empty list, so callers must not add
        // to the result.
        return items == null ? Collections.<ZCartItem>emptyList() : items;
    }

    @Override
    public BigDecimal getSubTotal() {

        return subtotal;
    }

    @Override
    public BigDecimal getGrandTotal() {

        return grandTotal;
    }

    @Override
    public BigDecimal getTotalCartTax() {

        return totalCartTax;
    }

    @Override
    public BigDecimal getShippingCost() {

        return appliedShippingType.getCost();
    }

    /**
     * Builds a new list on each call, in the order items, gift cards, gift certificates; changing
     * it does not touch the cart's own lists.
     */
    public List<CartItem> getAggregateCartItems() {

        final List<CartItem> cartItems = new ArrayList<>();

        if (items != null) {
            cartItems.addAll(items);
        }
        if (giftCards != null) {
            cartItems.addAll(giftCards);
        }
        if (giftCertificates != null) {
            cartItems.addAll(giftCertificates);
        }

        return cartItems;
    }

    public BigDecimal getTotalDiscountsAndVouchers() {

        // The no-argument form counts store-credit vouchers.
        return getTotalDiscountsAndVouchers(true);
    }

    @Override
    public BigDecimal getTotalDiscountsAndVouchers(final boolean includeStoreCredit) {

        // With no applied map the total is zero, even if discounts or vouchers are present.
        BigDecimal rval = BigDecimal.ZERO;

        if (appliedDiscountOrVoucherMap != null) {

            if (discounts != null) {
                for (Promotion discount : discounts) {

                    // Codes with no entry, or an empty entry, add nothing; a code listed twice is
                    // added twice.
                    String item = appliedDiscountOrVoucherMap.get(discount.code);
                    if (StringUtils.isNotEmpty(item)) {
                        rval = rval.add(new BigDecimal(item.replaceAll(BridabexConstants.NON_NUMBER.pattern(), "")));
                    }
                }
            }

            if (vouchers != null) {
                for (Promotion voucher : vouchers) {

                    // Store-credit vouchers are skipped only when the caller excludes them.
                    // Example: if discount A's entry parses to 5 and store-credit voucher B's to
                    // 10, true gives 15 and false gives 5.
                    if (!includeStoreCredit && voucher.isStoreCredit()) {
                        continue;
                    }

                    String item = appliedDiscountOrVoucherMap.get(voucher.code);
                    if (StringUtils.isNotEmpty(item)) {
                        rval = rval.add(new BigDecimal(item.replaceAll(BridabexConstants.NON_NUMBER.pattern(), "")));
                    }
                }
            }
        }
        return rval;
    }

    /**
     * Totals are compared with compareTo, so 1.0 and 1.00 count as equal. Gift cards, gift
     * certificates, valid shipping types, the hazmat and merge flags, and the merge-message flag
     * take no part.
     */
    @Override
    public boolean equals(final Object o) {

        boolean rval;

        if (this == o) {
            rval = true;
        } else if (!(o instanceof ZCart)) {
            rval = false;
        } else {
            final ZCart cart = (ZCart) o;
            if (this.itemCount != cart.itemCount) {
                rval = false;
            } else if (this.appliedDiscountOrVoucherMap != null
                    ? !this.appliedDiscountOrVoucherMap.equals(cart.appliedDiscountOrVoucherMap) : cart.appliedDiscountOrVoucherMap != null) {
                rval = false;
            } else if (this.appliedShippingType != null
                    ? !this.appliedShippingType.equals(cart.appliedShippingType) : cart.appliedShippingType != null) {
                rval = false;
            } else if (this.discounts != null ? !this.discounts.equals(cart.discounts) : cart.discounts != null) {
                rval = false;
            } else if (this.dueTotal != null ? this.dueTotal.compareTo(cart.dueTotal) != 0 : cart.dueTotal != null) {
                rval = false;
            } else if (this.grandTotal != null ? this.grandTotal.compareTo(cart.grandTotal) != 0 : cart.grandTotal != null) {
                rval = false;
            } else if (this.items != null ? !this.items.equals(cart.items) : cart.items != null) {
                rval = false;
            } else if (this.sessionId != null ? !this.sessionId.equals(cart.sessionId) : cart.sessionId != null) {
                rval = false;
            } else if (this.subtotal != null ? this.subtotal.compareTo(cart.subtotal) != 0 : cart.subtotal != null) {
                rval = false;
            } else if (this.totalCartTax != null ? this.totalCartTax.compareTo(cart.totalCartTax) != 0 : cart.totalCartTax != null) {
                rval = false;
            } else if (this.totalItemTax != null ? this.totalItemTax.compareTo(cart.totalItemTax) != 0 : cart.totalItemTax != null) {
                rval = false;
            } else if (this.vouchers != null ? !this.vouchers.equals(cart.vouchers) : cart.vouchers != null) {
                rval = false;
            } else {
                rval = true;
            }
        }

        return rval;
    }

    /**
     * Hashes the same fields that equals compares, with each BigDecimal passed through hashOf so
     * the hash agrees with the compareTo-based equality.
     */
    @Override
    public int hashCode() {

        int result = this.sessionId != null ? this.sessionId.hashCode() : 0;
        result = 31 * result + (this.items != null ? this.items.hashCode() : 0);
        result = 31 * result + hashOf(this.subtotal);
        result = 31 * result + hashOf(this.totalItemTax);
        result = 31 * result + hashOf(this.grandTotal);
        result = 31 * result + hashOf(this.dueTotal);
        result = 31 * result + hashOf(this.totalCartTax);
        result = 31 * result + (this.appliedDiscountOrVoucherMap != null ? this.appliedDiscountOrVoucherMap.hashCode() : 0);
        result = 31 * result + (this.appliedShippingType != null ? this.appliedShippingType.hashCode() : 0);
        result = 31 * result + this.itemCount;
        result = 31 * result + (this.discounts != null ? this.discounts.hashCode() : 0);
        result = 31 * result + (this.vouchers != null ? this.vouchers.hashCode() : 0);
        return result;
    }

    /**
     * Zero of any scale maps straight to 0. Other values have trailing zeros stripped first, so
     * 1.50 and 1.5 both become 1.5 and hash alike.
     */
    private static int hashOf(final BigDecimal value) {

        return value == null || value.signum() == 0 ? 0 : value.stripTrailingZeros().hashCode();
    }

    /**
     * Adds no members; the separate type is what lets the cart keep gift cards in their own list
     * and count their quantities.
     */
    public static class GiftCard extends ZCartItem {
    }

    /**
     * Inherits equals and hashCode from ZCartItem, which read ZCartItem's fields, so amount, the
     * sender and recipient details and this class's int stockId do not affect equality.
     */
    public static class GiftCertificate extends ZCartItem implements Serializable {

        public BigDecimal amount;
        public int id;
        public int stockId;
        public String senderName;
        public String senderEmail;
        public String recipientName;
        public String recipientEmail;

        /**
         * Hides ZCartItem's imageUrl, which is why getImageUrl is overridden to return this field.
         */
        public String imageUrl;

        @JsonSetter("amount")
        public void setAmount(String amount) {

            // Drops the first character and every comma, so "$1,250.00" becomes 1250.00; an empty
            // string throws StringIndexOutOfBoundsException, and null throws NullPointerException.
            this.amount = new BigDecimal(amount.substring(1).replace(",", ""));
        }

        @Override
        public String getImageUrl() {

            return imageUrl;
        }

        /**
         * The certificate's numeric stockId hides ZCartItem's, so JSON fills this one.
         */
        @Override
        public String getStockIdentifier() {

            return String.valueOf(stockId);
        }
    }

    public static class ZCartItem implements CartItem {

        public int onHand;
        public int quantity;
        public BigDecimal unitPrice;
        public BigDecimal itemSubtotal;
        public String productId;

        public String imageUrl;
        public String brandName;
        public String productName;
        public String stockId;
        public String styleId;
        public String color;

        public String size;
        public String width;
        public ArrayList<SizingModel.Dimension> dimensions;
        public String percentOff;

        @JsonSetter("unitPrice")
        public void setUnitPrice(String unitPrice) {

            // Parses the same way as the certificate amount: the first character and the commas
            // are removed before parsing.
            this.unitPrice = new BigDecimal(unitPrice.substring(1).replace(",", ""));
        }

        @JsonSetter("itemSubtotal")
        public void setItemSubtotal(String itemSubtotal) {

            this.itemSubtotal = new BigDecimal(itemSubtotal.substring(1).replace(",", ""));
        }

        @Override
        public String getStockIdentifier() {

            return stockId;
        }

        @Override
        public int getOnHandCount() {

            return onHand;
        }

        @Override
        public int getQuantity() {

            return quantity;
        }

        /**
         * quantity is part of hashCode, so changing it on an item that sits in a hash-based
         * collection leaves the item stored under its old hash.
         */
        @Override
        public void setQuantity(final int quantity) {

            this.quantity = quantity;
        }

        /**
         * onHand also feeds equals and hashCode, so the same caution applies as for setQuantity.
         */
        @Override
        public void setOnHandCount(int count) {

            this.onHand = count;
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

        @Override
        public BigDecimal getUnitPrice() {

            return unitPrice;
        }

        @Override
        public String getStyleIdentifier() {

            return styleId;
        }

        @Override
        public String getProductIdentifier() {

            return productId;
        }

        @Override
        public String getImageUrl() {

            return imageUrl;
        }

        @Override
        public String getSize() {

            return size;
        }

        @Override
        public String getWidth() {

            return width;
        }

        /**
         * Equality uses only stock levels, quantity, the three identifiers and unit price. Names,
         * image, colour, size, width, dimensions, percent off and item subtotal are ignored, so
         * two lines that differ only in those fields are equal.
         */
        @Override
        public boolean equals(final Object o) {

            boolean rval;

            if (this == o) {
                rval = true;
            } else if (!(o instanceof ZCartItem)) {
                rval = false;
            } else {
                final ZCartItem cartItem = (ZCartItem) o;
                if (this.onHand != cartItem.onHand) {
                    rval = false;
                } else if (this.quantity != cartItem.quantity) {
                    rval = false;
                } else if (this.productId != null ? !this.productId.equals(cartItem.productId) : cartItem.productId != null) {
                    rval = false;
                } else if (this.stockId != null ? !this.stockId.equals(cartItem.stockId) : cartItem.stockId != null) {
                    rval = false;
                } else if (this.styleId != null ? !this.styleId.equals(cartItem.styleId) : cartItem.styleId != null) {
                    rval = false;
                } else if (this.unitPrice != null ? this.unitPrice.compareTo(cartItem.unitPrice) != 0 : cartItem.unitPrice != null) {
                    rval = false;
                } else {
                    rval = true;
                }
            }

            return rval;
        }

        @Override
        public int hashCode() {

            int result = this.productId != null ? this.productId.hashCode() : 0;
            result = 31 * result + (this.styleId != null ? this.styleId.hashCode() : 0);
            result = 31 * result + (this.stockId != null ? this.stockId.hashCode() : 0);
            result = 31 * result + this.onHand;
            result = 31 * result + this.quantity;
            // Uses the outer class's private hashOf, so a unit price of 20.0 and one of 20.00 give
            // the same hash.
            result = 31 * result + hashOf(this.unitPrice);
            return result;
        }

        @Override
        public ProductSummary toProductSummary() {

            final ProductSummary productSummary = new ProductSummary();
            productSummary.productId = productId;
            productSummary.styleId = styleId;
            productSummary.stockId = stockId;
            // Both price and originalPrice are formatted from unitPrice, so the summary always
            // shows the two as equal; a null unit price leaves both null.
            productSummary.price = unitPrice == null ? null : CurrencyUtil.CURRENCY_FORMAT.format(unitPrice);
            productSummary.originalPrice = (unitPrice != null ? CurrencyUtil.CURRENCY_FORMAT.format(unitPrice) : null);
            productSummary.brandName = brandName;
            productSummary.productName = productName;
            return productSummary;
        }
    }

}
