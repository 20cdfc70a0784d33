package com.bridabex.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.returns.ReturnWizardActivity;
import com.bridabex.android.fragments.OrderDetailsFragmentDirections;
import com.bridabex.android.fragments.ReturnOrCancelItemsFragment;
import com.fasterxml.jackson.databind.JsonNode;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Choose items to return or cancel (the order details' return and cancel actions), and the return wizard that the
 * return choice starts: the chosen item is cancelled, or returned, on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnOrCancelJobTest {

    @Rule
    public ExternalResource server = JobSupport.server();

    @Test
    public void chosenItemIsCancelled() throws Exception {
        String orderId = OrderSupport.placeOrder("B000200101", "B000200301");
        JobSupport.signIn();
        choose(orderId, ReturnOrCancelItemsFragment.MODE_CANCEL);

        JsonNode order = OrderSupport.order(orderId);
        assertEquals("CANCELLED", order.path("lineItems").path(0).path("state").asText());
        assertEquals("SHIPPED", order.path("lineItems").path(1).path("state").asText());
    }

    @Test
    public void chosenItemIsReturnedThroughTheWizard() throws Exception {
        String orderId = OrderSupport.placeOrder("B000200101", "B000200301");
        JobSupport.signIn();
        Fragment screen = choose(orderId, ReturnOrCancelItemsFragment.MODE_RETURN);
        Intent wizard = shadowOf(screen.requireActivity()).getNextStartedActivity();
        ReturnWizardActivity activity = JobSupport.launch(ReturnWizardActivity.class, wizard);

        JsonNode item = OrderSupport.order(orderId).path("lineItems").path(0);
        assertEquals("RETURN_INITIATED", item.path("state").asText());
        String shown = OrderSupport.screenText(activity);
        assertTrue(shown, shown.contains(item.path("rmaId").asText()));
    }

    /** Opens the choice as the order details' action does, ticks the first item and submits. */
    private static Fragment choose(String orderId, String mode) {
        Fragment screen = OrderSupport.showInAccountGraph(R.id.returnOrCancelItemsFragment,
                OrderDetailsFragmentDirections.actionOrderToReturnItems(orderId, mode).getArguments());
        RecyclerView items = screen.requireView().findViewById(R.id.list_selection_items);
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        JobSupport.settle();
        View submit = screen.requireView().findViewById(R.id.submitSelectionButton);
        assertTrue(submit.isEnabled());
        submit.performClick();
        JobSupport.settle();
        return screen;
    }
}
