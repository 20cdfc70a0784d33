/*
 * Reads the first outfit from the local test server's outfit feed, signs in, launches the home
 * screen and opens that outfit's shop-the-look fragment over it the way a home widget tap would.
 * It then checks that the fragment's container is shown and that the outfit's item list is laid
 * out in full. Next it likes the outfit through the popup and reads the server's reaction tally
 * for that outfit. The class rule keeps one server up for the whole class, and the private get
 * helper fetches raw response bodies from it.
 */
package com.bridabex.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.fragments.ShopTheLookFragment;
import com.bridabex.android.model.outfits.Outfits;
import com.bridabex.android.model.outfits.OutfitsResponse;
import com.bridabex.android.util.ObjectMapperFactory;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Shop the look: a home outfit widget opens an outfit's items over the home screen, and a reaction reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class ShopTheLookJobTest {

    /**
     * A class rule, so ExternalResource's before runs once ahead of the class and its after once
     * it ends; the outfit feed and the reaction tally both come from this server.
     */
    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void outfitShowsItsItemsAndTakesAReaction() throws Exception {
        // The fixture is parsed with the app's own ObjectMapper, so the Outfits object is built as
        // the app builds it; only the first outfit is used, and an empty list would throw here.
        Outfits outfit = ObjectMapperFactory.getObjectMapper().readValue(get("/v1/outfits/1001/2001.json"), OutfitsResponse.class)
                .getOutfits().get(0);
        JobSupport.signIn();
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));

        // As RecommendedOutfitsWidgetOne opens a tapped outfit.
        home.showShopTheLook(outfit.isFavorite());
        // The fragment is tagged with its class name, which is how the lookup below finds it; a
        // commit is asynchronous, so settle must run before any view is read.
        home.getSupportFragmentManager().beginTransaction()
                .add(R.id.frag_shop_the_look, ShopTheLookFragment.Companion.newInstance(outfit, "Northpeak", "Trail Runner 2", true, "RecommendedOutfitsWidgetOne"),
                        ShopTheLookFragment.class.getName()).addToBackStack(null).commit();
        JobSupport.settle();

        View look = home.getSupportFragmentManager().findFragmentByTag(ShopTheLookFragment.class.getName()).requireView();
        assertEquals(View.VISIBLE, home.findViewById(R.id.frag_shop_the_look).getVisibility());
        RecyclerView items = look.findViewById(R.id.outfit_items_list);
        assertTrue(items.getAdapter().getItemCount() > 0);
        // A child count equal to the item count means every outfit item was bound and laid out at
        // once, with none left unbound off screen.
        assertEquals(items.getAdapter().getItemCount(), items.getChildCount());

        look.findViewById(R.id.likeme).performClick();
        // The like tap opens a popup window; Robolectric's shadow of the application keeps the
        // latest one, and its content holds the like choice.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.like).performClick();
        JobSupport.settle();
        String reactions = get("/reactions/v1/reactions?outfit=" + outfit.getId());
        // Both the compact and the spaced JSON form of a like count of 1 pass, and the body is the
        // failure message, so a failure shows what came back.
        assertTrue(reactions, reactions.contains("\"like\":1") || reactions.contains("\"like\" : 1"));
    }

    private static String get(String path) throws Exception {
        // A blocking OkHttp call on the test thread; the body is read whole as a string whatever
        // the status code.
        return new OkHttpClient().newCall(new Request.Builder().url("http://localhost:" + JobSupport.PORT + path).build())
                .execute().body().string();
    }
}
