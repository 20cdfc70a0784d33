/*
 * Robolectric tests that drive the product page's reviews list and the question-and-answer screen
 * against the local server that JobSupport.server keeps up for the whole class. The reviews test
 * builds the product page step by step so that a reviews fragment can be added before start. The
 * question tests sign in and launch the ask screen for product 1001. They check results either on
 * screen or by fetching the server's stored questions through askServer. The error test swaps the
 * view model's service for a proxy that refuses every call, then reads the view model's observable
 * state.
 */
package com.bridabex.android.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.activities.ZAskActivity;
import com.bridabex.android.fragments.review.ReviewsFragment;
import com.bridabex.android.model.ZAskGenericResponse;
import com.bridabex.android.retrofit.service.BridabexAskService;
import com.bridabex.android.viewmodels.ZAskViewModel;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import rx.Observable;

/** Reading a product's reviews, and its questions and answers. */
@RunWith(RobolectricTestRunner.class)
public class ReviewsAndQuestionsJobsTest {

    /**
     * A ClassRule on an ExternalResource is set up once before the first test of the class and
     * torn down after the last, so every test here talks to the same server.
     */
    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void reviewsOfTheProductAreListed() {
        // This flavor adds no reviews fragment to the page (PDPFlavorHelper.addReviewsFragment is empty); the
        // other flavors add it to fl_reviews under its class name while the page is created, and the page has
        // it load the product's reviews once the product has come.
        ActivityController<ProductActivity> controller =
                Robolectric.buildActivity(ProductActivity.class, ProductPageJobsTest.productIntent("1001")).create();
        ProductActivity activity = controller.get();
        // The fragment is added between create and start and committed with commitNow, so it is
        // already attached when start runs and moves through start and resume together with the
        // activity.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_reviews, ReviewsFragment.Companion.newInstance("1001"), ReviewsFragment.class.getName()).commitNow();
        controller.start().postCreate(null).resume().visible();
        JobSupport.settle();
        RecyclerView list = activity.findViewById(R.id.reviews_recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // Lays the list out at a fixed size so that its first row exists as a child view before
        // getChildAt(0) is read.
        layOut(list);
        String summary = ((TextView) list.getChildAt(0).findViewById(R.id.tv_review_summary)).getText().toString();
        assertTrue(summary, summary.length() > 0);
        // the page's own summary shows the first review
        assertEquals(summary, ((TextView) activity.findViewById(R.id.tv_review_summary)).getText().toString());
    }

    /**
     * Fetches the stored questions for product 1001 straight from the local server as body text,
     * with a synchronous call. This lets the tests check what the server kept rather than what the
     * screen shows.
     */
    private static String askServer() throws Exception {
        return new OkHttpClient().newCall(new Request.Builder()
                .url("http://localhost:" + JobSupport.PORT + "/ask/questionsAndAnswers/ATVPDKIKX0DER1001").build())
                .execute().body().string();
    }

    /**
     * Both specs are EXACTLY, so the view takes the full 1080 by 1920 pixel area; this gives
     * RecyclerView room to bind its first rows as child views.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void questionsAreBrowsedVotedAndAnswered() throws Exception {
        JobSupport.signIn();
        // as the product page's "more questions" button opens it
        ZAskActivity activity = JobSupport.launch(ZAskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZAskActivity.class).putExtra("product-id", "1001"));
        RecyclerView list = activity.findViewById(R.id.bridabex_ask_list);
        layOut(list);
        assertEquals(2, list.getAdapter().getItemCount()); // the question and its first answer
        // Row 0 is the question; the tests use its upvote button and a click on the row itself.
        View question = list.getChildAt(0);

        question.findViewById(R.id.upvote).performClick();
        JobSupport.settle();
        // The server body is passed as the assertion message, so a failure shows the full reply;
        // after the vote it must hold a score of 1.
        assertTrue(askServer(), askServer().contains("\"score\":1"));

        question.performClick();
        JobSupport.settle();
        // After the row click, the detail view, the answer field and the submit button are all
        // expected to be found in the activity.
        View detail = activity.findViewById(R.id.bridabex_ask_detail);
        ((EditText) activity.findViewById(R.id.et_new_answer)).setText("Great on gravel as well.");
        activity.findViewById(R.id.btn_submit_answer).performClick();
        JobSupport.settle();
        assertTrue(askServer(), askServer().contains("Great on gravel as well."));
        assertTrue(detail.isShown());
    }

    /** A reply that carries an error is the failure it says, for a vote and for an answer. */
    @Test
    public void repliesCarryingAnErrorAreFailures() throws Exception {
        JobSupport.signIn();
        ZAskActivity activity = JobSupport.launch(ZAskActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZAskActivity.class).putExtra("product-id", "1001"));
        // ViewModelProviders.of(activity) returns the instance scoped to this activity, so the
        // changes below act on the model the screen uses.
        ZAskViewModel model = ViewModelProviders.of(activity).get(ZAskViewModel.class);
        ZAskGenericResponse refusal = new ZAskGenericResponse();
        refusal.error = "Refused";
        // Reflection replaces the private service with a dynamic proxy. Every method, whatever its
        // arguments, returns an Observable that emits the same refusal, so the vote and the answer
        // both get a reply whose error is set.
        Field service = ZAskViewModel.class.getDeclaredField("bridabexAskService");
        service.setAccessible(true);
        service.set(model, Proxy.newProxyInstance(BridabexAskService.class.getClassLoader(),
                new Class<?>[] {BridabexAskService.class}, (proxy, method, args) -> Observable.just(refusal)));

        ObservableBoolean feedback = new ObservableBoolean();
        // After a feedback call whose reply carries an error, the passed ObservableBoolean is
        // expected to end up true.
        model.qAItemFeedback("qa-1", feedback, false, false);
        JobSupport.settle();
        assertTrue(feedback.get());

        model.writeQAItem("qa-1", "Great on gravel as well.");
        JobSupport.settle();
        // After the refused answer, the new-answer button's visibility is expected to be VISIBLE.
        assertEquals(View.VISIBLE, model.newAnswerObservable.getNewAnsBtnVS());
    }
}
