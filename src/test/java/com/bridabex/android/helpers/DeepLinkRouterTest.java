/*
 * Checks which screen DeepLinkRouter picks for each kind of web link. Each case wraps a URL in an
 * ACTION_VIEW intent, passes it to a new router together with a started activity, and reads the
 * component class of the intent that buildIntentForDeeplink returns. A null result marks a link
 * the router builds no screen for.
 */
package com.bridabex.android.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.bridabex.android.activities.BaseMyAccountActivity;
import com.bridabex.android.activities.GiftCardActivity;
import com.bridabex.android.activities.LoyaltyFAQActivity;
import com.bridabex.android.activities.OrderActivity;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.activities.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The routing rules of DeepLinkRouter: which screen each kind of web link opens. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {

    /**
     * This is rebuilt before each test, so no test sees state from an earlier one.
     */
    private Activity activity;

    @Before
    public void setUp() {
        // setup takes the activity through create, start and resume, so the router gets an
        // activity in its running state.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private Intent route(String url) {
        Intent incoming = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // A fresh router is made for each URL, because a router is built around one incoming
        // intent.
        return new DeepLinkRouter(incoming, activity).buildIntentForDeeplink();
    }

    private static String target(Intent intent) {
        // This throws if the intent is null or has no component, so it is only used where the
        // router must return an intent.
        return intent.getComponent().getClassName();
    }

    @Test
    public void productLinksOpenTheProductScreen() {
        assertEquals(ProductActivity.class.getName(), target(route("https://www.shop.example/product/1001/color/3")));
        assertEquals(ProductActivity.class.getName(), target(route("https://www.shop.example/p/asin/B0001")));
        // a numeric path on the share host is a product too
        assertEquals(ProductActivity.class.getName(), target(route("https://p.shop.example/1001")));
    }

    @Test
    public void productReviewLinkIsNotAProduct() {
        // The path begins like a product link, yet the router returns null, so the path's first
        // segment alone does not pick the product screen.
        assertNull(route("https://www.shop.example/product/review/1001"));
    }

    @Test
    public void searchLinksOpenSearch() {
        assertEquals(SearchActivity.class.getName(), target(route("https://www.shop.example/search")));
        assertEquals(SearchActivity.class.getName(), target(route("https://www.shop.example/search/shoes/filter")));
        // A brand path also leads to search and not to a product or landing page.
        assertEquals(SearchActivity.class.getName(), target(route("https://www.shop.example/b/acme/brand/12")));
    }

    @Test
    public void accountOrderGiftCardAndRewardsLinks() {
        // The account screen's class depends on the screen size, so the expected class is asked
        // from the same method the app uses, which keeps the test true on any configured size.
        String account = BaseMyAccountActivity.getAccountActivityForScreenSize(activity).getName();
        assertEquals(account, target(route("https://www.shop.example/account")));
        // An order under the account path goes to the account screen, while the orders path in the
        // next line goes to OrderActivity.
        assertEquals(account, target(route("https://www.shop.example/account/order/77")));
        assertEquals(OrderActivity.class.getName(), target(route("https://www.shop.example/orders/77")));
        assertEquals(LoyaltyFAQActivity.class.getName(), target(route("https://www.shop.example/rewards")));

        Intent giftCard = route("https://www.shop.example/gift-cards");
        assertEquals(GiftCardActivity.class.getName(), target(giftCard));
        Intent eGiftCard = route("https://www.shop.example/c/e-gift-cards");
        assertEquals(GiftCardActivity.class.getName(), target(eGiftCard));
        // Only the e-gift path is checked for the show-egcs extra.
        assertTrue(eGiftCard.getBooleanExtra("show-egcs", false));
    }

    @Test
    public void unknownPageReturnsNullWithItsNameAsTitle() {
        // The intent is kept in a local because the router writes into it even when it returns
        // null.
        Intent incoming = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/summer-sale"));
        DeepLinkRouter router = new DeepLinkRouter(incoming, activity);
        assertNull(router.buildIntentForDeeplink());
        assertTrue(router.getCameFromDeeplink());
        // The page's path segment becomes the incoming intent's title, and the router records that
        // it came from a deep link.
        assertEquals("summer-sale", incoming.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void cartLinkGoesToTheBrowser() {
        // The router returns null for the cart link, the case the test names as going to the
        // browser.
        assertNull(route("https://www.shop.example/cart"));
    }
}
