/*
 * Starts the pickup screen directly with a placed order's shipping address and items, then checks
 * three things: the address shown, that no offered date matches a holiday from
 * OrderSupport.shippingHolidays, and that submit posts exactly one confirmation on the default
 * EventBus. Confirmations is registered only around the submit click, so it collects only what
 * that click posts. After the click, the activity must have set RESULT_OK and be finishing.
 */
package com.bridabex.android.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.returns.ReturnUPSPickupActivity;
import com.bridabex.android.event.UPSPickUpEvents;
import com.bridabex.android.mafiamodel.order.AOrder;
import com.bridabex.android.util.ObjectMapperFactory;
import com.fasterxml.jackson.databind.JsonNode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * UPS pickup (nothing starts it; started directly as its extras ask): the pickup address is shown, the offered
 * days leave out the UPS holidays that the server lists, and submitting confirms the chosen day.
 */
@RunWith(RobolectricTestRunner.class)
public class UpsPickupJobTest {

    /**
     * Instance rule, so the server resource wraps this one test.
     */
    @Rule
    public ExternalResource server = JobSupport.server();

    /** EventBus calls its subscribers by reflection, so this one is public. */
    public static final class Confirmations {
        /**
         * Holds events in the order they are posted. The field is package-private so the test
         * reads it directly.
         */
        final ArrayList<UPSPickUpEvents.ConfirmSchedule> received = new ArrayList<>();

        @Subscribe
        public void on(UPSPickUpEvents.ConfirmSchedule event) {
            received.add(event);
        }
    }

    @Test
    public void pickupDayIsConfirmed() throws Exception {
        String orderId = OrderSupport.placeOrder("B000200101");
        JobSupport.signIn();
        // The server's order JSON is bound to AOrder with the app's ObjectMapper, so the extras
        // carry the model types the activity reads.
        AOrder order = ObjectMapperFactory.getObjectMapper().treeToValue(OrderSupport.order(orderId), AOrder.class);
        // The address is cast to pick putExtra's Serializable overload. The items are copied into
        // an ArrayList, which is Serializable whatever list type items is.
        ReturnUPSPickupActivity pickup = JobSupport.launch(ReturnUPSPickupActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReturnUPSPickupActivity.class)
                        .putExtra("shipping_address", (java.io.Serializable) order.getShippingAddress()).putExtra("order_items", new ArrayList<>(order.items)));

        // The address must appear as name, street, unit, city, state and zip, joined by ", ".
        assertTrue(OrderSupport.screenText(pickup).contains("Pat Buyer, 12 Elm Street, Apt 3, Springfield, OR 97477"));
        Spinner days = pickup.findViewById(R.id.pickup_date);
        // Holidays are compared as MM/dd/yyyy strings; Locale.US keeps the format's digits fixed
        // whatever the default locale.
        SimpleDateFormat day = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
        // Every spinner entry is cast to Date, formatted, and compared with each string under
        // upsShippingHolidays. Any match fails, with the offered date as the message.
        for (int i = 0; i < days.getAdapter().getCount(); i++) {
            String offered = day.format((Date) days.getAdapter().getItem(i));
            for (JsonNode holiday : OrderSupport.shippingHolidays().path("upsShippingHolidays")) {
                assertFalse(offered, offered.equals(holiday.asText()));
            }
        }

        // Registering just before the click and unregistering in finally keeps this subscriber off
        // the shared default bus, even when the click throws.
        Confirmations confirmations = new Confirmations();
        EventBus.getDefault().register(confirmations);
        try {
            pickup.findViewById(R.id.submit).performClick();
        } finally {
            EventBus.getDefault().unregister(confirmations);
        }
        // Exactly one event per submit; two posts would fail here.
        assertEquals(1, confirmations.received.size());
        // The confirmed date must equal the spinner's current selection by equals, and the contact
        // name comes from the shipping address.
        assertEquals(days.getSelectedItem(), confirmations.received.get(0).getPickupDate());
        assertEquals("Pat Buyer", confirmations.received.get(0).getPickupContactName());
        // The shadow holds the result code the activity set before finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(pickup).getResultCode());
        assertTrue(pickup.isFinishing());
    }
}
