package com.bridabex.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.activities.MyAccountMultiPaneActivity;
import com.bridabex.android.activities.OrderActivity;
import java.time.Duration;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Order details: the link order/<id> opens OrderActivity, which shows the order's items, tracking and the action its items
 * allow; on a tablet My Account shows the order picked from its list.
 */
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

    /** On an extra-large screen My Account shows its panes side by side: the order picked in Orders opens beside the list. */
    @Test
    @Config(qualifiers = "xlarge-land")
    public void tabletAccountShowsThePickedOrder() throws Exception {
        String orderId = OrderSupport.placeOrder("B000200101");
        JobSupport.signIn();
        MyAccountMultiPaneActivity activity = JobSupport.launch(MyAccountMultiPaneActivity.class, new Intent());
        activity.findViewById(R.id.my_account_orders).performClick();
        JobSupport.settle();
        View header = OrderSupport.viewWithText(activity.findViewById(R.id.middle_pane), orderId);
        while (header.getId() != R.id.order_summary_item_header) header = (View) header.getParent();
        header.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the order opens once the panes have slid
        JobSupport.settle();

        String shown = OrderSupport.screenText(activity);
        assertTrue(shown, activity.findViewById(R.id.right_pane).isShown() && shown.contains("Order #" + orderId)
                && shown.contains("Trail Runner 2"));
    }
}
