/*
 * Launches ProductActivity with an intent built by productIntent or outOfStockIntent, each holding
 * a ProductSummary under "product-summary". The tests check what the page shows, the alert for an
 * unknown id, adding a chosen size to the cart, and the in-stock notification offer. The server is
 * a class rule, so all tests here share one. productIntent is package-private because
 * ProductPagesJobsTest and ExperimentsJobTest build their pages with it too.
 */
package com.bridabex.android.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.fragments.DimensionDialogFragment;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.providers.DorteviaProviderImpl;
import com.bridabex.android.providers.FirebaseProviderImpl;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The product page jobs: the page a product tap opens, and a size picked and added to the cart. */
@RunWith(RobolectricTestRunner.class)
public class ProductPageJobsTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    /** The intent that a tap on a product in a grid builds (OnProductClickListener). */
    static Intent productIntent(String productId) {
        // Only the product id is set, so the name, brand and price asserted below cannot come from
        // this summary.
        ProductSummary summary = new ProductSummary();
        summary.setProductId(productId);
        return ProductActivity.getIntent(RuntimeEnvironment.getApplication()).putExtra("product-summary", summary);
    }

    private static String text(View root, int id) {
        // The cast requires the id to name a TextView; any other view throws ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void viewProductShowsItsStylePriceAndSimilarItems() {
        // Product 1001 is the one whose page shows "Trail Runner 2" in Black, as asserted below.
        ProductActivity activity = JobSupport.launch(ProductActivity.class, productIntent("1001"));
        View root = activity.getWindow().getDecorView();
        assertEquals("Trail Runner 2", text(root, R.id.product_name));
        assertEquals("Northpeak", text(root, R.id.product_brand));
        assertEquals("$89.95", text(root, R.id.product_price));
        assertEquals("Black", text(root, R.id.tv_color));
        // The style list is the first child of rv_styles_container, not the container itself, and
        // two styles are expected.
        RecyclerView styles = (RecyclerView) ((android.view.ViewGroup) root.findViewById(R.id.rv_styles_container)).getChildAt(0);
        assertEquals(2, styles.getAdapter().getItemCount());
        RecyclerView similar = root.findViewById(R.id.similar_items_list);
        // Only checks that some similar items are listed, not which ones.
        assertTrue(similar.getAdapter().getItemCount() > 0);
    }

    @Test
    public void productThatCannotBeLoadedSaysSo() {
        // An id the server does not know: the page must answer with an AlertDialog whose message
        // is "Product not loaded".
        JobSupport.launch(ProductActivity.class, productIntent("9999999"));
        // getLatestDialog returns the most recent dialog shown, so the cast requires it to be an
        // AlertDialog.
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertEquals("Product not loaded", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void pickedSizeIsAddedToTheCart() {
        ProductActivity activity = JobSupport.launch(ProductActivity.class, productIntent("1001"));
        // No size chosen yet: the cart button opens the size dialog.
        activity.findViewById(R.id.add_to_cart_fab).performClick();
        JobSupport.settle();
        // the page's own size row lists the sizes too
        Spinner row = (Spinner) ((ViewGroup) activity.findViewById(R.id.ll_dimensions)).getChildAt(0);
        assertEquals(5, row.getAdapter().getCount()); // the prompt and four sizes
        // The dialog is looked up with its class name as the fragment tag, so it must be shown
        // under that tag.
        DimensionDialogFragment dialog = (DimensionDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DimensionDialogFragment.class.getName());
        assertNotNull(dialog);
        View dialogView = dialog.requireView();
        // The dialog's spinner is found by the raw id 1; if it is built without that id, this
        // returns null.
        Spinner size = dialogView.findViewById(1);
        size.setSelection(2); // "9" (0 is the prompt)
        JobSupport.settle();
        dialogView.findViewById(R.id.btn_action).performClick();
        JobSupport.settle();
        // Reads the cart the activity holds through its cartProvider cast to CartHelper, not a
        // fresh read from the server.
        CartHelper cart = (CartHelper) activity.cartProvider;
        List<String> inCart = new ArrayList<>();
        for (CartItem item : cart.getCachedCart().getCartItems()) {
            inCart.add(item.stockId);
        }
        // The list of stock ids is the failure message, so a miss shows what was added instead.
        assertTrue(inCart.toString(), inCart.contains("200102")); // black, size 9
    }

    /** The intent that a tap on an out-of-stock item builds (OnProductClickListener, in-stock push). */
    static Intent outOfStockIntent(String productId, String stockId) {
        // Unlike productIntent, this also carries the stock id and sets out_of_stock to true.
        ProductSummary summary = new ProductSummary();
        summary.setProductId(productId);
        summary.setStockId(stockId);
        return ProductActivity.getIntent(RuntimeEnvironment.getApplication()).putExtra("product-summary", summary)
                .putExtra("out_of_stock", true);
    }

    @Test
    public void notifyMeSubscribesToTheOutOfStockItem() {
        ProductActivity activity = JobSupport.launch(ProductActivity.class, outOfStockIntent("1001", "200103"));
        // With out_of_stock set, the page opens on the plain out-of-stock alert. It is dismissed
        // before the offer is raised below.
        AlertDialog plain = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.message_product_oos), text(plain.getWindow().getDecorView(), android.R.id.message));
        plain.dismiss();
        // The offer needs the in-stock notification experiment (Dortevia, whose stand-in answers its default: off)
        // and the remote flag both on; the page then offers it on the out-of-stock alert.
        activity.dorteviaProvider = new DorteviaProviderImpl() {
            // Both providers are swapped after launch, so the first alert was shown with their
            // real answers. Each override returns true unconditionally.
            @Override
            public boolean getInStockNotificationEnabled() {
                return true;
            }
        };
        activity.firebaseProvider = new FirebaseProviderImpl(activity) {
            @Override
            public boolean getInStockNotificationEnabled() {
                return true;
            }
        };
        // Called directly with false to raise the out-of-stock alert again, now that both
        // providers answer true.
        activity.showErrorAlertForOOS(false);
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.message_oos_notifyme), text(alert.getWindow().getDecorView(), android.R.id.message));
        // The positive button sends the subscription; after settle, success shows as the latest
        // toast.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); // "Yes, Notify me"
        JobSupport.settle();
        assertEquals(activity.getString(R.string.message_stockid_subscription_success), ShadowToast.getTextOfLatestToast());
    }
}
