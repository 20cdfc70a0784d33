package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.mafiamodel.cart.Cart;
import com.bridabex.android.activities.ProductActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A push message delivered to PushFCMService becomes a notification (when Remote Config allows it), and its tap
 * goes through PushNotificationReceiver: the view action opens the product, the cart action adds it to the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @ClassRule
    public static SharedPort server = new SharedPort();

    static RemoteMessage inStockMessage() {
        Map<String, String> data = new HashMap<>();
        data.put("topic", "InStock");
        data.put("notificationId", "InStock");
        data.put("uniqueNotificationId", "in-stock-200101");
        data.put("notificationTitle", "Back in stock");
        data.put("message", "Trail Runner 2 in size 8 is back.");
        data.put("asin", "B000200101");
        data.put("stockId", "200101");
        return new RemoteMessage.Builder("/topics/InStock").setData(data).build();
    }

    @Test
    public void inStockPushIsShownAndItsTapOpensTheProduct() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        PushFCMService service = Robolectric.buildService(PushFCMService.class).create().get();

        JobSupport.remoteConfig("{\"push_notifications_enabled\": false}");
        service.onMessageReceived(inStockMessage());
        assertEquals(0, shadowOf(manager).size());

        JobSupport.remoteConfig("{\"push_notifications_enabled\": true}");
        service.onMessageReceived(inStockMessage());
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Back in stock", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(2, notification.actions.length);

        notification.contentIntent.send();
        JobSupport.settle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), started.getComponent().getClassName());

        notification.actions[1].actionIntent.send();
        JobSupport.settle();
        Cart cart = BridabexApplication.getCartHelper().getCartObservable(false).toBlocking().first();
        assertEquals("B000200101", cart.getCartItems().get(0).asin);
    }
}
