/*
 * Reads fixed v2/orders JSON with the app's mapper and checks parsed fields and the derived
 * answers on the order and line-item models. These cover tracking, discount, delivery-fee text,
 * distinct return contracts, status and price, including the Kotlin top-level functions in
 * LineItemKt. The second test covers an order whose line items and statuses are empty.
 */
package com.bridabex.android.mafiamodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bridabex.android.mafiamodel.order.AmazonOrder;
import com.bridabex.android.mafiamodel.order.LineItem;
import com.bridabex.android.mafiamodel.order.LineItemKt;
import com.bridabex.android.mafiamodel.order.OrderHistory;
import com.bridabex.android.util.ObjectMapperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * An order history (mafia v2/orders) parses into OrderHistory through the app's mapper: orders,
 * line items with their status, price and vendor, shipments and pricing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderHistoryJsonTest {

    /**
     * The first order's three line items are a priced shipped item, an unpriced item whose state
     * sits in its shipment, and an item with only an amount. Two of them share a return contract;
     * the second order has no line items.
     */
    private static final String ORDERS_JSON = "{\"totalPages\":3,\"orders\":[{\"orderId\":\"o-1\","
            + "\"purchaseId\":\"p-1\",\"orderDate\":\"2026-12-01\",\"state\":\"SHIPPED\","
            + "\"cancellable\":false,\"statuses\":[\"SHIPPED\"],"
            + "\"lineItems\":[{\"id\":\"li-1\",\"amount\":\"$19.99\",\"quantity\":1,\"state\":\"shipped\","
            + "\"vendorCode\":\"VU6YE\",\"returnContractId\":\"rc-1\",\"returnable\":true},"
            + "{\"id\":\"li-2\",\"quantity\":2,\"shipment\":{\"state\":\"IN_TRANSIT\"},\"returnContractId\":\"rc-1\"},"
            + "{\"id\":\"li-3\",\"amount\":\"$5.00\"}],"
            + "\"shipments\":[{\"id\":\"sh-1\",\"shipper\":\"UPS\",\"trackingNumber\":\"1Z999\","
            + "\"tracking\":{\"status\":\"In Transit\"}}],"
            + "\"shippingAddress\":{\"stateOrRegion\":\"CO\"},"
            + "\"pricing\":{\"subtotal\":\"$29.99\",\"total\":\"$32.00\",\"retailDeliveryFee\":\"$0.28\","
            + "\"shippingDiscounts\":[{\"amount\":\"$5.00\",\"description\":\"Free shipping\"}]}},"
            + "{\"orderId\":\"o-2\",\"lineItems\":[]}]}";

    @Test
    public void orderHistoryParsesOrdersLineItemsShipmentsAndPricing() throws Exception {
        OrderHistory history = ObjectMapperFactory.getObjectMapper()
                .readValue(ORDERS_JSON, OrderHistory.class);

        assertEquals(3, history.getTotalPages());
        assertEquals(2, history.getOrders().size());

        AmazonOrder order = history.getOrders().get(0);
        assertEquals("o-1", order.getOrderId());
        assertEquals("p-1", order.getPurchaseId());
        // The first order has a shipment with a tracking number and can be tracked; the second has
        // no line items or shipments and cannot.
        assertTrue(order.canTrack());
        assertFalse(history.getOrders().get(1).canTrack());
        // A shipping discount in pricing marks the order as discounted.
        assertTrue(order.getPricing().isDiscounted());
        // The description is the shipping address's stateOrRegion, CO, followed by Retail Delivery
        // Fees.
        assertEquals("CO Retail Delivery Fees", order.getDeliveryFeeDetails().getDescription());
        // Two line items share rc-1 and the third has none, so the distinct list holds the single
        // id.
        assertEquals(Collections.singletonList("rc-1"), order.getDistinctReturnContractIds());

        LineItem shipped = order.getLineItems().get(0);
        // The lower-case state shipped is shown as Shipped.
        assertEquals("Shipped", shipped.getStatus());
        // The $19.99 amount text parses to 19.99; the 0.0001 tolerance absorbs double rounding.
        assertEquals(19.99, LineItemKt.getPurchasePriceAsDouble(shipped), 0.0001);
        // The vendor check holds for this item's vendorCode and fails for the next item, which has
        // none.
        assertTrue(LineItemKt.isSephora(shipped));

        LineItem inTransit = order.getLineItems().get(1);
        // With no state of its own, the status is taken from the shipment, keeping its case.
        assertEquals("IN_TRANSIT", inTransit.getStatus());
        assertEquals(Integer.valueOf(2), inTransit.getQuantity());
        // No amount gives null, not zero.
        assertNull(LineItemKt.getPurchasePriceAsDouble(inTransit));
        assertFalse(LineItemKt.isSephora(inTransit));
    }

    @Test
    public void orderWithEmptyLineItemsAndStatusesHasNoTrackingAndAnEmptyStatus() throws Exception {
        AmazonOrder order = ObjectMapperFactory.getObjectMapper()
                .readValue("{\"orderId\":\"o-3\",\"lineItems\":[],\"statuses\":[]}", AmazonOrder.class);

        // No shipments gives a null tracking status, and an empty statuses list gives an empty
        // string rather than null.
        assertNull(order.getOrderTrackingShipmentStatus());
        assertEquals("", order.getStatus());
    }
}
