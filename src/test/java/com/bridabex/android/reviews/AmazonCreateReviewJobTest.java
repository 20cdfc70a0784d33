/*
 * Submits the one-page review form twice against JobSupport's server and counts the reviews of
 * product 1001 over HTTP before and after. The reviews helper reads the server's list directly
 * with OkHttp, so the server's state is checked apart from what the form shows. A summary below
 * the minimum length must leave the count unchanged and set the field's error; a long enough
 * summary must add exactly one review, disable the submit button and show the success snackbar.
 */
package com.bridabex.android.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.amazon.AmazonCreateReviewActivity;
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
 * Write review, the old one-page form for an asin: a text shorter than the minimum is refused on the spot; a
 * rated review with enough text goes to the server (ReviewService), which holds it, and the form says so.
 */
@RunWith(RobolectricTestRunner.class)
public class AmazonCreateReviewJobTest {

    @ClassRule public static ExternalResource server = JobSupport.server();

    /**
     * path returns a missing node instead of null when the response has no reviews key, and its
     * size is 0.
     */
    static JsonNode reviews() throws Exception {
        return new ObjectMapper().readTree(new OkHttpClient().newCall(new Request.Builder()
                .url("http://localhost:" + JobSupport.PORT + "/cloudcatalog/v1/reviews?productId=1001").build())
                .execute().body().string()).path("reviews");
    }

    @Test
    public void ratedReviewOfTheAsinIsSubmitted() throws Exception {
        JobSupport.signIn();
        // The count is taken after sign-in and before the form opens, so each later comparison
        // measures only this test's submits.
        int before = reviews().size();
        AmazonCreateReviewActivity form = JobSupport.launch(AmazonCreateReviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AmazonCreateReviewActivity.class).putExtra("asin", "B000200101"));
        EditText summary = form.findViewById(R.id.review_summary);
        ((EditText) form.findViewById(R.id.review_title)).setText("Great trail shoe");
        ((RatingBar) form.findViewById(R.id.review_overall_rating)).setRating(5);
        // Title and rating are already valid, so only the summary's length can cause the refusal
        // expected below.
        summary.setText("Too short");
        form.findViewById(R.id.wizard_submit_button).performClick();
        JobSupport.settle();
        // getError returns a CharSequence, and String.valueOf turns a missing error into the text
        // null, which fails the comparison rather than throwing.
        assertEquals(form.getString(R.string.message_error_minimum_review_character_length), String.valueOf(summary.getError()));
        assertEquals(before, reviews().size());

        summary.setText("Held up on forty miles of rocky trail");
        form.findViewById(R.id.wizard_submit_button).performClick();
        JobSupport.settle();
        // A disabled button after the accepted submit means the form will not send the same review
        // twice.
        assertFalse(form.findViewById(R.id.wizard_submit_button).isEnabled());
        TextView told = form.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals(form.getString(R.string.message_review_submission_successful), told.getText().toString());
        // The test relies on the server listing its newest review first.
        JsonNode newest = reviews().get(0);
        assertEquals(before + 1, reviews().size());
        assertEquals("Held up on forty miles of rocky trail", newest.path("summary").asText());
        assertEquals("5", newest.path("overallRating").asText());
        // The customer id should be the one JobSupport.signIn signed in, showing that the review
        // was sent as that customer.
        assertEquals("A1CUSTOMER0001", newest.path("customerId").asText());
    }
}
