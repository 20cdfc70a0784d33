package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.MyAccountActivity;
import com.bridabex.android.fragments.OrderFragment;
import com.bridabex.android.fragments.OrderSummaryFragment;
import com.bridabex.android.widget.track.AddEditTrackingNumberDialogFragment;
import com.bridabex.android.widget.track.OrderTrackAppWidgetConfigurationActivity;
import com.bridabex.android.widget.track.OrderTrackAppWidgetConfigurationActivity.OrderItemOrderTrackItemListFragment;
import com.bridabex.android.widget.track.OrderTrackAppWidgetDataProvider;
import com.bridabex.android.widget.track.OrderTrackAppWidgetPreferences;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPendingIntent;

/**
 * The order-tracking widget placed on the home screen, configured with a tracking number through its configuration
 * screen, is redrawn by its update service with the number's nickname and the package's status from UPS Track (the
 * stand-in answers for the packages of the customer's orders: here the data file's delivered order).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTrackWidgetTest {

    @ClassRule
    public static SharedPort server = new SharedPort();

    private static void runStartedServices(Application app) {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(OrderTrackAppWidgetDataProvider.OrderTrackAppWidgetUpdateService.class, intent)
                    .create().startCommand(0, 1);
            JobSupport.settle();
        }
    }

    /** The update service draws the widget's texts at once and its taps once the item is loaded. */
    private static void awaitRefresh(AppWidgetManager widgets, int widgetId) {
        for (int i = 0; i < 20 && shadowOf(widgets).getViewFor(widgetId).findViewById(R.id.widget_progress).getVisibility() == View.VISIBLE; i++) {
            JobSupport.settle();
        }
    }

    @Test
    public void configuredTrackingNumberIsShownWithItsState() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobSupport.signIn();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        int widgetId = shadowOf(widgets).createWidget(OrderTrackAppWidgetDataProvider.class, R.layout.widget_order_track);
        runStartedServices(app);

        OrderTrackAppWidgetConfigurationActivity configuration = JobSupport.launch(OrderTrackAppWidgetConfigurationActivity.class,
                new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId));
        ((AddEditTrackingNumberDialogFragment.OnSaveTrackingNumberListener) configuration)
                .onSaveTrackingNumber(1, "1Z7F3A190300001201", "Boots");
        runStartedServices(app);
        awaitRefresh(widgets, widgetId);

        View widget = shadowOf(widgets).getViewFor(widgetId);
        assertEquals("Boots", ((TextView) widget.findViewById(R.id.widget_text_1)).getText().toString());
        assertEquals("Delivered", ((TextView) widget.findViewById(R.id.widget_text_2)).getText().toString());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.widget_text_2).getVisibility());

        // Orders page -> Add: the picker dialog lists the recent orders; tapping one adds it to the page.
        View orders = configuration.getFragmentManager().findFragmentByTag(OrderItemOrderTrackItemListFragment.class.getName() + "_0").getView();
        orders.findViewById(R.id.add_btn).performClick();
        JobSupport.settle();
        ((DialogFragment) configuration.getSupportFragmentManager().findFragmentByTag(OrderSummaryFragment.class.getName()))
                .getView().findViewById(R.id.order_item_image_card).performClick();
        JobSupport.settle();
        assertTrue(((TextView) orders.findViewById(R.id.text1)).getText().toString().endsWith("Velora Silk Scarf"));
        OrderTrackAppWidgetPreferences.OrderTrackItem picked = OrderTrackAppWidgetPreferences.retrieveOrderTrackAppWidgetData(app, widgetId).orderTrackItems.get(0);
        assertNotNull(picked.imageUrls.get(0));
        assertNotNull(picked.orderNumber);
        // The page's edit icon renames the picked order: it keeps the number that its tap opens.
        ((AddEditTrackingNumberDialogFragment.OnSaveTrackingNumberListener) configuration).onSaveTrackingNumber(0, picked.trackingNumber, "Scarf");
        assertEquals(picked.orderNumber, OrderTrackAppWidgetPreferences.retrieveOrderTrackAppWidgetData(app, widgetId).orderTrackItems.get(0).orderNumber);

        // The widget's tap on the picked order opens My Account on that order. Robolectric keeps a PendingIntent's first
        // intents on FLAG_UPDATE_CURRENT, where a device takes the new ones: the tracking number's are forgotten first.
        ShadowPendingIntent.reset();
        runStartedServices(app);
        awaitRefresh(widgets, widgetId);
        View shown = shadowOf(widgets).getViewFor(widgetId);
        shown.findViewById(R.id.widget_middle).performClick();
        Intent account = null;
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (MyAccountActivity.class.getName().equals(i.getComponent().getClassName())) account = i;
        }
        MyAccountActivity activity = JobSupport.launch(MyAccountActivity.class, account);
        Fragment order = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        assertTrue(String.valueOf(order), order instanceof OrderFragment);
        assertEquals(picked.orderNumber, order.requireArguments().getString(OrderFragment.ORDER_ID));
    }
}
