package com.bridabex.android.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.ReviewCreationActivity;
import com.bridabex.android.model.Product;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Review prompts after a purchase: when the home schema names the review card, home shows the signed-in customer's
 * purchased products that have no review yet; a row's button opens the review screen for that product, and stars
 * given on the row are submitted as its review, after which the row goes.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewPromptJobTest {

    @ClassRule public static ExternalResource server = JobSupport.server();

    /** Buys one pair of the asin on the server as checkout does, with the signed-in customer's token. */
    private static void buy(String asin) throws Exception {
        OkHttpClient web = new OkHttpClient();
        String token = BridabexApplication.getAuthHandler().getAccessTokenBlocking();
        String base = "http://localhost:" + JobSupport.PORT + "/mafia/v1/";
        String[][] calls = {{"cart", "{\"items\":[{\"asin\":\"" + asin + "\",\"quantity\":1}]}"}, {"checkout/configure", "{}"}, {"checkout/finalize", null}};
        JsonNode answer = null;
        for (String[] call : calls) {
            String body = call[1] != null ? call[1] : "{\"purchaseId\":\"" + answer.path("purchaseStatus").path("purchaseId").asText() + "\"}";
            answer = new ObjectMapper().readTree(web.newCall(new Request.Builder().url(base + call[0]).header("X-Mafia-Access-Token", token)
                    .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().body().string());
        }
    }

    @Test
    public void purchasedProductIsPromptedAndOpensTheReviewScreen() throws Exception {
        JobSupport.remoteConfig("{\"home_schema\": \"{\\\"widgets\\\":[{\\\"@type\\\":\\\"reviewOrderItemWidget\\\",\\\"visible\\\":true}]}\"}");
        JobSupport.signIn();
        buy("B000200101");
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent());

        TextView name = home.findViewById(R.id.review_item_name);
        assertNotNull("no review prompt on home", name);
        assertEquals("Trail Runner 2", name.getText().toString());
        ((View) name.getParent()).findViewById(R.id.review_item_contribute_more_btn).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ReviewCreationActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("1001", ((Product) started.getSerializableExtra("product")).productId);

        // stars given on the row are the product's review: the server holds it and the row goes
        View list = name;
        while (!(list instanceof RecyclerView)) list = (View) list.getParent();
        ((RatingBar) ((View) name.getParent()).findViewById(R.id.review_item_rating)).setRating(5);
        JobSupport.settle();
        assertEquals(0, ((RecyclerView) list).getAdapter().getItemCount());
        JsonNode newest = new ObjectMapper().readTree(new OkHttpClient().newCall(new Request.Builder()
                .url("http://localhost:" + JobSupport.PORT + "/cloudcatalog/v1/reviews?productId=1001").build())
                .execute().body().string()).path("reviews").get(0);
        assertEquals("5", newest.path("overallRating").asText());
        assertEquals("A1CUSTOMER0001", newest.path("customerId").asText());
    }
}
