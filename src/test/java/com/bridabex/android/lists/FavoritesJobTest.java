/*
 * Signs in, moves one product to the favorites through the cart helper, and expects one row on
 * FavoritesActivity. After a long press and the delete menu item, the same adapter must be empty,
 * and so must a freshly launched Favorites screen, so the deletion outlives the first screen.
 */
package com.bridabex.android.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.FavoritesActivity;
import com.bridabex.android.model.ProductSummary;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Favorites: a product moved to the favorites is listed on the Favorites screen, and deleting it there removes it. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesJobTest {

    @ClassRule public static ExternalResource server = JobSupport.server();

    @Test
    public void favoriteIsListedAndRemoved() throws Exception {
        JobSupport.signIn();
        BridabexApplication.getCartHelper().moveOOSItemToFavs(new ProductSummary().setAsin("B000200101").setStockId("3001"));
        JobSupport.settle();

        FavoritesActivity favorites = JobSupport.launch(FavoritesActivity.class, new Intent());
        RecyclerView list = favorites.findViewById(R.id.recycler_view_fragment_recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        // The row is long-pressed first, and then the activity shadow clicks the delete item in
        // the menu.
        list.getChildAt(0).performLongClick();
        shadowOf(favorites).clickMenuItem(R.id.menu_delete);
        JobSupport.settle();
        assertEquals(0, list.getAdapter().getItemCount());

        // A second launch shows whether the removal was kept beyond the first screen's adapter.
        FavoritesActivity again = JobSupport.launch(FavoritesActivity.class, new Intent());
        assertEquals(0, ((RecyclerView) again.findViewById(R.id.recycler_view_fragment_recycler)).getAdapter().getItemCount());
    }
}
