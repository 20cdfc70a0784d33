/*
 * Opens native checkout, chooses the first address, delivery and payment, places the order and
 * follows the confirmation page's buttons. The static helpers are shared: openCheckout, binding,
 * chooseAll and texts are used by the other checkout tests here. openCheckout turns on the flag,
 * signs in, adds one item, opens the cart drawer and launches the CheckoutActivity that its
 * checkout button starts.
 */
package com.bridabex.android.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.checkout.CheckoutActivity;
import com.bridabex.android.activities.checkout.ConfirmationActivity;
import com.bridabex.android.activities.checkout.OrderConfirmationActivity;
import com.bridabex.android.checkout.databinding.ActivityConfirmationBinding;
import com.bridabex.android.checkout.databinding.ActivityCheckoutBinding;
import com.bridabex.android.checkout.vm.CheckoutViewModel;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Native checkout (Remote Config native_checkout_enabled_v5 on, as the stand-in server serves it): the cart drawer's
 * checkout button opens CheckoutActivity; address, shipping and payment are chosen, the order is placed and the
 * confirmation shows the server's order number.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeCheckoutJobTest {

    /**
     * One server for the class, started before the test and stopped after it.
     */
    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void checkoutPlacesOrderAndConfirmationShowsItsNumber() throws Exception {
        CheckoutActivity checkout = openCheckout();
        ActivityCheckoutBinding binding = binding(checkout);
        CheckoutViewModel model = binding.getModel();
        // showCheckout is true once checkout has loaded its data.
        assertTrue(model.showCheckout.get());

        chooseAll(binding);
        // ADDR-1 and PI-1 are the ids of the first rows the server returns.
        assertEquals("ADDR-1", model.selectedAmazonAddress.get().addressId);
        assertEquals("PI-1", model.selectedPaymentMethod.get().getPaymentInstrumentId());
        assertNotNull(model.selectedShipmentOption.get());
        // isReadyForCheckout must be true once all three rows are chosen.
        assertTrue(model.isReadyForCheckout());

        binding.submit.performClick();
        JobSupport.settle();
        // Submitting records a start of ConfirmationActivity that carries the server's order id as
        // the "orderId" extra.
        Intent confirmation = shadowOf(checkout).getNextStartedActivity();
        assertEquals(ConfirmationActivity.class.getName(), confirmation.getComponent().getClassName());
        String orderId = confirmation.getStringExtra("orderId");
        assertNotNull(orderId);
        Activity shown = JobSupport.launch(ConfirmationActivity.class, confirmation);
        // The launched page must show "Order #" followed by that id.
        assertTrue(texts(shown.getWindow().getDecorView()).contains("Order #" + orderId));

        // The page's binding is found from the root view that was inflated into the content frame.
        ActivityConfirmationBinding page = DataBindingUtil.getBinding(((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals(shown.getString(R.string.confirmation_view_order_details), page.viewOrderDetails.getText().toString());
        // Each button's text and what its click starts are checked: order details, a VIEW intent
        // for rating, and Home for keep shopping.
        assertEquals(OrderConfirmationActivity.class.getName(), clicked(page.viewOrderDetails).getComponent().getClassName());
        assertEquals(shown.getString(R.string.rate_app_name), page.rateApp.getText().toString());
        assertEquals(Intent.ACTION_VIEW, clicked(page.rateApp).getAction());
        assertEquals(shown.getString(R.string.keep_shopping), page.keepShopping.getText().toString());
        assertEquals(HomeActivity.class.getName(), clicked(page.keepShopping).getComponent().getClassName());
    }

    /** What the button's click starts. */
    private static Intent clicked(View button) {
        // The click is settled so any start it posts has been recorded before the intent is read.
        button.performClick();
        JobSupport.settle();
        // The button's context is cast to Activity, so the button must sit in an activity's
        // window; with no start recorded, this returns null.
        return shadowOf((Activity) button.getContext()).getNextStartedActivity();
    }

    /** Chooses the first address, delivery and payment. */
    static void chooseAll(ActivityCheckoutBinding binding) {
        // Address first, then delivery, then payment, each click settled before the next.
        clickRow(binding.shippingAddresses, 0);
        clickRow(binding.deliveryMethod, 0);
        clickRow(binding.paymentMethod, 0);
    }

    private static void clickRow(RecyclerView list, int position) {
        // The row must already be laid out; otherwise findViewHolderForAdapterPosition returns
        // null.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        JobSupport.settle();
    }

    /** Signed in with one item in the cart, the cart drawer's checkout button opens native checkout (loaded). */
    static CheckoutActivity openCheckout() throws Exception {
        // The flag is set before sign-in and before Home starts, so the whole flow runs with
        // native checkout on.
        RemoteConfigFlags.nativeCheckout(true);
        JobSupport.signIn();
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        // The item is added and settled before the drawer opens, so the drawer shows a cart with
        // one item.
        BridabexApplication.getCartHelper().addItemToCart(null, "B000200101");
        JobSupport.settle();
        home.showCartSlidingMenu();
        JobSupport.settle();
        // The click only records the start; the recorded intent is checked and then launched.
        home.findViewById(R.id.cart_checkout_button).performClick();

        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(CheckoutActivity.class.getName(), started.getComponent().getClassName());
        return JobSupport.launch(CheckoutActivity.class, started);
    }

    static ActivityCheckoutBinding binding(CheckoutActivity checkout) {
        // The content frame's first child is the root the checkout layout was inflated with, and
        // DataBindingUtil returns the binding attached to it.
        return DataBindingUtil.getBinding(((ViewGroup) checkout.findViewById(android.R.id.content)).getChildAt(0));
    }

    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // Depth-first, each TextView adds its text and a newline: a title "Welcome back" followed
        // by "15% off" gives "Welcome back\n15% off\n".
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
