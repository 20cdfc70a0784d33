package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.workers.AbandonCartReminderWorker;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The abandoned-cart reminder (nothing in the program schedules it): scheduled through its own schedule(), with the
 * remote-config delay at 0 days, WorkManager runs it and it posts the configured reminder for the cart's items.
 */
@RunWith(RobolectricTestRunner.class)
public class CartReminderTest {

    @ClassRule
    public static SharedPort server = new SharedPort();

    @Test
    public void abandonedCartReminderIsPosted() throws Exception {
        SharedPort.hostStartsWorkManager();
        JobSupport.remoteConfig("{\"abandon_cart_offset\": 0, \"cart_message\": \"{\\\"abandon\\\": {\\\"enabled\\\": \\\"true\\\", "
                + "\\\"format\\\": \\\"true\\\", \\\"uniqueNotificationId\\\": \\\"abandon-cart\\\", "
                + "\\\"notificationTitle\\\": \\\"Still thinking it over?\\\", \\\"message\\\": \\\"You left %s in your cart.\\\"}}\"}");
        BridabexApplication.getCartHelper().addItemToCart("200101", "B000200101");
        JobSupport.settle();

        AbandonCartReminderWorker.Companion.schedule(RuntimeEnvironment.getApplication());
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        for (int i = 0; i < 20 && shadowOf(manager).size() == 0; i++) JobSupport.settle();

        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Still thinking it over?", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You left 1 item in your cart.", reminder.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
