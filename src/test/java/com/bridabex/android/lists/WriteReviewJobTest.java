/*
 * Walks the multi-step ReviewCreationActivity. openReview reproduces the product page's start
 * intent through ProductActionsProviderImpl, and next advances a step by finding that step's
 * Continue button. The first test reads the stored review back from the test server's reviews
 * endpoint with OkHttp and Jackson. The second turns media upload on through remote config and
 * checks that the progress dialog comes and goes around a cancelled chooser. It then turns the
 * flag off again.
 */
package com.bridabex.android.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import com.bridabex.android.JobSupport;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bridabex.android.R;
import com.bridabex.android.activities.ReviewCreationActivity;
import com.bridabex.android.fragments.NetworkActivityDialogFragment;
import com.bridabex.android.model.Product;
import com.bridabex.android.providers.ProductActionsProviderImpl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Write review: the review screen that the product page starts takes the ratings, the fit and the text step by
 * step, and its submit sends them to the server, which holds the review for the product's reviews.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteReviewJobTest {

    @ClassRule public static ExternalResource server = JobSupport.server();

    /** Taps the Continue button of the step that holds the view. */
    private static void next(View inStep) {
        // Climbs parents from the given view to its step_content container, then searches that
        // container's parent for next_step, so any view inside a step reaches that step's own
        // button. The loop needs the view to lie inside a step_content.
        View v = inStep;
        while (v.getId() != R.id.step_content) v = (View) v.getParent();
        ((View) v.getParent()).findViewById(R.id.next_step).performClick();
        JobSupport.settle();
    }

    /** Signed in, the review screen as the product page starts it. */
    private static ReviewCreationActivity openReview() throws Exception {
        JobSupport.signIn();
        Product product = new Product();
        product.productId = "1001";
        product.brandId = "101";
        product.productName = "Trail Runner 2";
        product.defaultProductType = "Shoes";
        // A plain set-up Activity gives startAddReviewActivity a context; the intent it starts is
        // captured with shadowOf and launched as the review screen.
        Activity pdp = Robolectric.buildActivity(Activity.class).setup().get();
        new ProductActionsProviderImpl().startAddReviewActivity(product, "1001", "2001", pdp);
        return JobSupport.launch(ReviewCreationActivity.class, shadowOf(pdp).getNextStartedActivity());
    }

    @Test
    public void reviewWithRatingFitAndTextIsSubmitted() throws Exception {
        ReviewCreationActivity review = openReview();

        ((RatingBar) review.findViewById(R.id.review_overall_rating)).setRating(4);
        ((RatingBar) review.findViewById(R.id.review_comfort_rating)).setRating(5);
        ((RatingBar) review.findViewById(R.id.review_style_rating)).setRating(4);
        // Each next call is given a view from the step being finished: ratings, then fit, then
        // summary.
        next(review.findViewById(R.id.review_overall_rating));
        ((Spinner) review.findViewById(R.id.review_fit_rating_size)).setSelection(2);
        ((Spinner) review.findViewById(R.id.review_fit_rating_width)).setSelection(1);
        ((Spinner) review.findViewById(R.id.review_fit_rating_support)).setSelection(1);
        // Lets the spinner selections take effect before the fit step is left.
        JobSupport.settle();
        next(review.findViewById(R.id.review_fit_rating_size));
        ((EditText) review.findViewById(R.id.review_summary)).setText("Grippy and light on wet trails");
        next(review.findViewById(R.id.review_summary));
        review.findViewById(R.id.submit_review).performClick();
        JobSupport.settle();
        // After a submit the screen closes itself.
        assertTrue(review.isFinishing());

        // Fetches the reviews for product 1001 and takes the first entry, which is expected to be
        // the review just sent.
        JsonNode newest = new ObjectMapper().readTree(new OkHttpClient().newCall(new Request.Builder()
                .url("http://localhost:" + JobSupport.PORT + "/cloudcatalog/v1/reviews?productId=1001").build())
                .execute().body().string()).path("reviews").get(0);
        assertEquals("Grippy and light on wet trails", newest.path("summary").asText());
        assertEquals("4", newest.path("overallRating").asText());
        assertEquals("5", newest.path("comfortRating").asText());
        // The style rating comes back under lookRating.
        assertEquals("4", newest.path("lookRating").asText());
        // Of the three fit spinners, only the size choice is checked; it is reported in shoeSize
        // as the text TRUE.
        assertEquals("TRUE", newest.path("shoeSize").asText());
        // The review is attributed to the customer that signIn signed in.
        assertEquals("A1CUSTOMER0001", newest.path("customerId").asText());
    }

    /** Backing out of the media chooser takes its progress dialog away. */
    @Test
    public void cancelledMediaChooserDismissesItsProgress() throws Exception {
        // Set before openReview so the screen is built with media upload on.
        JobSupport.remoteConfig("{\"review_media_upload_enabled\": true}");
        ReviewCreationActivity review = openReview();
        review.findViewById(R.id.upload_media_button).performClick();
        JobSupport.settle();
        String progress = NetworkActivityDialogFragment.class.getName();
        // The progress dialog fragment is tagged with its class name.
        assertNotNull(review.getSupportFragmentManager().findFragmentByTag(progress));

        // Answers the chooser intent that the click started with RESULT_CANCELED and no data.
        shadowOf(review).receiveResult(shadowOf(review).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        JobSupport.settle();
        assertNull(review.getSupportFragmentManager().findFragmentByTag(progress));
        // Restores the flag so that tests run later see upload off.
        JobSupport.remoteConfig("{\"review_media_upload_enabled\": false}");
    }
}
