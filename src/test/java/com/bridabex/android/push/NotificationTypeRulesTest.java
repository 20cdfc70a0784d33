package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.bridabex.android.activities.OrderActivity;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.helpers.PushNotificationHelper;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Which notification a push message becomes: its topic (or, without one, its sender, then its message type) picks
 * the model, and the model decides what a tap opens.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationTypeRulesTest {

    @ClassRule
    public static SharedPort server = new SharedPort();

    private static Intent tapOf(String from, String messageType, String... keyValues) throws Exception {
        Map<String, String> data = new HashMap<>();
        data.put("uniqueNotificationId", "id-" + keyValues.length + from + messageType);
        data.put("notificationTitle", "Title");
        data.put("message", "Message %s");
        for (int i = 0; i < keyValues.length; i += 2) data.put(keyValues[i], keyValues[i + 1]);
        RemoteMessage.Builder builder = new RemoteMessage.Builder("device").setData(data).setMessageType(messageType);
        RemoteMessage message = builder.build();
        if (from != null) message.getData().put("topic", from);
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        manager.cancelAll();
        new PushNotificationHelper(RuntimeEnvironment.getApplication()).identifyTypeOfNotification(message)
                .constructNotification().notifyUser();
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        return shadowOf(shown.contentIntent).getSavedIntent();
    }

    @Test
    public void topicPicksTheModel() throws Exception {
        assertEquals(ProductActivity.class.getName(),
                tapOf(null, null, "topic", "InStock", "asin", "B000200101", "stockId", "200101").getStringExtra("deep-link-class"));
        assertEquals(OrderActivity.class.getName(),
                tapOf(null, null, "topic", "ShipmentTracking", "orderId", "112-1").getStringExtra("deep-link-class"));
        // A cart reminder has no sender: its message type names it, and its tap shows the cart.
        assertTrue(tapOf(null, "Cart").getBooleanExtra("show-cart", false));
        // Any other topic is a default notification that opens its deep link.
        Intent marketing = tapOf(null, null, "topic", "GENERAL_NEWS", "deepLinkUrl", "/search/boots");
        assertEquals("/search/boots", marketing.getStringExtra("deep-link-url"));
        assertFalse(marketing.hasExtra("show-cart"));
        // The debug topic, as its sender, gets the debug model: nothing but the shared extras.
        Intent debug = tapOf("/topics/debug_dev", null, "deepLinkUrl", "/search/boots");
        assertNull(debug.getStringExtra("deep-link-url"));
    }
}
