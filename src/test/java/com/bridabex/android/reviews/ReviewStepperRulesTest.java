/*
 * Checks the review stepper in two ways. steps() drives a builder directly through a reflective
 * proxy implementing StepperActions, recording which action method each step calls, so step lists
 * compare as plain strings without any screen. The first test uses it to compare the shoe and
 * default builders with and without media. The second test launches the real screen and uses
 * canContinue to read whether Continue is enabled as ratings and the summary are filled in.
 */
package com.bridabex.android.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.ReviewActivity;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The review stepper's rules: which steps a product kind gets, in what order, and a step that holds without its input. */
@RunWith(RobolectricTestRunner.class)
public class ReviewStepperRulesTest {

    @ClassRule public static ExternalResource server = JobSupport.server();

    /** Each step i as "title: the view built for it / the check run when it opens". */
    private static List<String> steps(ReviewStepperBuilder builder) {
        Context context = RuntimeEnvironment.getApplication();
        List<String> called = new ArrayList<>();
        // The proxy records every method name called on it. It returns a new View for methods
        // whose return type is View and null otherwise, so builders get a real view without an
        // activity.
        StepperActions actions = (StepperActions) Proxy.newProxyInstance(StepperActions.class.getClassLoader(),
                new Class<?>[]{StepperActions.class}, (proxy, method, args) -> {
                    called.add(method.getName());
                    return method.getReturnType() == View.class ? new View(context) : null;
                });
        List<String> steps = new ArrayList<>();
        String[] titles = builder.getStepTitles(context);
        for (int i = 0; i < titles.length; i++) {
            builder.createStepContentView(i, actions);
            builder.onStepOpening(i, actions);
            // The 2*i and 2*i+1 pairing assumes each createStepContentView and onStepOpening call
            // makes exactly one action call. For example, step 1 of a shoe reads entries 2 and 3,
            // createFitStep and checkFit. A builder making more or fewer calls shifts every later
            // pair.
            steps.add(titles[i] + ": " + called.get(2 * i) + "/" + called.get(2 * i + 1));
        }
        return steps;
    }

    @Test
    public void shoesGetTheFitStepAndMediaComesLastWhenEnabled() {
        List<String> shoe = Arrays.asList("Rating: createRatingStep/checkRating", "Size and Fit: createFitStep/checkFit",
                "Summary: createSummaryStep/checkSummary", "About You: createReviewerDetailsStep/checkReviewerDetails");
        // With false the shoe builder gives four steps, and true appends the media step last.
        assertEquals(shoe, steps(new ShoeReviewStepperBuilder(false)));
        List<String> shoeWithMedia = new ArrayList<>(shoe);
        shoeWithMedia.add("Add photos or video: createMediaStep/checkMedia");
        assertEquals(shoeWithMedia, steps(new ShoeReviewStepperBuilder(true)));

        List<String> other = new ArrayList<>(shoe);
        // Index 1 is Size and Fit, so the default builder's expected list is the shoe list without
        // it, with media again appended last when enabled.
        other.remove(1);
        assertEquals(other, steps(new DefaultReviewStepperBuilder(false)));
        other.add("Add photos or video: createMediaStep/checkMedia");
        assertEquals(other, steps(new DefaultReviewStepperBuilder(true)));
    }

    private static boolean canContinue(View inStep) {
        View v = inStep;
        while (v.getId() != R.id.step_content) v = (View) v.getParent();
        // Same upward walk as next, but it only reads whether Continue is enabled and clicks
        // nothing.
        return ((View) v.getParent()).findViewById(R.id.next_step).isEnabled();
    }

    @Test
    public void ratingAndSummaryStepsHoldUntilFilled() throws Exception {
        JobSupport.signIn();
        // clothing: wearable, so all three ratings are asked; no fit step
        ReviewActivity review = JobSupport.launch(ReviewActivity.class, ReviewActivityJobTest.reviewIntent("Clothing"));
        // Clothing gets no fit step, so the size spinner is not found on this screen.
        assertNull(review.findViewById(R.id.review_fit_rating_size));
        RatingBar overall = review.findViewById(R.id.review_overall_rating);
        overall.setRating(4);
        // For a wearable kind the overall rating alone leaves Continue disabled; comfort and style
        // must be set too.
        assertFalse(canContinue(overall));
        ((RatingBar) review.findViewById(R.id.review_comfort_rating)).setRating(3);
        ((RatingBar) review.findViewById(R.id.review_style_rating)).setRating(5);
        assertTrue(canContinue(overall));
        ReviewActivityJobTest.next(overall);

        EditText summary = review.findViewById(R.id.review_summary);
        // A summary of only spaces counts as empty and keeps Continue disabled.
        summary.setText("   ");
        assertFalse(canContinue(summary));
        summary.setText("Soft and warm");
        assertTrue(canContinue(summary));
        // Filling the summary enables that step's Continue but not submit.
        assertFalse(review.findViewById(R.id.submit_review).isEnabled());

        // not wearable: the overall rating alone completes the step, the other two are hidden
        ReviewActivity gadget = JobSupport.launch(ReviewActivity.class, ReviewActivityJobTest.reviewIntent("Electronics"));
        RatingBar gadgetOverall = gadget.findViewById(R.id.review_overall_rating);
        // For a non-wearable kind the comfort group is hidden, and a rating of 2 on overall alone
        // enables Continue.
        assertEquals(View.GONE, gadget.findViewById(R.id.group_rating_comfort).getVisibility());
        gadgetOverall.setRating(2);
        assertTrue(canContinue(gadgetOverall));
    }
}
