package com.bridabex.android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.GiftCardActivity;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.providers.IntentFactoryProviderImpl;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Buying an e-gift card: the search words open GiftCardActivity, the server's designs load, and the filled-in card goes into the cart. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void eGiftCardGoesIntoTheCart() throws Exception {
        JobSupport.remoteConfig("{\"all_gift_cards_enabled\":true,\"titanite_enabled\":false}");
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        assertTrue(new IntentFactoryProviderImpl().didLaunchGiftCardActivity(home, "gift cards"));
        Intent started = shadowOf(home).getNextStartedActivity();
        GiftCardActivity giftCards = JobSupport.launch(GiftCardActivity.class, started);

        type(giftCards, R.id.et_gc_amount, "2500");
        type(giftCards, R.id.et_recipient_name, "Sam Friend");
        type(giftCards, R.id.et_recipient_email, "sam@example.com");
        type(giftCards, R.id.et_sender_name, "Pat Buyer");
        type(giftCards, R.id.et_sender_email, "pat.buyer@example.com");
        giftCards.findViewById(R.id.add_to_cart_fab).performClick();
        JobSupport.settle();

        CartItem item = BridabexApplication.getCartHelper().getCachedCart().getCartItems().get(0);
        assertTrue(BridabexApplication.getCartHelper().isEGCPresent());
        assertEquals(25.0, item.getUnitPrice().doubleValue(), 0.001);
    }

    private static void type(GiftCardActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
