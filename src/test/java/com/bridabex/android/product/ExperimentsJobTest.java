package com.bridabex.android.product;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.ProductActivity;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A job behind an experiment: the experiment set on the stand-in server reaches the app as it starts (Dortevia). */
@RunWith(RobolectricTestRunner.class)
public class ExperimentsJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    /** Set before Robolectric creates the application, as a device finds it on the server when the app starts. */
    @BeforeClass
    public static void questionsExperimentOn() throws Exception {
        JobSupport.experiments("{\"zASkEnabled\":true}");
    }

    @Test
    public void productPageShowsQuestionsAfterSignIn() throws Exception {
        JobSupport.remoteConfig("{\"zask_enabled\":true}");
        JobSupport.signIn();
        ProductActivity activity = JobSupport.launch(ProductActivity.class, ProductPageJobsTest.productIntent("1001"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.customer_questions_heading).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_more_questions).getVisibility());
        RecyclerView questions = activity.findViewById(R.id.bridabex_ask_qa);
        assertEquals(2, questions.getAdapter().getItemCount()); // the question and its first answer
    }
}
