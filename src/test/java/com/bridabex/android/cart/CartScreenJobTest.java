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
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.providers.IntentFactoryProviderImpl;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart screen that IntentFactoryProvider.startCartActivity opens: its CartFragment lists what goes into the cart. */
@RunWith(RobolectricTestRunner.class)
public class CartScreenJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void cartScreenListsTheCart() {
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        new IntentFactoryProviderImpl().startCartActivity(home);
        Intent started = shadowOf(home).getNextStartedActivity();
        CartActivity cart = JobSupport.launch(CartActivity.class, started);

        BridabexApplication.getCartHelper().addItemToCart(null, "B000200301");
        JobSupport.settle();

        RecyclerView list = cart.findViewById(R.id.nav_host_fragment_cart).findViewById(R.id.cart_recycler);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_name);
        assertEquals("Summit Hiking Boot", name.getText().toString());
    }
}
