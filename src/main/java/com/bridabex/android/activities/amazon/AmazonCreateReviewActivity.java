/*
 * Lets the user write a review of one product identified by the asin extra. onCreate injects the
 * review service, inflates the layout and binds the views. A submit click runs submitReview, which
 * checks the input, shows a progress fragment and sends the review off the main thread. The
 * subscriber then removes that fragment by tag and reports the result: success shows a snackbar
 * that finishes the activity, and failure maps a 500 status to an already-reviewed message.
 */
package com.bridabex.android.activities.amazon;

import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.BaseAuthenticatedActivity;
import com.bridabex.android.activities.ReviewWizardActivity.SubmittingReviewProgressDialogFragment;
import com.bridabex.android.fragments.FragmentHideListener;
import com.bridabex.android.mafiamodel.review.ReviewSubmission;
import com.bridabex.android.retrofit.ReviewService;
import com.bridabex.android.snackbar.SnackbarManager;

import javax.inject.Inject;

import retrofit.RetrofitError;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AmazonCreateReviewActivity extends BaseAuthenticatedActivity {

    @Inject
    ReviewService mReviewService;

    @Bind(R.id.review_title)
    EditText mReviewTitle;
    @Bind(R.id.review_summary)
    EditText mReviewSummary;
    @Bind(R.id.review_overall_rating)
    RatingBar mReviewOverallRating;
    @Bind(R.id.wizard_submit_button)
    Button mWizardSubmitButton;

    private String mAsin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before binding and before any click, so mReviewService is set before
        // submitReview can use it.
        BridabexApplication.compHolder().mafiaComponent().inject(this);
        setContentView(R.layout.activity_amazon_create_review);
        ButterKnife.bind(this);

        // Stays null if the extra is absent; it is passed unchanged into the submission.
        mAsin = getIntent().getStringExtra("asin");
    }

    /**
     * Returns true without inflating anything, so the menu has no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @OnClick(R.id.wizard_submit_button)
    void submitReview() {
        // The checks run in order and stop at the first failure. For example, with a minimum of
        // 50, a 49-character summary gets a field error even if the rating is also 0.
        if (mReviewSummary.getText().length() < getResources().getInteger(R.integer.minimum_review_length)) {
            mReviewSummary.setError(getString(R.string.message_error_minimum_review_character_length));
            mReviewSummary.requestFocus();
        } else if (mReviewOverallRating.getRating() == 0) {
            SnackbarManager.showSnackbar(this, findViewById(android.R.id.content), getString(R.string.message_error_rating_required), -1, SnackbarManager.Style.INFO);
            mReviewOverallRating.requestFocus();
        } else {
            //start up progress dialog
            getFragmentManager().beginTransaction().add(new SubmittingReviewProgressDialogFragment(),
                    SubmittingReviewProgressDialogFragment.class.getName()).commit();

            //compose object
            ReviewSubmission review = new ReviewSubmission(mAsin,
                    mReviewTitle.getText().toString(),
                    mReviewSummary.getText().toString(),
                    mReviewOverallRating.getRating());


            // The request runs on a new thread and its callbacks on the main thread, so the
            // callbacks can touch views. The subscription is handed to addSubscription from the
            // base activity.
            addSubscription(mReviewService.performCreateReview(getAccessTokenWithoutLogin(), review)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<JsonObject>() {
                        // Success removes the dialog, shows a snackbar whose callback finishes the
                        // activity, and disables the button so the review cannot be submitted
                        // again while the snackbar is up.
                        @Override
                        public void onCompleted() {
                            // remove the progress dialog
                            removeSubmittingReviewProgressDialogFragment();

                            //inform the user that the submission was successful
                            SnackbarManager.showSnackbar(AmazonCreateReviewActivity.this,
                                    findViewById(android.R.id.content),
                                    getString(R.string.message_review_submission_successful),
                                    null, null,
                                    () -> finish(),
                                    -1,
                                    SnackbarManager.Style.INFO);

                            // disable the send button so they cant post twice
                            mWizardSubmitButton.setEnabled(false);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // remove the progress dialog
                            removeSubmittingReviewProgressDialogFragment();

                            // a 500 response is taken to mean the product was already reviewed
                            int errorStringResourceID;
                            // Only a RetrofitError that carries an HTTP response with status 500
                            // counts as already reviewed. Errors without a response, and other
                            // statuses, get the generic message.
                            if (e instanceof RetrofitError && ((RetrofitError) e).getResponse() != null
                                    && ((RetrofitError) e).getResponse().getStatus() == 500) {
                                errorStringResourceID = R.string.message_review_submission_already_reviewed;
                            } else {
                                errorStringResourceID = R.string.message_review_submission_unsuccessful;
                            }

                            // inform the user of the error
                            SnackbarManager.showSnackbar(AmazonCreateReviewActivity.this,
                                    findViewById(android.R.id.content),
                                    getString(errorStringResourceID),
                                    0, SnackbarManager.Style.ALERT);
                        }

                        // The response body is not used; only completion or error matters.
                        @Override
                        public void onNext(JsonObject jsonObject) {

                        }
                    }));
        }
    }

    /**
     * Convenience method to remove the submitting review
     * progress dialog fragment
     */
    final void removeSubmittingReviewProgressDialogFragment() {
        // Finds the fragment by the class-name tag used when it was added, so both places must
        // keep the same tag.
        SubmittingReviewProgressDialogFragment frag =
                (SubmittingReviewProgressDialogFragment) getFragmentManager()
                        .findFragmentByTag(SubmittingReviewProgressDialogFragment.class.getName());

        if (frag != null) {
            // commitAllowingStateLoss lets the removal go through even if the callback arrives
            // after the activity state was saved, where commit would throw.
            getFragmentManager().beginTransaction().remove(frag).commitAllowingStateLoss();
        }
    }

    @Override
    public void hideFragment(String tag) {
        super.hideFragment(tag);
    }
}
