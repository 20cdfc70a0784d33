package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.mafiamodel.cart.CartItem;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A cart quantity change's website event goes through TitaniteServiceImpl and TitaniteWorker to Amethyst, when Remote Config allows it. */
@RunWith(RobolectricTestRunner.class)
public class TitaniteUploadTest {

    @ClassRule
    public static SharedPort server = new SharedPort();

    @Test
    public void quantityChangeEventReachesAmethyst() throws Exception {
        SharedPort.hostStartsWorkManager();
        // Remote Config switched off, the event is dropped before it is queued.
        JobSupport.remoteConfig("{\"titanite_enabled\": false}");
        BridabexApplication.getCartHelper().modifyItemQuantity(1, new CartItem("200101", "B000200101", 3));
        JobSupport.settle();
        JobSupport.remoteConfig("{\"titanite_enabled\": true}");
        BridabexApplication.getCartHelper().modifyItemQuantity(3, new CartItem("200101", "B000200101", 2));
        for (int i = 0; i < 20 && server.server.eventCount("amethyst:websiteEvent") == 0; i++) JobSupport.settle();
        assertEquals(1, server.server.eventCount("amethyst:websiteEvent"));
    }
}
