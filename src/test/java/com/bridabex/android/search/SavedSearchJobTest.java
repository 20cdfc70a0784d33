/*
 * Walks one saved search through its whole life. A filtered search is launched and its count
 * checked. The saved-searches action opens a popup whose first row's save button opens the name
 * dialog; there a blank name keeps OK disabled and a real name saves. On Home, the saved-searches
 * item, once enabled, opens a popup listing the saved entry after a header; clicking the entry
 * reruns the search with the same term and count. The row's remove button then empties the stored
 * list. menuItem reaches the toolbar item on either activity, and popupList finds the ListView
 * inside the latest popup window.
 */
package com.bridabex.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.fragments.search.SavedSearchNameDialogFragment;
import com.bridabex.android.model.SearchFilter;
import com.bridabex.android.providers.SavedSearchActionProvider;
import com.bridabex.android.util.SavedSearches;

import java.util.Collections;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Saved searches: the results screen's saved-searches action saves the search shown under a name, Home's
 * saved-searches menu lists it, picking it runs it again, and its row's remove button deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedSearchJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void searchSavedFromResultsIsListedOnHomeRunsAndIsDeleted() {
        // A term plus one gender filter; rerunning the saved search must give back the same term
        // and the same 4 results.
        SearchActivity results = JobSupport.launch(SearchActivity.class, new Intent().putExtra(SearchManager.QUERY, "velora")
                .putExtra("searchFilter", new SearchFilter("txAttrFacet_Gender", Collections.singletonList("Women"))));
        assertEquals(4, ((RecyclerView) results.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        // The item's action view is clicked as a tap on the toolbar would be.
        menuItem(results).getActionView().performClick();
        JobSupport.settle();
        ListView list = popupList();
        // Row 0 of this popup holds the save button; getView builds the row straight from the
        // adapter, so the list need not be laid out.
        list.getAdapter().getView(0, null, list).findViewById(R.id.saved_search_save_search_btn).performClick();
        JobSupport.settle();

        // The dialog fragment is looked up by its class name used as tag.
        View dialog = ((DialogFragment) results.getSupportFragmentManager()
                .findFragmentByTag(SavedSearchNameDialogFragment.class.getName())).getView();
        View ok = dialog.findViewById(R.id.saved_search_name_dialog_ok_btn);
        ((EditText) dialog.findViewById(R.id.saved_search_name)).setText("  ");
        // A name of only spaces leaves OK disabled.
        assertFalse(ok.isEnabled());
        ((EditText) dialog.findViewById(R.id.saved_search_name)).setText("Velora for her");
        ok.performClick();
        JobSupport.settle();

        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        // Drains the intents Home started while opening, so the next intent read is the one from
        // the list click.
        while (shadowOf(home).getNextStartedActivity() != null) { }
        // The item is enabled once a saved search exists.
        assertTrue(menuItem(home).isEnabled());
        ((SavedSearchActionProvider) MenuItemCompat.getActionProvider(menuItem(home))).onPerformDefaultAction();
        JobSupport.settle();
        list = popupList();
        // The adapter counts header views, so they are subtracted: one saved search remains.
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount());
        // Position 1 is the first row after the single header.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Velora for her", ((android.widget.TextView) row.findViewById(R.id.text1)).getText().toString());
        // performItemClick at position 1 with id 0 runs the list's click listener as a tap would,
        // which starts the saved search.
        list.performItemClick(row, 1, 0);

        SearchActivity rerun = JobSupport.launch(SearchActivity.class, shadowOf(home).getNextStartedActivity());
        assertEquals("velora", rerun.getSupportActionBar().getTitle().toString());
        assertEquals(4, ((RecyclerView) rerun.findViewById(R.id.recycler_view)).getAdapter().getItemCount());

        // Clicking remove on the row built earlier must leave no saved searches in the app's
        // storage.
        row.findViewById(R.id.remove_btn).performClick();
        assertTrue(SavedSearches.getSavedSearches(RuntimeEnvironment.getApplication()).isEmpty());
    }

    private static MenuItem menuItem(android.app.Activity activity) {
        // Both screens use the same toolbar id and menu item id.
        return ((Toolbar) activity.findViewById(R.id.extended_toolbar)).getMenu().findItem(R.id.menu_saved_searches);
    }

    private static ListView popupList() {
        // Robolectric keeps the last popup window shown; its content view is searched for the
        // list.
        return find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
    }

    /**
     * Depth-first search that returns the first ListView found, the root itself included, or null
     * when there is none.
     */
    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
