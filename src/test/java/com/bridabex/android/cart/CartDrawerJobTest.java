package com.bridabex.android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.daos.CartHelper;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart drawer on Home: what was added is listed with its total; a quantity change and a removal reach the server's cart. */
@RunWith(RobolectricTestRunner.class)
public class CartDrawerJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void drawerListsCartAndSendsQuantityAndRemoval() {
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        CartHelper cart = BridabexApplication.getCartHelper();
        cart.addItemToCart(null, "B000200101");
        JobSupport.settle();
        home.showCartSlidingMenu();
        JobSupport.settle();

        RecyclerView list = home.findViewById(R.id.cart_recycler);
        assertEquals(1, cart.getCachedCart().getCartItems().size());
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("Trail Runner 2", ((TextView) row.itemView.findViewById(R.id.product_name)).getText().toString());
        assertEquals("89.95", subtotal(list));

        ((Spinner) row.itemView.findViewById(R.id.cart_list_item_qty_spinner)).setSelection(2);
        JobSupport.settle();
        assertEquals(2, cart.getCachedCart().activeItemTotalQuantity);
        assertEquals("179.90", subtotal(list));

        row = list.findViewHolderForAdapterPosition(0);
        ((Spinner) row.itemView.findViewById(R.id.cart_list_item_qty_spinner)).setSelection(0);
        JobSupport.settle();
        assertTrue(cart.getCachedCart().getCartItems().isEmpty());
    }

    private static String subtotal(RecyclerView list) {
        RecyclerView.ViewHolder footer = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1);
        return ((TextView) footer.itemView.findViewById(R.id.cart_subtotal)).getText().toString();
    }
}
