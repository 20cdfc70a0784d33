/*
 * Sets Remote Config so Home's schema holds one visible coupon widget, launches Home, and searches
 * every TextView for the coupon text. Tapping that text records a search intent, which the test
 * launches. The results list must not be empty.
 */
package com.bridabex.android.cart;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.SearchActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home coupon banner: with a coupon widget in Remote Config's home schema, Home shows the server's coupon slot, whose tap searches. */
@RunWith(RobolectricTestRunner.class)
public class CouponBannerJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void homeShowsTheCouponBanner() throws Exception {
        // home_schema is a JSON string inside the JSON, hence the doubled escaping; titanite is
        // turned off alongside it.
        JobSupport.remoteConfig("{\"titanite_enabled\":false,"
                + "\"home_schema\":\"{\\\"widgets\\\":[{\\\"@type\\\":\\\"coupon\\\",\\\"visible\\\":true}]}\"}");
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        // texts gathers every TextView's text, one per line, so the coupon text may sit anywhere
        // in the window.
        String shown = NativeCheckoutJobTest.texts(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Take $10 off with code SAVE10"));

        // a tap follows the coupon's link, a ZSO search
        clickShown(home.getWindow().getDecorView(), "Take $10 off with code SAVE10");
        // The tap only records the start intent; launching it gives the SearchActivity.
        SearchActivity results = JobSupport.launch(SearchActivity.class, shadowOf(home).getNextStartedActivity());
        assertTrue(((RecyclerView) results.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);
    }

    /**
     * Depth-first walk that clicks every shown TextView whose text equals the given text exactly;
     * a hidden match is skipped, and several shown matches are each clicked.
     */
    private static void clickShown(View view, String text) {
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) view.performClick();
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickShown(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
