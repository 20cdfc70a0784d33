/*
 * Two flows end with an item in the server's cart. The first turns on gift cards in Remote Config,
 * has IntentFactoryProviderImpl take the words "gift cards" to GiftCardActivity, fills the card
 * and adds it. The second opens GiftCertificateCenterActivity, picks the first mailed design,
 * picks the second amount on the product page and adds it. Both read the cart back from the cart
 * helper's cache.
 */
package com.bridabex.android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.GiftCardActivity;
import com.bridabex.android.activities.GiftCertificateCenterActivity;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.providers.IntentFactoryProviderImpl;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.time.Duration;

/**
 * Buying an e-gift card: the search words open GiftCardActivity, the server's designs load, and the filled-in card goes
 * into the cart. Sending one by mail: a design opens its gift card's page, whose amount goes into the cart.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftCardJobTest {

    /**
     * A class rule, so both tests share one server and one cart, whichever order JUnit runs them
     * in.
     */
    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void eGiftCardGoesIntoTheCart() throws Exception {
        // Gift cards are on, and titanite is off for this flow.
        JobSupport.remoteConfig("{\"all_gift_cards_enabled\":true,\"titanite_enabled\":false}");
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        // The call returns true when the words lead to GiftCardActivity, and it records the start,
        // which is read on the next line.
        assertTrue(new IntentFactoryProviderImpl().didLaunchGiftCardActivity(home, "gift cards"));
        Intent started = shadowOf(home).getNextStartedActivity();
        GiftCardActivity giftCards = JobSupport.launch(GiftCardActivity.class, started);

        // The amount is typed as "2500", and the check below expects a unit price of 25.0.
        type(giftCards, R.id.et_gc_amount, "2500");
        type(giftCards, R.id.et_recipient_name, "Sam Friend");
        type(giftCards, R.id.et_recipient_email, "sam@example.com");
        type(giftCards, R.id.et_sender_name, "Pat Buyer");
        type(giftCards, R.id.et_sender_email, "pat.buyer@example.com");
        giftCards.findViewById(R.id.add_to_cart_fab).performClick();
        JobSupport.settle();

        // The cached cart is read after settling, so it holds the server's reply to the add.
        CartItem item = BridabexApplication.getCartHelper().getCachedCart().getCartItems().get(0);
        assertTrue(BridabexApplication.getCartHelper().isEGCPresent());
        // Compared as a double with a 0.001 tolerance.
        assertEquals(25.0, item.getUnitPrice().doubleValue(), 0.001);
    }

    @Test
    public void mailedDesignOpensItsCardWhoseAmountGoesIntoTheCart() throws Exception {
        // Only the gift card flag is set here.
        JobSupport.remoteConfig("{\"all_gift_cards_enabled\":true}");
        // the department list's "Gift Cards & Certificates"
        GiftCertificateCenterActivity giftCards = JobSupport.launch(GiftCertificateCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GiftCertificateCenterActivity.class));
        giftCards.findViewById(R.id.send_by_mail).performClick();
        JobSupport.settle();
        RecyclerView designs = giftCards.findViewById(R.id.physicalGCDesigns);
        // The first design in the list is tapped; its row must already be laid out for the view
        // holder to exist.
        designs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.physical_gc).performClick();

        // the page selects an amount again in its spinner's listener: Robolectric's own spinner would report each
        // selection at once, again and again, where a device reports a changed selection once, after layout
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        // try/finally clears the property even when an assertion fails, so later tests get
        // Robolectric's usual spinner.
        try {
            ProductActivity page = JobSupport.launch(ProductActivity.class, shadowOf(giftCards).getNextStartedActivity());
            assertEquals("Happy Birthday Gift Card", ((TextView) page.findViewById(R.id.product_name)).getText().toString());
            Spinner amounts = page.findViewById(R.id.gift_amounts);
            // The page offers three amounts; index 1 is chosen next.
            assertEquals(3, amounts.getAdapter().getCount());
            amounts.setSelection(1); // $50.00
            // Advancing the main looper by 100 ms runs the selection report the real spinner
            // posts, before the add button is pressed.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            JobSupport.settle();
            page.findViewById(R.id.add_to_cart_fab).performClick();
            JobSupport.settle();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }

        List<String> inCart = new ArrayList<>(); // the server's cart, which may hold the other test's e-gift card too
        for (CartItem item : BridabexApplication.getCartHelper().getCachedCart().getCartItems()) {
            // Each entry becomes "stockId unitPrice", so the $50.00 pick must appear as "300201
            // 50.00".
            inCart.add(item.stockId + " " + item.getUnitPrice());
        }
        assertTrue(inCart.toString(), inCart.contains("300201 50.00"));
    }

    private static void type(GiftCardActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
