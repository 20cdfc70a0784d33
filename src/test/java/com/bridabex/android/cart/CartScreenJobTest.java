/*
 * Adds two products straight to the server's cart over HTTP, under the app's session id when it
 * has one, and then opens the cart tab from LoveActivity. The activity that the tab starts is
 * launched by hand, and its list must show both products, in the order they were posted, plus a
 * totals row. One server, started as a class rule, serves the whole class.
 */
package com.bridabex.android.cart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.CartActivity;
import com.bridabex.android.activities.LoveActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The cart screen that LoveActivity's cart tab opens (IntentFactoryProvider.startCartActivity): its CartFragment
 * fetches the cart that the session holds on the server, which this process has not loaded yet, and lists it.
 */
@RunWith(RobolectricTestRunner.class)
public class CartScreenJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void cartScreenListsTheCart() throws Exception {
        // LoveActivity is launched before the session id is read, so the app is up when its
        // component is asked for the session info.
        LoveActivity love = JobSupport.launch(LoveActivity.class, new Intent());
        String session = BridabexApplication.compHolder().zAppComponent().sessionInfo().getSessionId();
        // Each ASIN goes in its own POST, holding a one-item list with quantity 1, so two posts
        // give two cart entries.
        for (String asin : new String[] {"B000200101", "B000200301"}) {
            Request.Builder add = new Request.Builder().url("http://localhost:" + JobSupport.PORT + "/mafia/v1/cart")
                    .post(RequestBody.create(MediaType.parse("application/json"),
                            "{\"items\":[{\"egc\":\"false\",\"asin\":\"" + asin + "\",\"quantity\":1}]}"));
            // With no session id the request carries no session header; with one, the items land
            // in the session whose cart the screen will fetch.
            if (session != null) add.header("X-Mafia-Session-Id", session);
            // execute() waits for the reply, so both items are on the server before the cart tab
            // is selected; close() releases the response.
            new OkHttpClient().newCall(add.build()).execute().close();
        }

        ((BottomNavigationView) love.findViewById(R.id.bottom_nav)).setSelectedItemId(R.id.cartFragment);
        // Selecting the tab only records a start intent under Robolectric; the test launches that
        // recorded intent to get the CartActivity.
        CartActivity cart = JobSupport.launch(CartActivity.class, shadowOf(love).getNextStartedActivity());

        RecyclerView list = cart.findViewById(R.id.nav_host_fragment_cart).findViewById(R.id.cart_recycler);
        assertEquals(3, list.getAdapter().getItemCount()); // two items and the totals
        // Rows 0 and 1 follow the posting order: the first ASIN posted is the first row.
        assertEquals("Trail Runner 2", name(list, 0));
        assertEquals("Summit Hiking Boot", name(list, 1));
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that has not been laid out, so this
     * only works for rows already on screen.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.product_name)).getText().toString();
    }
}
