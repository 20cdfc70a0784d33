/*
 * Checks that the product page's more-from-brand menu item leads to a search listing only that
 * brand's products. It opens ProductActivity for a summary that carries only a product id and
 * discards the intents the page starts on its own. It then clicks the menu item and launches the
 * resulting intent as SearchActivity. Finally it checks that the grid holds five items and that
 * each one carries the expected brand name.
 */
package com.bridabex.android.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.adapters.SearchResultListAdapter;
import com.bridabex.android.model.ProductSummary;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** "More from this brand" on the product page lists the brand's products in SearchActivity. */
@RunWith(RobolectricTestRunner.class)
public class MoreFromBrandJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void moreFromThisBrandListsTheBrandsProducts() {
        // Only the id is set; the rest of the product is left for the page to load.
        ProductSummary scarf = new ProductSummary();
        scarf.setProductId("1017");
        ProductActivity product = JobSupport.launch(ProductActivity.class,
                ProductActivity.getIntent(RuntimeEnvironment.getApplication()).putExtra("product-summary", scarf));
        // Drains every intent the page started while loading, so the next intent read is the one
        // from the menu click.
        while (shadowOf(product).getNextStartedActivity() != null) { }
        shadowOf(product).clickMenuItem(R.id.menu_more_from_brand);

        SearchActivity search = JobSupport.launch(SearchActivity.class, shadowOf(product).getNextStartedActivity());
        RecyclerView grid = search.findViewById(R.id.recycler_view);
        assertEquals(5, grid.getAdapter().getItemCount());
        // getCurrentList gives the adapter's items, so each product's brand is checked, not only
        // the count.
        for (ProductSummary item : ((SearchResultListAdapter) grid.getAdapter()).getCurrentList()) {
            assertEquals("Velora", item.getBrandName());
        }
    }
}
