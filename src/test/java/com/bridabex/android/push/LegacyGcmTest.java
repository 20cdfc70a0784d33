package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.bridabex.android.JobSupport;
import com.bridabex.android.gcm.BridabexGcmListenerService;
import com.bridabex.android.gcm.BridabexInstanceIDListenerService;
import com.bridabex.android.gcm.BridabexRegistrationIntentService;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The legacy GCM in-stock message is tracked as received (its notification is posted only from Picasso's callback
 * for the product picture, a Target that Picasso holds weakly and that does not come back here); a GCM token refresh
 * hands registration to the registration service.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyGcmTest {

    @ClassRule
    public static SharedPort server = new SharedPort();

    @Test
    public void inStockMessageIsLoggedAndTokenRefreshRegisters() throws Exception {
        Bundle data = new Bundle();
        data.putString("stockId", "200101");
        data.putString("productId", "1001");
        data.putString("styleId", "2001");
        data.putString("title", "Back in stock");
        data.putString("expandedTitle", "Trail Runner 2 is back");
        data.putString("message", "Size 8 is back in stock.");
        Robolectric.buildService(BridabexGcmListenerService.class).create().get().onMessageReceived("gcm", data);
        assertTrue(ShadowLog.getLogsForTag("mParticle").stream().anyMatch(log -> log.msg.startsWith("event GCM Push")));

        Robolectric.buildService(BridabexInstanceIDListenerService.class).create().get().onTokenRefresh();
        assertEquals(BridabexRegistrationIntentService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
    }
}
