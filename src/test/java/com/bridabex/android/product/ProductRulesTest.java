package com.bridabex.android.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.android.volley.Request;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.fragments.DimensionDialogFragment;
import com.bridabex.android.model.Product;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The rules the product page rests on: the product-id forms a link may carry, and which sizes can be added. */
@RunWith(RobolectricTestRunner.class)
public class ProductRulesTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    private static ProductActivity open(String url) {
        return JobSupport.launch(ProductActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(url), RuntimeEnvironment.getApplication(), ProductActivity.class));
    }

    private static String text(ProductActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void linkFormsNameTheProductAndItsStyle() {
        ProductActivity byColor = open("https://www.shop.example/product/1001/color/72002");
        assertEquals("Trail Runner 2", text(byColor, R.id.product_name));
        assertEquals("Blue", text(byColor, R.id.tv_color));
        // the old "marty" prefix is dropped and a style id picks the style
        assertEquals("Blue", text(open("https://www.shop.example/marty/product/1001/style/2002"), R.id.tv_color));
        // an asin link (/p/asin/...) finds the product that sells it; no style given: the first
        ProductActivity byAsin = open("https://www.shop.example/p/asin/B000200201");
        assertEquals("Trail Runner 2", text(byAsin, R.id.product_name));
        assertEquals("Black", text(byAsin, R.id.tv_color));
        // a bare number on the share host is a product id
        assertEquals("Summit Hiking Boot", text(open("https://p.shop.example/1002"), R.id.product_name));
    }

    @Test
    public void onlySizesOnHandCanBeAdded() {
        ProductActivity activity = JobSupport.launch(ProductActivity.class, ProductPageJobsTest.productIntent("1001"));
        activity.findViewById(R.id.add_to_cart_fab).performClick();
        JobSupport.settle();
        DimensionDialogFragment dialog = (DimensionDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(DimensionDialogFragment.class.getName());
        View view = dialog.requireView();
        View add = view.findViewById(R.id.btn_action);
        assertFalse("nothing chosen yet", add.isEnabled());
        Spinner size = view.findViewById(1);
        SpinnerAdapter sizes = size.getAdapter();
        List<String> offered = new ArrayList<>();
        for (int i = 1; i < sizes.getCount(); i++) {
            offered.add(String.valueOf(sizes.getItem(i)));
        }
        assertEquals("[8, 9, 10, 11]", offered.toString());
        // none of black size 10 is on hand (this shop's bundle leaves out-of-stock sizes out): it cannot be added
        size.setSelection(offered.indexOf("10") + 1);
        JobSupport.settle();
        assertFalse(add.isEnabled());
        size.setSelection(offered.indexOf("11") + 1);
        JobSupport.settle();
        assertTrue(add.isEnabled());
    }

    /** A product asked for afresh tells the server to skip its cache. */
    @Test
    public void productAskedForAfreshSkipsTheCache() throws Exception {
        Request<Product> request = BridabexApplication.compHolder().patronComponent().getProductDAO()
                .getProductByProductId("1001", false, false, product -> { }, error -> { });
        request.cancel();
        assertEquals("no-cache", request.getHeaders().get("Pragma"));
    }
}
