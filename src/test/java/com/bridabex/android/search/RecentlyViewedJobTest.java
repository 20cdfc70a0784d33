/*
 * Checks that products loaded through the product store appear in the home screen's recently
 * viewed module and in the full recently viewed grid. An activity instance is built but never
 * started, only so the app's component can inject its product store. Two products are fetched
 * through that store, blocking until each arrives. Home must then list both items. Its banner's
 * started intent is launched as RecentlyViewedItemsActivity, which must show the same two items
 * under its title.
 */
package com.bridabex.android.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.RecentlyViewedItemsActivity;
import com.bridabex.android.store.model.ProductLookupKey;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recently viewed: products whose pages were opened are listed by the home module, whose banner opens the recently viewed grid. */
@RunWith(RobolectricTestRunner.class)
public class RecentlyViewedJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void viewedProductsAreListedOnHomeAndInTheGrid() {
        // The product page loads a product through the app's ProductStore, which keeps it on disk: that is "viewed".
        RecentlyViewedItemsActivity injected = Robolectric.buildActivity(RecentlyViewedItemsActivity.class).get();
        // Injection fills mProductStore on the unstarted activity, giving the test the same store
        // the app uses.
        BridabexApplication.compHolder().zAppComponent().inject(injected);
        // toBlocking().first() waits for each lookup to finish, so both products are stored before
        // Home reads them; only the id part of each key is set.
        injected.mProductStore.get(new ProductLookupKey(null, "B000200101", null, null)).toBlocking().first();
        injected.mProductStore.get(new ProductLookupKey(null, "B000200301", null, null)).toBlocking().first();

        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent());
        // Two fetched products give two rows.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.recently_viewed_items_recycler)).getAdapter().getItemCount());
        home.findViewById(R.id.home_recently_viewed_banner).performClick();
        // The shadow catches the banner click's intent, which is launched next.
        Intent more = shadowOf(home).getNextStartedActivity();

        RecentlyViewedItemsActivity activity = JobSupport.launch(RecentlyViewedItemsActivity.class, more);
        RecyclerView grid = activity.findViewById(R.id.recycler_view_fragment_recycler);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("Recently viewed items", activity.getSupportActionBar().getTitle().toString());
    }
}
