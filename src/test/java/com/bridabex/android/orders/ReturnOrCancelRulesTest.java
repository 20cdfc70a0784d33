/*
 * Checks which line items the return-or-cancel choice lists, and how it reacts to a selection that
 * mixes item groups. Each test places an order, changes item states on the server where needed,
 * and opens ReturnOrCancelItemsFragment through choice with the navigation action's arguments. The
 * assertions read the list adapter's count, the screen text, the fragment's child fragments and
 * the submit label.
 */
package com.bridabex.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.fragments.OrderDetailsFragmentDirections;
import com.bridabex.android.fragments.ReturnOrCancelItemsFragment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Which items may be returned or cancelled: the choice offers only the items still cancellable (cancel) or still
 * customer-returnable (return), and a return never mixes Sephora items with others.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnOrCancelRulesTest {

    /**
     * An instance rule, so the server resource is set up and torn down around each test.
     */
    @Rule
    public ExternalResource server = JobSupport.server();

    @Test
    public void cancelledAndReturnedItemsAreNoLongerOffered() throws Exception {
        // Of three items, item 0 is cancelled and item 1 returned directly on the server before
        // sign-in. That leaves item 2 as the only one either mode may offer.
        String orderId = OrderSupport.placeOrder("B000200101", "B000200301", "B000200601");
        OrderSupport.cancelOnServer(orderId, 0);
        OrderSupport.returnOnServer(orderId, 1);
        JobSupport.signIn();

        // The same order is opened in both modes. Each must list exactly one row, and the mode is
        // the assertion message, so a failure names the mode.
        for (String mode : new String[] {ReturnOrCancelItemsFragment.MODE_CANCEL, ReturnOrCancelItemsFragment.MODE_RETURN}) {
            Fragment screen = choice(orderId, mode);
            RecyclerView items = screen.requireView().findViewById(R.id.list_selection_items);
            assertEquals(mode, 1, items.getAdapter().getItemCount());
            String shown = OrderSupport.screenText(screen.requireActivity());
            assertTrue(mode + ": " + shown, shown.contains("Basecamp Backpack 30L"));
            // Neither the cancelled product's name nor the returned product's name may appear
            // anywhere on the screen.
            assertFalse(mode + ": " + shown, shown.contains("Trail Runner 2") || shown.contains("Summit Hiking Boot"));
        }
    }

    @Test
    public void returnDoesNotMixSephoraItemsWithOthers() throws Exception {
        // The two items fall on opposite sides of the no-mixing rule, so ticking both must be
        // refused.
        String orderId = OrderSupport.placeOrder("B000200101", "B000202301");
        JobSupport.signIn();
        Fragment screen = choice(orderId, ReturnOrCancelItemsFragment.MODE_RETURN);
        RecyclerView items = screen.requireView().findViewById(R.id.list_selection_items);
        // Row 0 is ticked first; the tick on row 1 is the one that must be blocked.
        items.findViewHolderForAdapterPosition(0).itemView.performClick();
        JobSupport.settle();
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        JobSupport.settle();

        // The blocking dialog is a child fragment found by the tag string BLOCKED_RETURN_TAG. If
        // the fragment is shown under another tag, this lookup finds nothing.
        assertNotNull(screen.getChildFragmentManager().findFragmentByTag("BLOCKED_RETURN_TAG"));
        Button submit = screen.requireView().findViewById(R.id.submitSelectionButton);
        // The count label still reads 1, so the refused tick was not added. Submit remains usable
        // for the first item alone.
        assertEquals(screen.getString(R.string.return_item_count_label, 1), submit.getText().toString());
        assertTrue(submit.isEnabled());
    }

    private static Fragment choice(String orderId, String mode) {
        // Unlike choose in ReturnOrCancelJobTest, this only opens the screen and ticks nothing.
        return OrderSupport.showInAccountGraph(R.id.returnOrCancelItemsFragment,
                OrderDetailsFragmentDirections.actionOrderToReturnItems(orderId, mode).getArguments());
    }
}
