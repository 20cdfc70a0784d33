package com.bridabex.android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import androidx.fragment.app.Fragment;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.checkout.ACheckoutWizardActivity;
import com.bridabex.android.activities.checkout.OrderConfirmationActivity;
import com.bridabex.android.fragments.OrderFragment;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Web checkout (native checkout off): the cart drawer's checkout button opens ACheckoutWizardActivity, whose WebView
 * loads the stand-in server's checkout page; the order placed there ends on the thank-you URL, which leads to the
 * order confirmation. Robolectric's WebView loads no pages: the test places the order as the page's form does and
 * hands the thank-you URL to the activity's WebViewClient as the WebView would. The confirmation's OrderFragment
 * is the order-details screen (orders part): here it is checked to be opened for the server's order.
 */
@RunWith(RobolectricTestRunner.class)
public class WebCheckoutJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void webCheckoutThankYouLeadsToConfirmation() throws Exception {
        RemoteConfigFlags.nativeCheckout(false);
        JobSupport.signIn();
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        BridabexApplication.getCartHelper().addItemToCart(null, "B000200101");
        JobSupport.settle();
        home.showCartSlidingMenu();
        JobSupport.settle();
        home.findViewById(R.id.cart_checkout_button).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ACheckoutWizardActivity.class.getName(), started.getComponent().getClassName());
        ACheckoutWizardActivity checkout = JobSupport.launch(ACheckoutWizardActivity.class, started);

        WebView web = checkout.findViewById(R.id.web_view);
        String page = shadowOf(web).getLastLoadedUrl();
        assertEquals("http://localhost:" + JobSupport.PORT + "/secure/checkout/web", page);
        String thankYou;
        try (Response placed = new OkHttpClient().newCall(new Request.Builder().url(page)
                .post(new FormBody.Builder().build()).build()).execute()) {
            thankYou = placed.request().url().toString();
        }
        assertTrue(thankYou, thankYou.contains("/checkout_complete_thankyou/"));
        String orderId = thankYou.substring(thankYou.lastIndexOf('/') + 1);

        shadowOf(web).getWebViewClient().onLoadResource(web, thankYou);
        JobSupport.settle();
        Intent confirmation = shadowOf(checkout).getNextStartedActivity();
        assertEquals(OrderConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        assertEquals(orderId, confirmation.getStringExtra("orderId"));
        OrderConfirmationActivity shown = JobSupport.launch(OrderConfirmationActivity.class, confirmation);
        Fragment order = shown.getSupportFragmentManager().findFragmentByTag(OrderFragment.class.getName());
        assertEquals(orderId, order.getArguments().getString(OrderFragment.ORDER_ID));
    }
}
