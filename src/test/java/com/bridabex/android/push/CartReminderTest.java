/*
 * Robolectric tests of the cart reminders that run as WorkManager workers. They are driven by
 * remote config whose cart_message value is itself a JSON string, hence the double escaping. Each
 * test has the host start WorkManager, sets the config, then opens Home and adds two items. The
 * first test checks that the abandoned-cart work is enqueued under its unique name, then polls
 * posted notifications. The second runs the low-stock worker once and the price-drop worker twice,
 * editing the kept cart between runs, then checks the posted texts.
 */
package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.workers.DailyLowStockWorker;
import com.bridabex.android.workers.PriceDropWorker;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The abandoned-cart reminder: adding items to the cart (loaded as the app starts) enqueues it; with the remote-config
 * delay at 0 days, WorkManager runs it and it posts the configured reminder for the cart's items. The low-stock
 * reminder names the cart's items, the price-drop reminder the ones that cost less than in the cart it kept.
 */
@RunWith(RobolectricTestRunner.class)
public class CartReminderTest {

    @ClassRule
    public static SharedPort server = new SharedPort();

    @Test
    public void abandonedCartReminderIsPosted() throws Exception {
        SharedPort.hostStartsWorkManager();
        // The abandon entry's message has one %s; with two items in the cart the expected text is
        // "You left 2 items in your cart.", so %s is filled with "2 items".
        JobSupport.remoteConfig("{\"abandon_cart_offset\": 0, \"cart_message\": \"{\\\"abandon\\\": {\\\"enabled\\\": \\\"true\\\", "
                + "\\\"format\\\": \\\"true\\\", \\\"uniqueNotificationId\\\": \\\"abandon-cart\\\", "
                + "\\\"notificationTitle\\\": \\\"Still thinking it over?\\\", \\\"message\\\": \\\"You left %s in your cart.\\\"}}\"}");
        startWithTwoItemsInCart();
        // get() blocks on the future from getWorkInfosForUniqueWork; a non-empty list means work
        // was enqueued under that unique name.
        assertFalse(WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork("worker_abandon_cart_id").get().isEmpty());

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification reminder = null;
        // Up to 20 settle rounds; each round takes the most recently posted notification and stops
        // once its text matches. If it never matches, reminder holds the last one seen or null,
        // and the checks below fail.
        for (int i = 0; i < 20 && (reminder == null || !"You left 2 items in your cart.".equals(text(reminder))); i++) {
            JobSupport.settle();
            List<Notification> posted = shadowOf(manager).getAllNotifications();
            reminder = posted.isEmpty() ? null : posted.get(posted.size() - 1);
        }
        assertEquals("Still thinking it over?", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("You left 2 items in your cart.", text(reminder));
    }

    @Test
    public void lowStockAndPriceDropRemindersNameTheItems() throws Exception {
        SharedPort.hostStartsWorkManager();
        // The stock entry carries a threshold of 100. In each message, %s is filled with item
        // names joined by ", ", as in "Only a few left of Trail Runner 2, Summit Hiking Boot".
        JobSupport.remoteConfig("{\"cart_message\": \"{\\\"stock\\\": {\\\"enabled\\\": \\\"true\\\", \\\"format\\\": \\\"true\\\", "
                + "\\\"threshold\\\": \\\"100\\\", \\\"uniqueNotificationId\\\": \\\"low-stock\\\", \\\"message\\\": \\\"Only a few left of %s\\\"}, "
                + "\\\"price\\\": {\\\"enabled\\\": \\\"true\\\", \\\"format\\\": \\\"true\\\", "
                + "\\\"uniqueNotificationId\\\": \\\"price-drop\\\", \\\"message\\\": \\\"Now less: %s\\\"}}\"}");
        startWithTwoItemsInCart();

        // One run of each, as their 12-hour schedule runs them; the price-drop reminder compares with the cart
        // that its first run kept, in which Trail Runner 2 cost more than it does now.
        WorkManager work = WorkManager.getInstance(RuntimeEnvironment.getApplication());
        for (Class<? extends ListenableWorker> type : Arrays.asList(DailyLowStockWorker.class, PriceDropWorker.class, PriceDropWorker.class)) {
            OneTimeWorkRequest run = OneTimeWorkRequest.from(type);
            work.enqueue(run);
            // Settles up to 20 times until WorkManager reports this run in a finished state.
            for (int i = 0; i < 20 && !work.getWorkInfoById(run.getId()).get().getState().isFinished(); i++) JobSupport.settle();
            // After a run, if a cart has been kept and not yet edited, Trail Runner 2's price is
            // raised to 999.99 in the stored JSON. The contains check keeps this to a single edit,
            // so the later price-drop run compares against a kept price above the current one.
            String kept = BridabexPreferences.get().getSharedPreferences().getString("persisted_cart", null);
            if (kept != null && !kept.contains("999.99")) {
                JsonNode cart = new ObjectMapper().readTree(kept);
                for (JsonNode item : cart.path("activeItems")) {
                    // Each activeItems element is a JSON object, so the cast to ObjectNode lets
                    // the price be replaced in place inside the parsed tree before it is written
                    // back.
                    if ("Trail Runner 2".equals(item.path("productName").asText())) ((ObjectNode) item).put("price", 999.99);
                }
                BridabexPreferences.get().putString("persisted_cart", cart.toString());
            }
        }
        List<String> texts = new ArrayList<>();
        for (Notification posted : shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class)).getAllNotifications()) {
            texts.add(text(posted));
        }
        // The list of texts is the failure message, so a failed check shows every posted
        // notification text.
        assertTrue(texts.toString(), texts.contains("Only a few left of Trail Runner 2, Summit Hiking Boot"));
        assertTrue(texts.toString(), texts.contains("Now less: Trail Runner 2"));
    }

    /** Opens Home, then adds two items to the cart, which the app loaded as it started. */
    private static void startWithTwoItemsInCart() {
        JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        // Each add is settled on its own before the next add begins.
        BridabexApplication.getCartHelper().addItemToCart("200101", "B000200101");
        JobSupport.settle();
        BridabexApplication.getCartHelper().addItemToCart("200301", "B000200301");
        JobSupport.settle();
    }

    /**
     * Reads EXTRA_TEXT from the notification's extras; a notification without text would throw a
     * NullPointerException here.
     */
    private static String text(Notification notification) {
        return notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }
}
