/*
 * Runs the older wizard screen with a shoe product and style id 2001. Unlike the stepper tests,
 * ratings are set through touch events by tap, which first lays the decor view out at a fixed size
 * so the bars have widths. Per the inline note, the rating and fit pages advance on their own, so
 * one Next press and then Submit finish the flow. The checks are the success snackbar's text and
 * the stored review read through the create-review test's reviews() helper.
 */
package com.bridabex.android.reviews;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.ReviewWizardActivity;
import com.bridabex.android.model.Product;
import com.fasterxml.jackson.databind.JsonNode;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Write review, the old wizard: a shoe's ratings, fit, summary and the reviewer's details page by page, then
 * submit; the server holds the review and the wizard tells the customer it was submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewWizardJobTest {

    @ClassRule public static ExternalResource server = JobSupport.server();

    /** Lays the screen out and taps the rating bar at its given fraction, as a finger does. */
    private static void tap(View root, RatingBar bar, float fraction) {
        // Measuring and laying out at 1080 by 1920 gives every view a real width. Without it
        // getWidth is 0 and every tap would land at x equal to the left padding.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // x is the left padding plus the given fraction of the inner width. For example, with no
        // padding and a 1000 px bar, 0.7 gives x = 700.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // A DOWN and then an UP 50 ms later, both at the same x and half the bar's height, make up
        // one tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, bar.getHeight() / 2f, 0));
    }

    @Test
    public void shoeReviewIsSubmittedFromTheWizard() throws Exception {
        JobSupport.signIn();
        Product product = new Product();
        product.productId = "1001";
        product.brandId = "101";
        product.brandName = "Ridgeline";
        product.productName = "Trail Runner 2";
        product.defaultProductType = "Shoes";
        ReviewWizardActivity wizard = JobSupport.launch(ReviewWizardActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReviewWizardActivity.class)
                        .putExtra(ReviewWizardActivity.EXTRA_PRODUCT, product).putExtra(ReviewWizardActivity.EXTRA_STYLE_ID, "2001"));
        View root = wizard.getWindow().getDecorView();

        tap(root, wizard.findViewById(R.id.review_overall_rating), 0.7f);
        tap(root, wizard.findViewById(R.id.review_comfort_rating), 0.9f);
        tap(root, wizard.findViewById(R.id.review_style_rating), 0.5f);
        JobSupport.settle();
        ((Spinner) wizard.findViewById(R.id.review_fit_rating_size)).setSelection(3);
        ((Spinner) wizard.findViewById(R.id.review_fit_rating_width)).setSelection(1);
        ((Spinner) wizard.findViewById(R.id.review_fit_rating_support)).setSelection(1);
        JobSupport.settle();
        ((EditText) wizard.findViewById(R.id.review_summary)).setText("Light, grippy and roomy in the toe");
        ((EditText) wizard.findViewById(R.id.reviewer_email)).setText(JobSupport.EMAIL);
        wizard.findViewById(R.id.wizard_next_button).performClick(); // the completed rating and fit pages moved on by themselves
        JobSupport.settle();
        wizard.findViewById(R.id.wizard_submit_button).performClick();
        JobSupport.settle();
        TextView told = wizard.getWindow().getDecorView().findViewById(R.id.snackbar_text);
        // Success is read from the snackbar text and matched against the app's own string
        // resource.
        assertEquals(wizard.getString(R.string.message_review_submission_successful), told.getText().toString());

        JsonNode newest = AmazonCreateReviewJobTest.reviews().get(0);
        assertEquals("Light, grippy and roomy in the toe", newest.path("summary").asText());
        // The asserts expect the 0.7 tap to read as 4 and the 0.9 tap as 5. The style tap at 0.5
        // is not checked.
        assertEquals("4", newest.path("overallRating").asText());
        assertEquals("5", newest.path("comfortRating").asText());
        // Spinner position 3 is expected to be stored as LARGE.
        assertEquals("LARGE", newest.path("shoeSize").asText());
    }
}
