/*
 * Covers two parts of label-less returns. The first test places an order, reads its shipping
 * address back from the server, and opens the instructions destination of the account graph with a
 * code image served locally. It then checks the shown text for the store wording and the postal
 * code. The second test stores one code in preferences and runs LabellessReturnCodeWorker by hand:
 * the first run removes the code and succeeds, and a second run with the same input fails.
 */
package com.bridabex.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.fragments.OrderDetailsFragmentDirections;
import com.bridabex.android.mafiamodel.order.ShippingAddress;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.workers.LabellessReturnCodeWorker;
import java.util.Collections;
import java.util.UUID;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Label-less drop-off: the return code's instructions name the drop-off store nearest the order's address, and a
 * stored code is dropped by its worker (which nothing enqueues; it is run directly).
 */
@RunWith(RobolectricTestRunner.class)
public class LabellessDropOffJobTest {

    @Rule
    public ExternalResource server = JobSupport.server();

    @Test
    public void instructionsNameTheNearestStore() throws Exception {
        String orderId = OrderSupport.placeOrder("B000200101");
        JobSupport.signIn();
        // The address is read from the server's order, so the expected "from <postal code>"
        // matches what the screen was given.
        ShippingAddress address = ObjectMapperFactory.getObjectMapper()
                .treeToValue(OrderSupport.order(orderId).path("shippingAddress"), ShippingAddress.class);
        // The code image URL points at the local server's images path. The address is passed as
        // the screen's argument.
        Fragment screen = OrderSupport.showInAccountGraph(R.id.labellessCodeInstructionsFragment,
                OrderDetailsFragmentDirections.actionOrderDetailsFragmentToLabellessCodeInstructionsFragment(
                        "http://localhost:" + JobSupport.PORT + "/images/code-1.png", address, null, 0L).getArguments());

        String shown = OrderSupport.screenText(screen.requireActivity());
        // All three pieces must appear in the one collected screen text, or the assertion message
        // prints the whole text.
        assertTrue(shown, shown.contains("Show this code at the store") && shown.contains("Main Street")
                && shown.contains("from " + address.getPostalCode()));
    }

    @Test
    public void storedCodeIsDroppedByItsWorker() {
        // Stores exactly one code, keyed by the same string that the worker's input names.
        BridabexPreferences.get().addCode("101-0000001-0000001", "http://localhost/code.png", "ACTIVE", 0L);
        Data input = new Data.Builder().putString(LabellessReturnCodeWorker.DATA_KEY, "101-0000001-0000001").build();
        // Runnable::run as the executor runs any task handed to it on the calling thread;
        // runAttemptCount is 1.
        LabellessReturnCodeWorker worker = new LabellessReturnCodeWorker(RuntimeEnvironment.getApplication(), new WorkerParameters(
                UUID.randomUUID(), input, Collections.emptyList(), new WorkerParameters.RuntimeExtras(), 1, Runnable::run,
                null, null, null, null));

        // The first run succeeds and leaves the stored code map empty.
        assertEquals(ListenableWorker.Result.success(), worker.doWork());
        assertTrue(BridabexPreferences.get().getCodesAllAvailable().getMap().isEmpty());
        // The same input again finds no stored code and returns failure.
        assertEquals(ListenableWorker.Result.failure(), worker.doWork());
    }
}
