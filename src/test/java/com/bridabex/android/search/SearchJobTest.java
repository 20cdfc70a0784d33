/*
 * Runs SearchActivity end to end across its results, facet chips, sort buttons and back stack, and
 * checks the default-sort setting. The first test searches a term and checks the title and the
 * subtitle's count. It then checks a facet chip to narrow the results, picks a price sort to order
 * them, and presses back through the earlier states until the activity finishes. The second test
 * picks a sort and sees it preselected and applied in a fresh search for the same term. It then
 * clears that sort from SettingsActivity and sees Relevance chosen again. Both tests use find to
 * collect views by type and label prefix.
 */
package com.bridabex.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.SearchManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.activities.SettingsActivity;
import com.bridabex.android.adapters.SearchResultListAdapter;
import com.bridabex.android.model.ProductSummary;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Search results: a term typed in the toolbar opens SearchActivity, which shows results with facets, filtered and sorted. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    /**
     * The screen qualifiers give a phone-sized screen, which the chip-height check below depends
     * on.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void termShowsResultsThatAFacetFiltersAndASortOrders() {
        SearchActivity activity = JobSupport.launch(SearchActivity.class,
                new Intent().putExtra(SearchManager.QUERY, "shoes"));
        RecyclerView grid = activity.findViewById(R.id.recycler_view);
        // The unfiltered count, which the filter and the back steps are compared against.
        int all = grid.getAdapter().getItemCount();
        assertTrue(all > 1);
        assertEquals("shoes", activity.getSupportActionBar().getTitle().toString());
        assertEquals(all + " results", activity.getSupportActionBar().getSubtitle().toString());

        // Matched by label prefix, so text after "Women" still matches; get(0) throws if no chip
        // matches.
        Chip women = (Chip) find(activity.findViewById(R.id.search_chips_layout), Chip.class, "Women").get(0);
        women.setChecked(true);
        JobSupport.settle();
        int filtered = grid.getAdapter().getItemCount();
        // The filter must keep some results and remove others.
        assertTrue(filtered > 0 && filtered < all);
        assertEquals(filtered + " results", activity.getSupportActionBar().getSubtitle().toString());
        // The grid draws no card of the results the filter took away; the collapsed sheet shows the applied filter's chip
        // (on a phone's screen, where a chip is as tall as the Sort button).
        for (int i = 0; i < grid.getChildCount(); i++) assertNotEquals(RecyclerView.NO_POSITION, grid.getChildAdapterPosition(grid.getChildAt(i)));
        // Adding the chips' bottom to the sheet's top gives how far down the chips end; that must
        // not go past the coordinator's height.
        assertTrue(activity.findViewById(R.id.search_bottom_sheet_container).getTop() + activity.findViewById(R.id.selected_chips).getBottom()
                <= activity.findViewById(R.id.coordinator_layout).getHeight());

        ((RadioButton) find(activity.findViewById(R.id.search_sort_layout), RadioButton.class, "Price: Low to High").get(0)).setChecked(true);
        JobSupport.settle();
        List<Double> prices = new ArrayList<>();
        for (ProductSummary item : ((SearchResultListAdapter) grid.getAdapter()).getCurrentList()) {
            // Everything but digits and dots is stripped, so "$19.99" parses as 19.99.
            prices.add(Double.parseDouble(item.getPrice().replaceAll("[^0-9.]", "")));
        }
        List<Double> sorted = new ArrayList<>(prices);
        Collections.sort(sorted);
        // Sorting must not change the filtered count.
        assertEquals(filtered, prices.size());
        assertEquals(sorted, prices);

        // Back steps through the earlier searches (the filter, then the term alone), then leaves.
        activity.onBackPressed();
        JobSupport.settle();
        activity.onBackPressed();
        JobSupport.settle();
        // Two steps back, the grid holds all the unfiltered results again.
        assertEquals(all, grid.getAdapter().getItemCount());
        activity.onBackPressed();
        // With no earlier search left, back finishes the activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedSortStartsTheNextSearchUntilSettingsClearsIt() {
        SearchActivity first = JobSupport.launch(SearchActivity.class, new Intent().putExtra(SearchManager.QUERY, "harbor"));
        ((RadioButton) find(first.findViewById(R.id.search_sort_layout), RadioButton.class, "Price: High to Low").get(0)).setChecked(true);
        JobSupport.settle();

        // A new activity for the same term must start with the sort picked before.
        SearchActivity next = JobSupport.launch(SearchActivity.class, new Intent().putExtra(SearchManager.QUERY, "harbor"));
        assertTrue(((RadioButton) find(next.findViewById(R.id.search_sort_layout), RadioButton.class, "Price: High to Low").get(0)).isChecked());
        List<Double> prices = new ArrayList<>();
        for (ProductSummary item : ((SearchResultListAdapter) ((RecyclerView) next.findViewById(R.id.recycler_view)).getAdapter()).getCurrentList()) {
            prices.add(Double.parseDouble(item.getPrice().replaceAll("[^0-9.]", "")));
        }
        List<Double> sorted = new ArrayList<>(prices);
        // Prices must not increase, so they are compared with a copy sorted in reverse.
        sorted.sort(Collections.reverseOrder());
        // At least two prices, so the order check tests something.
        assertTrue(prices.size() > 1);
        assertEquals(sorted, prices);

        SettingsActivity settings = JobSupport.launch(SettingsActivity.class, new Intent());
        // The clear-sort preference is found by its key string.
        Preference clear = ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.container))
                .findPreference(settings.getString(R.string.settings_clear_default_sort_key));
        // While a default sort is stored, the item is enabled and shows this summary; clicking it
        // clears the sort and disables it.
        assertTrue(clear.isEnabled());
        assertEquals("Searches start with your saved default sort", clear.getSummary().toString());
        clear.performClick();
        assertFalse(clear.isEnabled());
        SearchActivity cleared = JobSupport.launch(SearchActivity.class, new Intent().putExtra(SearchManager.QUERY, "harbor"));
        // With no stored sort, a search starts on Relevance.
        assertTrue(((RadioButton) find(cleared.findViewById(R.id.search_sort_layout), RadioButton.class, "Relevance").get(0)).isChecked());
    }

    /**
     * Recursive, root first: returns every view of the given type whose text starts with
     * textStart, or an empty list. The type must be a TextView type, or the cast throws.
     */
    static List<View> find(View root, Class<?> type, String textStart) {
        List<View> out = new ArrayList<>();
        if (type.isInstance(root) && ((android.widget.TextView) root).getText().toString().startsWith(textStart)) out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(find(((ViewGroup) root).getChildAt(i), type, textStart));
        }
        return out;
    }
}
