/*
 * Drives the exchange screen end to end under Robolectric. It places an order on the server, signs
 * the app in, and opens the exchange destination of the account graph with the arguments its
 * Directions build. It then picks the second colour and the second size from their dialogs, ticks
 * the agreement and submits. Finally it reads the order back from the server and checks the
 * confirmation against the shown credit and the returned line item.
 */
package com.bridabex.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.fragments.ExchangeConfirmationFragment;
import com.bridabex.android.fragments.OrderDetailsFragmentDirections;
import com.bridabex.android.mafiamodel.order.AmazonOrder;
import com.bridabex.android.util.ObjectMapperFactory;
import com.fasterxml.jackson.databind.JsonNode;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Exchange: an ordered black shoe (size 8) is swapped for the cheaper blue one in size 10, which shows a return credit in dollars; the server takes it back, and the confirmation names the replacement and refunds that credit. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeJobTest {

    /**
     * JobSupport's server rule wraps each test, so the OrderSupport calls below have a server to
     * place and read orders on.
     */
    @Rule
    public ExternalResource server = JobSupport.server();

    @Test
    public void itemIsExchangedForAnotherColourAndSize() throws Exception {
        String orderId = OrderSupport.placeOrder("B000200101");
        JobSupport.signIn();
        // The server's order JSON becomes an AmazonOrder so that its first line item can be passed
        // as a navigation argument.
        AmazonOrder order = ObjectMapperFactory.getObjectMapper().treeToValue(OrderSupport.order(orderId), AmazonOrder.class);
        // The graph starts at exchangeItemFragment with the same arguments that order details
        // would hand it.
        Fragment screen = OrderSupport.showInAccountGraph(R.id.exchangeItemFragment,
                OrderDetailsFragmentDirections.actionOrderDetailsFragmentToExchangeItemFragment(orderId, order.getLineItems().get(0))
                        .getArguments());
        assertTrue(JobSupport.showsImage(screen.requireView().findViewById(R.id.exchangeItemProductImage)));

        screen.requireView().findViewById(R.id.exchangeItemNewProductColorText).performClick();
        ListView colors = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // getView builds row 1, the second entry, so performItemClick has a view to click. settle
        // then lets the screen apply the choice before the size dialog opens.
        colors.performItemClick(colors.getAdapter().getView(1, null, colors), 1, 1);
        JobSupport.settle();
        screen.requireView().findViewById(R.id.exchangeItemNewProductSizeText).performClick();
        ListView sizes = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        sizes.performItemClick(sizes.getAdapter().getView(1, null, sizes), 1, 1);
        JobSupport.settle();
        String credit = ((TextView) screen.requireView().findViewById(R.id.exchangeItemReturnCredit)).getText().toString();
        // The credit must be dollars with two-decimal cents, for example "Return credit: $12.50".
        assertTrue(credit, credit.matches("Return credit: \\$\\d+\\.\\d\\d"));
        screen.requireView().findViewById(R.id.exchangeAgreementCheckbox).performClick();
        JobSupport.settle();
        screen.requireView().findViewById(R.id.submitExchangeButton).performClick();
        JobSupport.settle();

        JsonNode returned = OrderSupport.order(orderId).path("lineItems").path(0);
        // After submit, the server's first line item must have moved to RETURN_INITIATED.
        assertEquals("RETURN_INITIATED", returned.path("state").asText());
        // Navigation replaces the exchange screen in the same fragment manager, so the
        // confirmation is its primary navigation fragment.
        Fragment confirmation = screen.getParentFragmentManager().getPrimaryNavigationFragment();
        assertTrue(confirmation instanceof ExchangeConfirmationFragment);
        TextView reference = confirmation.requireView().findViewById(R.id.exchangeConfirmationReferenceNumber);
        // The reference shown must contain the rmaId that the server gave the returned item.
        assertTrue(reference.getText().toString(), reference.getText().toString().contains(returned.path("rmaId").asText()));
        String shown = OrderSupport.screenText(confirmation.requireActivity());
        // B000200203 is the replacement's asin, which must appear somewhere on the confirmation.
        assertTrue(shown, shown.contains("B000200203"));
        TextView refund = confirmation.requireView().findViewById(R.id.exchangeConfirmationRefundLine).findViewById(R.id.order_details_charge_amount);
        // Cuts the credit text at its '$', so "Return credit: $12.50" becomes "$12.50", which must
        // equal the refund line's amount.
        assertEquals(credit.substring(credit.indexOf('$')), refund.getText().toString());
    }
}
