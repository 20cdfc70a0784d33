/*
 * A snapshot of a purchase: its address, shipping, items, payments, charges and violations. The
 * version is stored as text and read back as a number.
 */
package com.bridabex.android.model.checkout;

import java.util.List;

public class PurchaseStatus {
    public String purchaseId;
    public String versionNumber;
    public String deliveryPromise;
    public EligibleBalances eligibleBalances;
    public ShippingAddress shippingAddress;
    public String shippingAddressId;
    public ShipmentOption shipmentOption;
    public String shipmentSpeed;
    public List<Items> productList;
    public String giftMessage;
    public String isGift;
    public List<ConstraintViolations> constraintViolations;
    public List<PaymentMethods> paymentMethods;
    public ChargeSummary chargeSummary;
    public String promise;

    public boolean useDiscount = true;

    /**
     * Any parse failure, whether from null, non-digits or overflow, yields 0; for example, "7"
     * gives 7 and "v7" gives 0.
     */
    public int getVersionNumber() {
        try {
            return Integer.parseInt(versionNumber);
        } catch (Exception e) {
            return 0;
        }
    }
}
