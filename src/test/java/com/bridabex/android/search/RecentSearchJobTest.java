/*
 * Checks that a search shows up in the home screen's recently searched row and can be reopened
 * from it. The home schema in Remote Config is swapped for one holding only that row. A search for
 * a term is run, HomeActivity is opened, and the row's banner subtitle and results list are read
 * from its fragment. Clicks on the list and on the banner must each start SearchActivity, and the
 * banner's intent is launched to check the title. The old schema is read first and restored in
 * finally, so later tests see the usual home layout even when an assertion fails.
 */
package com.bridabex.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.homeWidgets.RecentlySearchedWidget;
import com.bridabex.android.views.BannerButtonView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import com.fasterxml.jackson.databind.node.TextNode;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Recent-search row: the term last searched is shown on the home screen with its results, and a tap on either reopens it. */
@RunWith(RobolectricTestRunner.class)
public class RecentSearchJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void lastSearchShowsOnHomeAndReopens() throws Exception {
        // Remote Config's home schema with the recently searched row (the default schema leaves it out).
        String defaultSchema = FirebaseRemoteConfig.getInstance().getString("home_schema");
        // One visible widget of type recentlySearched, so the row's fragment is added under its
        // tag.
        setHomeSchema("{\"widgets\":[{\"@type\":\"recentlySearched\",\"visible\":true}]}");
        try {
            searchAndReopenFromHome();
        } finally {
            setHomeSchema(defaultSchema);
        }
    }

    private static void setHomeSchema(String schema) throws Exception {
        // TextNode renders the schema as a quoted, escaped JSON string, so the config value is the
        // schema text itself rather than a nested object.
        JobSupport.remoteConfig("{\"home_schema\":" + TextNode.valueOf(schema) + "}");
        // Lets the config update reach the app before anything reads it.
        JobSupport.settle();
    }

    private static void searchAndReopenFromHome() {
        // Running the search is what records "boots" as the last term; the activity itself is not
        // kept.
        JobSupport.launch(SearchActivity.class, new Intent().putExtra(SearchManager.QUERY, "boots"));

        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        // Drains the intents Home started while opening, so later reads see only those from the
        // clicks.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        Fragment row = home.getSupportFragmentManager().findFragmentByTag(RecentlySearchedWidget.TAG);
        BannerButtonView banner = row.getView().findViewById(R.id.section_banner_view);
        assertEquals("boots", banner.getSubtitle());
        RecyclerView results = row.getView().findViewById(R.id.section_linear_list_view);
        assertTrue(results.getAdapter().getItemCount() > 0);

        // The list click must start SearchActivity; idleMainLooper then runs anything still queued
        // before the banner is clicked.
        results.performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        banner.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        SearchActivity search = JobSupport.launch(SearchActivity.class, started);
        // The reopened search carries the term, shown as the toolbar title.
        assertEquals("boots", search.getSupportActionBar().getTitle().toString());
    }
}
