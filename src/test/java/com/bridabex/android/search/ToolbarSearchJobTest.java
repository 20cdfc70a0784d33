/*
 * Drives the home screen's toolbar SearchView under Robolectric, with the class-rule server
 * answering autocomplete and search requests. The first test types a partial query and checks the
 * suggestion cursor. It then picks a suggestion that carries a category and launches the
 * SearchActivity that this pick started. Last, it submits three queries and checks which activity
 * each one starts. The second test submits queries just outside the product-id and gift-card forms
 * and checks that each goes to SearchActivity unchanged. Both tests read started intents from the
 * shadow activity's queue, so they drain it first.
 */
package com.bridabex.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.GiftCardActivity;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.model.ProductSummary;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * Toolbar search: typing shows the server's autocomplete suggestions (one picked searches within its category), and a
 * query submitted goes to gift cards, a product id's page or SearchActivity, as BaseActivity decides.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = SearchableShadowSearchManager.class)
public class ToolbarSearchJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void typedQueryShowsSuggestionsAndGoesWhereItsFormSays() {
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        ShadowActivity shadow = shadowOf(home);
        // Empties the queue of intents the home screen started on launch, so each
        // getNextStartedActivity below returns the intent of the search just made.
        while (shadow.getNextStartedActivity() != null) { }
        MenuItem item = ((Toolbar) home.findViewById(R.id.extended_toolbar)).getMenu().findItem(R.id.menu_search);
        // The action view is expanded before every setQuery, here and below, so the SearchView is
        // active when the query lands.
        item.expandActionView();
        SearchView search = (SearchView) item.getActionView();

        // Passing false only types the text: suggestions are fetched without a submit, and settle
        // lets that request return before the cursor is read.
        search.setQuery("north", false);
        JobSupport.settle();
        Cursor suggestions = search.getSuggestionsAdapter().getCursor();
        // moveToFirst is false on an empty cursor, so this also asserts that at least one
        // suggestion came back.
        assertTrue(suggestions.moveToFirst());
        assertTrue(suggestions.getString(suggestions.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)).toLowerCase().contains("north"));

        // a suggestion that names a category ("Northpeak in Backpacks"), picked, searches its term within that category
        while (TextUtils.isEmpty(suggestions.getString(suggestions.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_2))) && suggestions.moveToNext()) { }
        ((AutoCompleteTextView) search.findViewById(androidx.appcompat.R.id.search_src_text)).getOnItemClickListener()
                .onItemClick(null, null, suggestions.getPosition(), 0);
        // If no row has a second text, the loop above stops on the last row and that row is the
        // one picked; the click's intent is then launched as a real SearchActivity so its results
        // list can be checked.
        SearchActivity picked = JobSupport.launch(SearchActivity.class, shadow.getNextStartedActivity());
        assertTrue(((RecyclerView) picked.findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0);

        item.expandActionView();
        // Passing true submits, so the started intent is there at once without settle; a plain
        // term goes to SearchActivity with the query in SearchManager.QUERY.
        search.setQuery("shoes", true);
        Intent started = shadow.getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("shoes", started.getStringExtra(SearchManager.QUERY));

        item.expandActionView();
        // The surrounding spaces are trimmed but the lowercase b is kept, as the asserted ASIN
        // b000200101 shows, and the product page gets a ProductSummary built from that text.
        search.setQuery(" b000200101 ", true);
        started = shadow.getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("b000200101", ((ProductSummary) started.getSerializableExtra("product-summary")).getAsin());

        item.expandActionView();
        // "E-Gift Card" has a capital G, so this passes only if the gift-card check ignores case.
        search.setQuery("E-Gift Card", true);
        assertEquals(GiftCardActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    /** Only ten characters starting "B00" make a product id, and "gift" needs "card" or "cert": the rest is searched. */
    @Test
    public void queriesThatAreNeitherIdsNorGiftCardsAreSearched() {
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        ShadowActivity shadow = shadowOf(home);
        while (shadow.getNextStartedActivity() != null) { }
        MenuItem item = ((Toolbar) home.findViewById(R.id.extended_toolbar)).getMenu().findItem(R.id.menu_search);
        SearchView search = (SearchView) item.getActionView();
        // Each query misses by one condition: nine characters, eleven characters, ten characters
        // starting with C, "gift" with neither "card" nor "cert", and "cert" with no "gift".
        for (String query : new String[]{"B00020010", "B0002001011", "C000200101", "gift ideas", "certified boots"}) {
            item.expandActionView();
            search.setQuery(query, true);
            Intent started = shadow.getNextStartedActivity();
            // The query is the assertion message, so a failure names the input that went astray.
            assertEquals(query, SearchActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(query, started.getStringExtra(SearchManager.QUERY));
        }
        item.expandActionView();
        // "gift certificate" holds "gift" and "cert", so it goes to gift cards.
        search.setQuery("gift certificate", true);
        assertEquals(GiftCardActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
