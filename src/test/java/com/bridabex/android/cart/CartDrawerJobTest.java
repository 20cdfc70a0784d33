package com.bridabex.android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.model.ProductSummary;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import java.time.Duration;

/**
 * The cart drawer: what product pages added while Home was covered is listed on the drawer's first open, with its
 * total; a quantity change and a removal reach the server's cart and the total. A product page's cart icon opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class CartDrawerJobTest {

    @Rule
    public ExternalResource server = JobSupport.server();

    @Test
    public void drawerListsCartAndSendsQuantityAndRemoval() {
        JobSupport.hostStartsProviders();
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        JobSupport.settle();
        controller.pause(); // a product page in front
        CartHelper cart = BridabexApplication.getCartHelper();
        cart.addItemToCart(null, "B000200101");
        JobSupport.settle();
        cart.addItemToCart(null, "B000200301");
        JobSupport.settle();
        controller.resume();
        HomeActivity home = controller.get();
        home.showCartSlidingMenu();
        JobSupport.settle();

        RecyclerView list = home.findViewById(R.id.cart_recycler);
        row(list, "Trail Runner 2"); // both listed at the drawer's first open
        row(list, "Summit Hiking Boot");
        assertEquals("238.95", subtotal(list));

        ((Spinner) row(list, "Trail Runner 2").itemView.findViewById(R.id.cart_list_item_qty_spinner)).setSelection(2);
        JobSupport.settle();
        assertEquals(3, cart.getCachedCart().activeItemTotalQuantity);
        assertEquals("328.90", subtotal(list));

        // the last row, so that no row is bound again to another item (Robolectric's spinner reports a selection
        // at once, to the listener of the item the row showed before)
        ((Spinner) row(list, "Summit Hiking Boot").itemView.findViewById(R.id.cart_list_item_qty_spinner)).setSelection(0);
        JobSupport.settle();
        assertEquals(1, cart.getCachedCart().getCartItems().size());
        assertEquals("179.90", subtotal(list));
    }

    @Test
    public void productPageCartIconOpensTheDrawer() {
        ProductSummary summary = new ProductSummary();
        summary.setProductId("1001");
        ProductActivity page = JobSupport.launch(ProductActivity.class,
                ProductActivity.getIntent(RuntimeEnvironment.getApplication()).putExtra("product-summary", summary));
        BridabexApplication.getCartHelper().addItemToCart(null, "B000200101");
        JobSupport.settle();

        shadowOf(page).getOptionsMenu().findItem(R.id.menu_cart).getActionView().performClick();
        DrawerLayout drawer = page.findViewById(R.id.cart_drawer);
        for (int frame = 0; frame < 60; frame++) { // the drawer slides in as the host draws frames
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertTrue(page.isCartSlidingMenuShowing());
        row(page.findViewById(R.id.cart_recycler), "Trail Runner 2");
    }

    /** The cart's row of the product of that name. */
    private static RecyclerView.ViewHolder row(RecyclerView list, String name) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount() - 1; i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            String shown = ((TextView) row.itemView.findViewById(R.id.product_name)).getText().toString();
            if (shown.equals(name)) return row;
            names.append(shown).append(';');
        }
        throw new AssertionError(name + " not listed: " + names);
    }

    private static String subtotal(RecyclerView list) {
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return ((TextView) footer.itemView.findViewById(R.id.cart_subtotal)).getText().toString();
    }
}
