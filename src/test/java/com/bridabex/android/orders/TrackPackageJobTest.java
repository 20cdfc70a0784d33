/*
 * Opens the order screen for a newly placed one-item order, clicks the "Track: <number>" text, and
 * launches the activity that the click started. It then checks that the WebView loaded the carrier
 * URL built from that number. The number comes from the server's order JSON, under the first line
 * item's shipment.
 */
package com.bridabex.android.orders;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.OrderActivity;
import com.bridabex.android.activities.WebPackageTrackingActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Track package: tapping the order's tracking number opens the carrier's tracking page for that number. */
@RunWith(RobolectricTestRunner.class)
public class TrackPackageJobTest {

    /**
     * Instance rule: the server resource is set up and torn down around the single test.
     */
    @Rule
    public ExternalResource server = JobSupport.server();

    @Test
    public void trackingNumberOpensTheCarriersPage() throws Exception {
        String orderId = OrderSupport.placeOrder("B000200101");
        JobSupport.signIn();
        OrderActivity order = JobSupport.launch(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("orderId", orderId));
        // The number is read from the server's order and used twice: to find the link text and to
        // build the expected URL.
        String tracking = OrderSupport.order(orderId).path("lineItems").path(0).path("shipment").path("trackingNumber").asText();
        // The label must be exactly "Track: " followed by the number, or viewWithText finds no
        // view to click.
        OrderSupport.viewWithText(order.getWindow().getDecorView(), "Track: " + tracking).performClick();

        // The click only records the Intent; the tracking activity is launched by hand from it.
        Intent opened = shadowOf(order).getNextStartedActivity();
        WebPackageTrackingActivity page = JobSupport.launch(WebPackageTrackingActivity.class, opened);
        WebView web = page.findViewById(R.id.track_item_web_content);
        // The expected URL is the fixed query prefix with the tracking number appended as
        // InquiryNumber1. The WebView shadow reports the last URL loaded.
        assertEquals("https://wwwapps.ups.com/WebTracking/processInputRequest?TypeOfInquiryNumber=T&InquiryNumber1=" + tracking,
                shadowOf(web).getLastLoadedUrl());
    }
}
