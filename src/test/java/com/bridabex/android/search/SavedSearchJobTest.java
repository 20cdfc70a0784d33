package com.bridabex.android.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.model.Search;
import com.bridabex.android.model.SearchData;
import com.bridabex.android.model.SearchFilter;
import com.bridabex.android.providers.SavedSearchActionProvider;
import com.bridabex.android.util.SavedSearches;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Stack;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Saved searches: Home's saved-searches menu lists the stored searches, and picking one runs it in SearchActivity. */
@RunWith(RobolectricTestRunner.class)
public class SavedSearchJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void pickingASavedSearchRunsIt() throws Exception {
        SearchData data = new SearchData(1, 20, null);
        data.search = "boots";
        data.setFiltersFromList(new ArrayList<>(Collections.singletonList(new SearchFilter("txAttrFacet_Gender", Collections.singletonList("Men")))));
        Stack<Search> stack = new Stack<>();
        stack.push(new Search(data));
        SavedSearches.saveSearch(RuntimeEnvironment.getApplication(), stack, "Men's boots");
        JobSupport.settle();

        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        while (shadowOf(home).getNextStartedActivity() != null) { }
        MenuItem item = ((Toolbar) home.findViewById(R.id.extended_toolbar)).getMenu().findItem(R.id.menu_saved_searches);
        ((SavedSearchActionProvider) MenuItemCompat.getActionProvider(item)).onPerformDefaultAction();
        JobSupport.settle();
        ListView list = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount());
        list.performItemClick(null, 1, 0);

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
        SearchActivity search = JobSupport.launch(SearchActivity.class, started);
        assertEquals("boots", search.getSupportActionBar().getTitle().toString());
        int count = ((RecyclerView) search.findViewById(R.id.recycler_view)).getAdapter().getItemCount();
        assertEquals(1, count);
    }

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
