/*
 * Sets Remote Config values through JobSupport.remoteConfig, launches HomeActivity and checks
 * which module views exist. The value of home_schema is itself a JSON string inside the JSON map,
 * hence the doubled escaping. Three cases are covered: an explicit widget list, a favorites module
 * filled from the cart helper's favorites, and an unparseable schema that must fall back to the
 * bundled schema. `forgetRemoteConfig` is also called by SplashTest.
 */
package com.bridabex.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.model.ProductSummary;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.lang.reflect.Field;
import java.util.List;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The widget home: Remote Config's home_schema decides which modules HomeFragment renders, each filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class WidgetHomeTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    /** The Remote Config stand-in is a process singleton: the next test's application starts from its defaults again. */
    @After
    public void forgetActivatedValues() throws Exception {
        forgetRemoteConfig();
    }

    /**
     * Sets FirebaseRemoteConfig's private static field `instance` to null by reflection. The
     * target is null because the field is static. If the field is absent, NoSuchFieldException
     * fails the test.
     */
    static void forgetRemoteConfig() throws Exception {
        Field instance = FirebaseRemoteConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void schemaFromRemoteConfigDecidesTheModules() throws Exception {
        // Decoded, the schema lists waitTimes and departments as visible and symphonyContent1 as
        // hidden. The assertions expect wait-time text, a department view, and no linear list
        // section.
        JobSupport.remoteConfig("{\"call_wait_times_enabled\": true, \"home_schema\": \"{\\\"widgets\\\":[{\\\"@type\\\":\\\"waitTimes\\\",\\\"visible\\\":true},"
                + "{\\\"@type\\\":\\\"departments\\\",\\\"visible\\\":true},{\\\"@type\\\":\\\"symphonyContent1\\\",\\\"visible\\\":false}]}\"}");
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent());

        List<String> texts = LandingPageTest.texts(home.findViewById(R.id.home_scroll_view_container));
        assertTrue(texts.toString(), texts.contains("minutes"));
        assertNotNull(home.findViewById(R.id.category_women));
        assertNull(home.findViewById(R.id.section_linear_list_view));
    }

    @Test
    public void favoritesModuleListsTheCustomersFavorites() throws Exception {
        JobSupport.signIn();
        // Two products become favorites before home launches, which is why the favorites recycler
        // must report exactly two items.
        BridabexApplication.getCartHelper().moveOOSItemToFavs(new ProductSummary().setAsin("B000200101").setStockId("200101"));
        BridabexApplication.getCartHelper().moveOOSItemToFavs(new ProductSummary().setAsin("B000200301").setStockId("200301"));
        JobSupport.settle();
        JobSupport.remoteConfig("{\"home_schema\": \"{\\\"widgets\\\":[{\\\"@type\\\":\\\"favorites\\\",\\\"visible\\\":true}]}\"}");
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent());

        // The adapter's count is used rather than attached children, so rows that are not laid out
        // still count.
        assertEquals(2, ((RecyclerView) home.findViewById(R.id.favorites_recycler)).getAdapter().getItemCount());
    }

    @Test
    public void unreadableSchemaFallsBackToTheBundledOne() throws Exception {
        // "{not a schema" cannot be parsed, and the test expects the bundled schema's departments
        // and product list instead.
        JobSupport.remoteConfig("{\"home_schema\": \"{not a schema\"}");
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent());

        assertNotNull(home.findViewById(R.id.category_women));
        assertTrue(LandingPageTest.texts(home.findViewById(R.id.section_linear_list_view)).contains("Trail Runner 2"));
    }
}
