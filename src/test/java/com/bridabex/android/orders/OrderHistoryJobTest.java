package com.bridabex.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.OrderSummaryActivity;
import com.bridabex.android.fragments.OrderHistoryFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Order history: the home order module's screen lists the customer's orders from mafia v2/orders, several to a screen;
 * the account graph's history (started directly) lists them too, and a row opens the order's details.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryJobTest {

    @Rule
    public ExternalResource server = JobSupport.server();

    @Test
    public void placedOrderIsListed() throws Exception {
        String orderId = OrderSupport.placeOrder("B000200101");
        JobSupport.signIn();
        OrderSummaryActivity activity = JobSupport.launch(OrderSummaryActivity.class, new Intent());
        String shown = OrderSupport.screenText(activity);
        assertTrue(shown, shown.contains(orderId));
        // the placed order and the data file's two past orders, each row on the screen at once
        RecyclerView list = activity.findViewById(R.id.order_summary_recyclerview);
        assertEquals(shown, 3, list.getChildCount());
    }

    @Test
    public void accountHistoryRowOpensTheOrdersDetails() throws Exception {
        // the scarf (a vendor's item) carries the return badge beside the running shoe
        String orderId = OrderSupport.placeOrder("B000202301", "B000200101");
        JobSupport.signIn();
        Fragment history = OrderSupport.showInAccountGraph(OrderHistoryFragment.class);
        View row = OrderSupport.viewWithText(history.requireView(), orderId);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        JobSupport.settle();

        String shown = OrderSupport.screenText(history.requireActivity());
        String total = OrderSupport.order(orderId).path("pricing").path("total").asText();
        assertTrue(shown, shown.contains("Order #" + orderId) && shown.contains("Trail Runner 2") && shown.contains(total)
                && shown.contains("Silk Scarf") && shown.contains("30 Day Return"));
    }
}
