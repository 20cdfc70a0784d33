package com.bridabex.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import com.bridabex.android.JobSupport;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.activities.OrderActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Order details: the link order/<id> opens OrderActivity, which shows the order's items, tracking and the action its items allow. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsJobTest {

    @Rule
    public ExternalResource server = JobSupport.server();

    @Test
    public void orderLinkShowsTheOrder() throws Exception {
        String orderId = OrderSupport.placeOrder("B000200101");
        JobSupport.signIn();
        LandingPageActivity landing = JobSupport.launch(LandingPageActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/order/" + orderId)));
        Intent opened = shadowOf(landing).getNextStartedActivity();
        assertEquals(OrderActivity.class.getName(), opened.getComponent().getClassName());
        OrderActivity activity = JobSupport.launch(OrderActivity.class, opened);
        String shown = OrderSupport.screenText(activity);
        String tracking = OrderSupport.order(orderId).path("lineItems").path(0).path("shipment").path("trackingNumber").asText();
        assertTrue(shown, shown.contains("Order #" + orderId) && shown.contains("Trail Runner 2") && shown.contains("Track: " + tracking)
                && shown.contains("ASIN: B000200101")
                && shown.contains("Cancel item"));
    }
}
