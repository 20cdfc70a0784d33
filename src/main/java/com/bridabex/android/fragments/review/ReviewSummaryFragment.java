/*
 * Copies the text of a single summary field into the summary page of the wizard model provided by
 * the host activity, after every edit. The text listener is added when the view is inflated, while
 * the page is found later in onActivityCreated.
 */
package com.bridabex.android.fragments.review;

import android.app.Fragment;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bridabex.android.R;
import com.bridabex.android.model.review.ReviewSummaryPage;
import com.bridabex.android.model.review.ReviewWizardCallbacks;
import com.bridabex.android.model.review.ReviewWizardModel;

public class ReviewSummaryFragment extends Fragment implements TextWatcher {

    private ReviewWizardModel mReviewWizardModel;
    private ReviewSummaryPage mReviewSummaryPage;

    private EditText mReviewSummary;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_review_summary, container, false);
        mReviewSummary = (EditText) v.findViewById(R.id.review_summary);
        // From here on, each edit ends in afterTextChanged, which needs the page found by
        // bindReviewWizardModel.
        mReviewSummary.addTextChangedListener(this);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindReviewWizardModel();
    }

    private void bindReviewWizardModel() {
        // The host activity must implement ReviewWizardCallbacks, or this cast throws
        // ClassCastException.
        mReviewWizardModel = ((ReviewWizardCallbacks) getActivity()).onGetModel();
        if (mReviewWizardModel != null) {
            mReviewSummaryPage = (ReviewSummaryPage) mReviewWizardModel.findByKey(ReviewSummaryPage.PAGE_KEY);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Do nothing
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stores the whole current text each time, not just the change, so the page always ends up
        // with the latest full summary. There is no null check, so the page must already be bound
        // when an edit arrives.
        mReviewSummaryPage.setSummary(s.toString());
    }
}
