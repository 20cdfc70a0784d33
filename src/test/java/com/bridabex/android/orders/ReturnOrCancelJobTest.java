/*
 * Drives the return-or-cancel item choice from start to finish, then checks each line item's state
 * as the server reports it through OrderSupport.order. Two tests share choose, which opens
 * ReturnOrCancelItemsFragment with the arguments of the order-details navigation action, ticks row
 * 0 and submits. The My Account test reaches the same choice by clicking through the account
 * screens instead. Return paths take the Intent the activity started, launch ReturnWizardActivity
 * with it, and require the wizard to show the server's rmaId for the first item. Every test signs
 * in before it opens any screen.
 */
package com.bridabex.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.MyAccountActivity;
import com.bridabex.android.activities.OrderActivity;
import com.bridabex.android.activities.returns.ReturnWizardActivity;
import com.bridabex.android.fragments.OrderDetailsFragmentDirections;
import com.bridabex.android.fragments.ReturnOrCancelItemsFragment;
import com.fasterxml.jackson.databind.JsonNode;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Choose items to return or cancel (the order details' return and cancel actions), and the return wizard that the
 * return choice starts: the chosen item is cancelled (and reads so when the order is opened again), or returned, on
 * the server; a shipped order starts its return from its own screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnOrCancelJobTest {

    @Rule
    public ExternalResource server = JobSupport.server();

    @Test
    public void chosenItemIsCancelled() throws Exception {
        // Two items let the test show that only the ticked one changes: choose ticks index 0, and
        // index 1 must still read SHIPPED afterwards.
        String orderId = OrderSupport.placeOrder("B000200101", "B000200301");
        JobSupport.signIn();
        choose(orderId, ReturnOrCancelItemsFragment.MODE_CANCEL);

        JsonNode order = OrderSupport.order(orderId);
        assertEquals("CANCELLED", order.path("lineItems").path(0).path("state").asText());
        assertEquals("SHIPPED", order.path("lineItems").path(1).path("state").asText());
        // A newly launched order screen must show a "Cancelled" label. The whole screen text is
        // the failure message, so a miss shows what was there instead.
        OrderActivity reopened = JobSupport.launch(OrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class).putExtra("orderId", orderId));
        assertNotNull(OrderSupport.screenText(reopened), OrderSupport.viewWithText(reopened.getWindow().getDecorView(), "Cancelled"));
    }

    /** My Account, Orders, the delivered order: its "Start return", with two of its items ticked, returns both. */
    @Test
    public void shippedOrderReturnsTwoItemsFromMyAccount() throws Exception {
        // No order is placed here, so the signed-in account must already hold an order whose
        // summary reads "Delivered" and which has at least three line items (index 2 is read
        // below).
        JobSupport.signIn();
        MyAccountActivity account = JobSupport.launch(MyAccountActivity.class, new Intent());
        // JobSupport.settle sits between each click and the next lookup, because every step reads
        // views that the previous click produced.
        account.findViewById(R.id.my_account_orders).performClick();
        JobSupport.settle();
        // The click goes to the enclosing order_summary_item_header view, not to the text view
        // that holds "Delivered". The loop throws a NullPointerException if no ancestor has that
        // id.
        View header = OrderSupport.viewWithText(account.getWindow().getDecorView(), "Delivered");
        while (header.getId() != R.id.order_summary_item_header) header = (View) header.getParent();
        header.performClick();
        JobSupport.settle();
        // The same R.id.button is clicked twice. First it reads "Start return" and opens the item
        // choice; after the ticks it submits and starts the wizard.
        Button button = account.findViewById(R.id.button);
        assertEquals("Start return", button.getText().toString());
        button.performClick();
        JobSupport.settle();
        // Each product name is traced up to the direct child of the RecyclerView, which is its
        // whole row, and that row is clicked to tick it.
        for (String product : new String[]{"Ridge Fleece Jacket", "Lumen Leather Tote"}) {
            View row = OrderSupport.viewWithText(account.getWindow().getDecorView(), product);
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            row.performClick();
            JobSupport.settle();
        }
        button.performClick();
        // The wizard is not run by the click. Its recorded Intent is taken from the shadow and
        // launched here, and the same Intent supplies the orderId extra read below.
        Intent wizard = shadowOf(account).getNextStartedActivity();
        ReturnWizardActivity activity = JobSupport.launch(ReturnWizardActivity.class, wizard);

        // These checks take the two ticked products to be lineItems 0 and 1, and the unticked one
        // to be item 2, which stays SHIPPED.
        JsonNode items = OrderSupport.order(wizard.getStringExtra("orderId")).path("lineItems");
        assertEquals("RETURN_INITIATED", items.path(0).path("state").asText());
        assertEquals("RETURN_INITIATED", items.path(1).path("state").asText());
        assertEquals("SHIPPED", items.path(2).path("state").asText());
        String shown = OrderSupport.screenText(activity);
        // The wizard must show item 0's rmaId and must not show the initialization error text.
        assertTrue(shown, shown.contains(items.path(0).path("rmaId").asText()) && !shown.contains("Error initializing return"));
    }

    @Test
    public void chosenItemIsReturnedThroughTheWizard() throws Exception {
        // Same two products as the cancel test, but in return mode, so item 0 should end as
        // RETURN_INITIATED rather than CANCELLED.
        String orderId = OrderSupport.placeOrder("B000200101", "B000200301");
        JobSupport.signIn();
        Fragment screen = choose(orderId, ReturnOrCancelItemsFragment.MODE_RETURN);
        // choose returns the fragment so that the Intent its host activity started can be read
        // from that activity's shadow.
        Intent wizard = shadowOf(screen.requireActivity()).getNextStartedActivity();
        ReturnWizardActivity activity = JobSupport.launch(ReturnWizardActivity.class, wizard);

        JsonNode item = OrderSupport.order(orderId).path("lineItems").path(0);
        assertEquals("RETURN_INITIATED", item.path("state").asText());
        String shown = OrderSupport.screenText(activity);
        // The rmaId is read back from the server, which ties the id on screen to the server's
        // record for the ticked item.
        assertTrue(shown, shown.contains(item.path("rmaId").asText()));
    }

    /** Opens the choice as the order details' action does, ticks the first item and submits. */
    private static Fragment choose(String orderId, String mode) {
        // The action builds the bundle, so the fragment receives exactly the argument keys the
        // order-details navigation would pass. mode is MODE_CANCEL or MODE_RETURN.
        Fragment screen = OrderSupport.showInAccountGraph(R.id.returnOrCancelItemsFragment,
                OrderDetailsFragmentDirections.actionOrderToReturnItems(orderId, mode).getArguments());
        RecyclerView items = screen.requireView().findViewById(R.id.list_selection_items);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // line also requires row 0 to be on screen before it is ticked.
        assertTrue(JobSupport.showsImage(items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.return_item_product_image)));
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        JobSupport.settle();
        View submit = screen.requireView().findViewById(R.id.submitSelectionButton);
        // Submit must be enabled once one item is ticked; the click after it sends the choice.
        assertTrue(submit.isEnabled());
        submit.performClick();
        JobSupport.settle();
        return screen;
    }
}
