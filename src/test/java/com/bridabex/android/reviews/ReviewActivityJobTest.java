/*
 * Drives the review screen from launch to the server in Robolectric. reviewIntent builds the
 * launch intent, and next climbs from any view to its step and presses that step's Continue. The
 * test fills the steps in the order the stepper shows them, then submits. It then reads the
 * product's reviews straight from the server over HTTP and checks that the first entry holds what
 * was entered. signIn runs first, and the stored review is expected to carry the signed-in
 * customer's id.
 */
package com.bridabex.android.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.ReviewActivity;
import com.bridabex.android.model.Product;
import com.bridabex.android.util.NavigationPageType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Write review, the bottom-nav copy: ReviewActivity started with a shoe takes the ratings, the fit and the text step
 * by step (the shoe stepper), and its submit sends them to the server, which holds the review; the thank-you shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewActivityJobTest {

    /**
     * One server rule is shared by the whole class, and the closing HTTP read talks to it on
     * JobSupport.PORT.
     */
    @ClassRule public static ExternalResource server = JobSupport.server();

    /** The product and page a caller hands on, as ProductActionsProviderImpl does for ReviewCreationActivity. */
    static Intent reviewIntent(String productType) {
        // Id 1001 is the product the final reviews query filters on. productType is the only value
        // callers vary: this test passes Shoes, and the rules test passes Clothing and
        // Electronics.
        Product product = new Product();
        product.productId = "1001";
        product.brandId = "101";
        product.productName = "Trail Runner 2";
        product.defaultProductType = productType;
        return new Intent(RuntimeEnvironment.getApplication(), ReviewActivity.class).putExtra("product", product)
                .putExtra("nav_page_type", NavigationPageType.ACCOUNT).putExtra("cart_item_count", 2);
    }

    /** Taps the Continue button of the step that holds the view. */
    static void next(View inStep) {
        // Climbs parents until it reaches the view with id step_content, so the view passed in
        // must sit inside a step. Continue is then looked up from that view's parent, not from the
        // whole screen.
        View v = inStep;
        while (v.getId() != R.id.step_content) v = (View) v.getParent();
        ((View) v.getParent()).findViewById(R.id.next_step).performClick();
        // Callers touch the next step right after this returns, so settle is called here rather
        // than by each caller.
        JobSupport.settle();
    }

    @Test
    public void shoeReviewWithRatingFitAndTextIsSubmitted() throws Exception {
        JobSupport.signIn();
        ReviewActivity review = JobSupport.launch(ReviewActivity.class, reviewIntent("Shoes"));

        ((RatingBar) review.findViewById(R.id.review_overall_rating)).setRating(5);
        ((RatingBar) review.findViewById(R.id.review_comfort_rating)).setRating(4);
        ((RatingBar) review.findViewById(R.id.review_style_rating)).setRating(3);
        // Any view of the rating step will do, since next climbs from it to that step's Continue.
        next(review.findViewById(R.id.review_overall_rating));
        ((Spinner) review.findViewById(R.id.review_fit_rating_size)).setSelection(3);
        ((Spinner) review.findViewById(R.id.review_fit_rating_width)).setSelection(1);
        ((Spinner) review.findViewById(R.id.review_fit_rating_support)).setSelection(1);
        // The three spinner selections are settled before Continue is pressed, just as next
        // settles after each step.
        JobSupport.settle();
        next(review.findViewById(R.id.review_fit_rating_size));
        ((EditText) review.findViewById(R.id.review_summary)).setText("Roomy toe box, true to size");
        next(review.findViewById(R.id.review_summary));
        review.findViewById(R.id.submit_review).performClick();
        JobSupport.settle();
        assertEquals(View.VISIBLE, review.findViewById(R.id.thank_you_text).getVisibility());

        // Reads the stored reviews for product 1001 with a plain client, not through the app.
        // Element 0 of "reviews" is taken as the review just written.
        JsonNode newest = new ObjectMapper().readTree(new OkHttpClient().newCall(new Request.Builder()
                .url("http://localhost:" + JobSupport.PORT + "/cloudcatalog/v1/reviews?productId=1001").build())
                .execute().body().string()).path("reviews").get(0);
        assertEquals("Roomy toe box, true to size", newest.path("summary").asText());
        // Ratings come back as text: setRating(5) is expected as "5". Comfort 4 maps to
        // comfortRating and style 3 maps to lookRating.
        assertEquals("5", newest.path("overallRating").asText());
        assertEquals("4", newest.path("comfortRating").asText());
        assertEquals("3", newest.path("lookRating").asText());
        // Spinner position 3 is only required to yield a non-empty shoeSize; no particular size is
        // checked here.
        assertTrue(newest.path("shoeSize").asText().length() > 0);
        assertEquals("A1CUSTOMER0001", newest.path("customerId").asText());
    }
}
