/*
 * Hands RemoteMessage objects straight to a PushFCMService built by Robolectric, then inspects the
 * shadow NotificationManager and the activities that taps start. The first test sends the same
 * back-in-stock message twice, once with the Remote Config switch off, when nothing may be posted,
 * and once with it on, then fires the tap and the second action. The second test follows a
 * marketing link from the notification to the activity the package manager resolves, builds that
 * activity, and checks where it routes. Each send is followed by settle so queued work finishes
 * before the assertions.
 */
package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;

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
 * goes through PushNotificationReceiver: the view action opens the product, the cart action adds it to the cart; a
 * marketing push's link opens in this app, whose package the link is pinned to.
 */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    @ClassRule
    public static SharedPort server = new SharedPort();

    /**
     * Topic and notificationId are both InStock; asin and stockId describe one item, and the cart
     * assertion below expects this asin. The builder's argument is the message's destination, a
     * topic path.
     */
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
        // An empty manager here proves the flag gates posting, and it makes the count of one below
        // come from the second call alone.
        assertEquals(0, shadowOf(manager).size());

        JobSupport.remoteConfig("{\"push_notifications_enabled\": true}");
        service.onMessageReceived(inStockMessage());
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Back in stock", notification.extras.getString(Notification.EXTRA_TITLE));
        // Two actions are expected; index 1 is the one whose intent puts the item in the cart, as
        // checked below.
        assertEquals(2, notification.actions.length);

        notification.contentIntent.send();
        JobSupport.settle();
        // settle runs the receiver's work before the started activity is read, since the tap goes
        // through PushNotificationReceiver rather than opening the product directly.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), started.getComponent().getClassName());

        notification.actions[1].actionIntent.send();
        JobSupport.settle();
        // toBlocking().first() waits for the first cart emitted, so the assertion sees the state
        // after the action's work.
        Cart cart = BridabexApplication.getCartHelper().getCartObservable(false).toBlocking().first();
        assertEquals("B000200101", cart.getCartItems().get(0).asin);
    }

    @Test
    public void linkPushOpensItsProductInThisApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Map<String, String> data = new HashMap<>();
        data.put("topic", "Marketing");
        data.put("notificationId", "Marketing");
        data.put("uniqueNotificationId", "deal-1001");
        data.put("notificationTitle", "Today's deal");
        data.put("message", "Trail Runner 2 is on sale.");
        data.put("deep-link-url", "https://www.shop.example/product/1001");
        JobSupport.remoteConfig("{\"push_notifications_enabled\": true}");
        Robolectric.buildService(PushFCMService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("/topics/Marketing").setData(data).build());

        shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().get(0).contentIntent.send();
        JobSupport.settle();
        Intent link = shadowOf(app).getNextStartedActivity();
        while (link != null && !Intent.ACTION_VIEW.equals(link.getAction())) link = shadowOf(app).getNextStartedActivity();
        ResolveInfo handler = app.getPackageManager().resolveActivity(link, 0);
        // The activity that resolves the link is built by class name with the link as its intent,
        // and setup runs its lifecycle so that the product screen it routes to is started.
        Intent routed = shadowOf(Robolectric.buildActivity(Class.forName(handler.activityInfo.name).asSubclass(Activity.class), link)
                .setup().get()).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), routed.getComponent().getClassName());
    }
}
