/*
 * Holds one checkout constraint violation and maps its name string onto ViolationType. Unknown
 * JSON properties are ignored, so extra fields in the reply do not fail deserialization. Callers
 * read name, message and the other fields directly, and call getError to branch on a typed value.
 */
package com.bridabex.android.model.checkout;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Constraint Violations model
 */
@SuppressWarnings("WeakerAccess")
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConstraintViolations {
    public String name;
    public String message;
    public String asin;
    public String challengeType;

    public ConstraintViolations() {
    }

    /**
     * Builds a violation from its name alone; message, asin and challengeType stay null.
     */
    public ConstraintViolations(String name) {
        this.name = name;
    }

    /**
     * Scans the constants in declaration order and returns the first whose error string equals
     * name, comparing case-sensitively. For example, "QuantityLimits" gives QUANTITY_LIMITS, while
     * "quantitylimits" or a null name matches nothing and falls through to UNKNOWN_VIOLATION.
     */
    public ViolationType getError() {
        for (ViolationType error : ViolationType.values()) {
            if (error.error.equals(name)) {
                return error;
            }
        }
        return ViolationType.UNKNOWN_VIOLATION;
    }

    /**
     * Each constant pairs a Java name with the exact wire string that getError matches against.
     * The Java name need not echo that string.
     */
    public enum ViolationType {
        PAYMENT_PLAN_MISSING("PaymentPlanMissing"),
        LEGACY_BILLING_ADDRESS_MISSING("LegacyOrderLevelBillingAddressMissing"),
        DELIVERY_INFO_MISSING("DeliveryInformationMissing"),
        DESTINATION_INFO_MISSING("DestinationInformationMissing"),
        ADDRESS_ASSOCIATION("AddressAssociation"),
        INACTIVE_INSTRUMENT_PAYMENT("InactiveInstrument"),
        INACTIVE_INSTRUMENT_BILLING_ADDRESS_PAYMENT("InactiveInstrumentBillingAddressViolation"),
        EXPIRED_INSTRUMENT("ExpiredInstrument"),
        INSUFFICIENT_COVERAGE("InsufficientCoverage"),
        INVALID_SELECTED_DELIVERY_OPTION_FOR_LINE_ITEM("InvalidSelectedDeliveryOptionForLineItem"),
        JURISDICTION("Jurisdiction"),
        SHIPPING_ENGINE_FILTER_BASED("ShippingEngine_FilterBased"),
        SHIPPING_ENGINE_PROVIDER_BASED("ShippingEngine_ProviderBased"),
        /**
         * This constant is matched by "ShippingEngine_RemoverBased", not by any text resembling
         * its Java name.
         */
        SHIPMENT_OPTION_INVALID("ShippingEngine_RemoverBased"),
        ITEM_QUANTITY_UNAVAILABLE("ItemQuantityUnavailable"),
        QUANTITY_LIMITS("QuantityLimits"),
        OFFER_LISTING_NA("OfferListingNotAvailableConstraintViolation"),
        FULFILLMENT_NETWORK_MISSING("FulfillmentNetworkMissing"),
        OFFER_LISTING_AND_OFFER_SKU_DIFFER("OfferListingAndOfferSkuDiffer"),
        PRODUCT_MISSING("ProductMissing"),
        MISSING_DIGITAL_DELIVERY_INFORMATION("MissingDigitalDeliveryInformation"),
        PROMO_EXPIRED("PromotionalCodeExpired"),
        PROMO_USED_BEFORE_START_DATE("PromotionalCodeUsedBeforeStartDate"),
        PROMO_ALREADY_REDEEMED("PromotionalCodeAlreadyRedeemed"),
        PROMO_INVALID_FOR_PURCHASE("PromotionalCodeInvalidForPurchase"),
        PROMO_BAD_CODE("PromotionalCodeBad"),
        INVALID_COUPON_BALANCE("InvalidCouponBalance"),
        GIFT_CARD_CODE_ALREADY_REDEEMED("GiftCardCodeAlreadyRedeemed"),
        GIFT_CARD_CODE_CANCELLED("GiftCardCodeCancelled"),
        GIFT_CARD_CODE_EXPIRED("GiftCardCodeExpired"),
        GIFT_CARD_CODE_INVALID("GiftCardCodeInvalid"),
        SHIP_ADDRESS_HAS_CORRECTIONS("ShipAddressHasCorrections"),
        VALID_PAYMENT_METHOD_REQUIRED("ValidPaymentMethodRequired"),
        GC_PAYMENT_METHOD_NOT_ALLOWED("GCPaymentMethodNotAllowed"),
        SHIP_ADDRESS_DEACTIVATED("ShipAddressDeactivated"),
        /**
         * Both drop the line from the order (PurchaseStatusObserver.onDropDirectFulfillmentViolation).
         */
        DROP_PRODUCT_DIRECT_FULFILLMENT("DropProductDirectFulfillment"),
        UNDELIVERABLE("Undeliverable"),

        /**
         * This is the fallback that getError returns when no other code matches.
         */
        UNKNOWN_VIOLATION("");

        public final String error;

        ViolationType(String error) {
            this.error = error;
        }
    }

}
