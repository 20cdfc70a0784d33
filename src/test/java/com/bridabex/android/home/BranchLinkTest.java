package com.bridabex.android.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import com.bridabex.android.activities.BranchDeepLinkHandler;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.providers.IntentFactoryProviderImpl;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Branch links: nothing in the code starts a Branch session (the handler is only provided by Dagger), so the
 * handler is handed the link parameters as Branch would: a product link opens the product, a landing link its page.
 */
@RunWith(RobolectricTestRunner.class)
public class BranchLinkTest {

    @Test
    public void productAndLandingLinksOpenTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BranchDeepLinkHandler handler = new BranchDeepLinkHandler(app, new IntentFactoryProviderImpl());

        handler.onInitFinished(new JSONObject().put("$deeplink_path", "product").put("product", "1001").put("style", "2001"), null);
        Intent product = shadowOf(app).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1001", product.getStringExtra("product-id"));
        assertEquals("2001", product.getStringExtra("style_id"));

        handler.onInitFinished(new JSONObject().put("$android_deeplink_path", "landing").put("page", "boots"), null);
        Intent landing = shadowOf(app).getNextStartedActivity();
        assertEquals(LandingPageActivity.class.getName(), landing.getComponent().getClassName());
        assertEquals("boots", landing.getStringExtra(Intent.EXTRA_TITLE));
    }
}
