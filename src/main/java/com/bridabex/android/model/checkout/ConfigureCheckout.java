/*
 * Groups the request bodies for the checkout configuration steps. Each nested class extends
 * BasePurchaseDoc, so every body carries the purchaseId, and each adds only the fields its own
 * step sets. The payment bodies wrap the instrument id in a PaymentMethods entry with method code
 * "CC".
 */
package com.bridabex.android.model.checkout;

import java.util.ArrayList;
import java.util.List;

public class ConfigureCheckout {
    // Add Shipping Address
    public static class AddShippingAddress extends BasePurchaseDoc {

        /**
         * Subclasses have no no-argument constructor, so the purchaseId must always be passed up
         * to the base.
         */
        public AddShippingAddress(String purchaseId, String addressId) {
            super(purchaseId);
            this.addressId = addressId;
        }

        public String addressId;
    }

    // Add Payment
    public static class AddPayment extends BasePurchaseDoc{

        public AddPayment(String purchaseId, String paymentInstrumentId) {
            super(purchaseId);
            // The list field is initialised after super() returns and before this line runs, so
            // the add never sees null. The result always holds exactly one "CC" entry.
            paymentMethods.add(new PaymentMethods(paymentInstrumentId, "CC"));
        }

        public List<PaymentMethods> paymentMethods = new ArrayList<>();
    }

    // Add ShipmentMethod
    public static class AddShipmentMethod extends BasePurchaseDoc{

        public AddShipmentMethod(String purchaseId, String shipmentOptionId) {
            super(purchaseId);
            this.shipmentOptionId = shipmentOptionId;
        }

        public String shipmentOptionId;
    }

    // Use Discounts
    public static class UseDiscounts extends BasePurchaseDoc {

        public UseDiscounts(String purchaseId, boolean useDiscount, String paymentInstrumentId) {
            super(purchaseId);
            this.useDiscount = useDiscount;
            // Both flags take the same value, so discounts and gift-card balance are switched on
            // or off together.
            this.useGCBalance = useDiscount;

            // With a null instrument id, paymentMethods stays null, unlike AddPayment, whose list
            // always exists.
            if(paymentInstrumentId != null) {
                this.paymentMethods = new ArrayList<>();
                paymentMethods.add(new PaymentMethods(paymentInstrumentId, "CC"));
            }
        }

        public boolean useDiscount, useGCBalance;
        public List<PaymentMethods> paymentMethods;
    }

    // Add coupon
    public static class AddCoupon extends BasePurchaseDoc {

        public AddCoupon(String purchaseId, String coupon) {
            super(purchaseId);
            this.coupon = coupon;
        }

        public String coupon;
    }

    // Add GiftMessage
    public static class AddGiftMessage extends BasePurchaseDoc {

        public AddGiftMessage(String purchaseId, String giftMessage) {
            super(purchaseId);
            this.giftMessage = giftMessage;
            // isGift becomes true whenever this body is built, whatever message is passed,
            // including null.
            this.isGift = true;
        }

        public String giftMessage;
        public boolean isGift;
    }

    // Finalize Purchase
    public static class FinalizePurchase extends BasePurchaseDoc {

        public FinalizePurchase(String purchaseId, String versionNumber) {
            super(purchaseId);
            this.versionNumber = versionNumber;
        }

        public String versionNumber;
    }

    // Base Purchase Doc
    public static class BasePurchaseDoc {

        public BasePurchaseDoc(String purchaseId) {
            this.purchaseId = purchaseId;
        }

        public String purchaseId;
    }
}
