/*
 * Wires four text fields to setters on a ReviewReviewerDetailsPage taken from the hosting
 * activity's wizard model. onCreateView attaches the watchers, and onActivityCreated, which runs
 * later, looks up the page by PAGE_KEY. Until that lookup succeeds, or if the model is null, edits
 * are dropped, because each watcher checks the page first.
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
import com.bridabex.android.model.review.ReviewReviewerDetailsPage;
import com.bridabex.android.model.review.ReviewWizardCallbacks;
import com.bridabex.android.model.review.ReviewWizardModel;

/**
 * The review wizard's "about you" step: copies the reviewer's email, nickname, location and other
 * brands into the details page of the activity's wizard model on every edit.
 */
public class ReviewReviewerDetailsFragment extends Fragment {

    /**
     * Null until onActivityCreated finds the page, and it stays null when the activity returns no
     * model.
     */
    private ReviewReviewerDetailsPage mDetailsPage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_review_reviewer_details, container, false);
        watch(v, R.id.reviewer_email, text -> mDetailsPage.setEmail(text));
        watch(v, R.id.reviewer_name, text -> mDetailsPage.setName(text));
        watch(v, R.id.reviewer_loc, text -> mDetailsPage.setLocation(text));
        watch(v, R.id.reviewer_other_brands, text -> mDetailsPage.setOtherBrands(text));
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The activity must implement ReviewWizardCallbacks, or this cast throws.
        ReviewWizardModel model = ((ReviewWizardCallbacks) getActivity()).onGetModel();
        if (model != null) {
            // The cast assumes the entry under PAGE_KEY is a ReviewReviewerDetailsPage; a
            // different page type there throws ClassCastException.
            mDetailsPage = (ReviewReviewerDetailsPage) model.findByKey(ReviewReviewerDetailsPage.PAGE_KEY);
        }
    }

    private interface OnText {
        void set(String text);
    }

    /**
     * Casts the view with the given id to EditText, so each id passed in has to name an EditText
     * in the inflated layout.
     */
    private void watch(View root, int id, OnText onText) {
        ((EditText) root.findViewById(id)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mDetailsPage != null) {
                    onText.set(s.toString());
                }
            }
        });
    }
}
