package com.bridabex.android.search;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.RecentlyViewedItemsActivity;
import com.bridabex.android.store.model.ProductLookupKey;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Recently viewed: a product page that was opened shows up in the recently viewed grid that the home module opens. */
@RunWith(RobolectricTestRunner.class)
public class RecentlyViewedJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void aViewedProductIsListed() {
        // The product page loads a product through the app's ProductStore, which keeps it on disk: that is "viewed".
        RecentlyViewedItemsActivity injected = Robolectric.buildActivity(RecentlyViewedItemsActivity.class).get();
        BridabexApplication.compHolder().zAppComponent().inject(injected);
        injected.mProductStore.get(new ProductLookupKey(null, "B000200101", null, null)).toBlocking().first();

        RecentlyViewedItemsActivity activity = JobSupport.launch(RecentlyViewedItemsActivity.class, new Intent());
        RecyclerView grid = activity.findViewById(R.id.recycler_view_fragment_recycler);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals("Recently viewed items", activity.getSupportActionBar().getTitle().toString());
    }
}
