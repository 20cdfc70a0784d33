/*
 * Drives the notification history screen under Robolectric against the server that the class rule
 * starts. Two recursive helpers search a view tree depth-first: texts gathers visible TextView
 * strings, and withText returns the first TextView whose text matches. The first test opens the
 * history from Home's overflow menu, checks two listed messages, and resolves where a row tap
 * leads. The second subscribes to a stock alert before opening the history, so a back-in-stock row
 * exists, and checks that its tap starts the product screen with the matching asin.
 */
package com.bridabex.android.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.activities.PushHistoryActivity;
import com.bridabex.android.mafiamodel.push.NotifyMeHelper;
import com.bridabex.android.model.ProductSummary;

import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The overflow menu's notification history lists the push messages that the push service kept for this device, and a
 * row opens its link in this app (the row pins the link to the app's own package); a back-in-stock row opens its product.
 */
@RunWith(RobolectricTestRunner.class)
public class PushHistoryTest {

    /**
     * The rule starts the server before the first test and stops it after the last, so both tests
     * in this class share its state.
     */
    @ClassRule
    public static SharedPort server = new SharedPort();

    /**
     * Visits a TextView's own text first, then a ViewGroup's children in index order; only the
     * TextView's own visibility is checked, so a visible TextView inside a hidden group is still
     * collected. Returns the list it was given so calls can be nested.
     */
    static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * Unlike texts, hidden views can match; contentEquals compares against the CharSequence, so
     * styled text matches by its characters, and null means no view in the tree holds the text.
     */
    static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        // Putting the ViewGroup check in the loop condition makes the loop run zero times for a
        // plain View.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void historyFromTheMenuListsTheServersMessages() {
        // setup runs create, start and resume, so the options menu exists before the item is
        // clicked.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        JobSupport.settle();
        shadowOf(home.get()).clickMenuItem(R.id.menu_notification_history);
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        // Home is torn down before the history is launched, so only one activity is live while the
        // history is checked.
        home.pause().stop().destroy();
        assertEquals(PushHistoryActivity.class.getName(), started.getComponent().getClassName());

        // The history is launched with the exact intent Home produced, so any extras Home set
        // reach it.
        PushHistoryActivity history = JobSupport.launch(PushHistoryActivity.class, started);
        List<String> shown = texts(history.findViewById(R.id.base_activity_content), new ArrayList<>());
        assertTrue(shown.toString(), shown.contains("Welcome!"));
        assertTrue(shown.toString(), shown.contains("Thanks for installing the app."));

        ((View) withText(history.findViewById(R.id.base_activity_content), "Welcome!").getParent()).performClick();
        // The click goes to the row, the matched TextView's parent; the started intent is resolved
        // through the package manager rather than read from its component, because it may name
        // only an action and a package.
        Intent link = shadowOf(history).getNextStartedActivity();
        assertEquals(LandingPageActivity.class.getName(),
                history.getPackageManager().resolveActivity(link, 0).activityInfo.name);
    }

    @Test
    public void backInStockRowOpensItsProduct() {
        JobSupport.hostStartsProviders();
        // The subscription for stock id 200101 is made before the history opens so the server's
        // list has a back-in-stock row to tap.
        new NotifyMeHelper(BridabexApplication.compHolder().zAppComponent().pushSubscriptionService()).subscribeCustomerToStockId("200101", "size 8");
        JobSupport.settle();

        PushHistoryActivity history = JobSupport.launch(PushHistoryActivity.class, new Intent());
        ((View) withText(history.findViewById(R.id.base_activity_content), "Back in stock").getParent()).performClick();
        Intent product = shadowOf(history).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        // The asin read from the product summary corresponds to stock id 200101 subscribed above,
        // showing the row carried that item through to the product screen.
        assertEquals("B000200101", ((ProductSummary) product.getSerializableExtra("product-summary")).getAsin());
    }
}
