/*
 * Shows three spinners for the size, width and support fit of a shoe review and writes each choice
 * into the fit rating page of the wizard model held by the host activity. onCreateView only
 * inflates the layout and finds the spinners. onActivityCreated fills them with labels from
 * string-array resources, wires up the listener and then looks up the page. onItemSelected turns
 * the chosen spinner position into the stored string by indexing a matching values array, so
 * labels are what the user sees while values are what the page keeps.
 */
package com.bridabex.android.fragments.review;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.bridabex.android.R;
import com.bridabex.android.adapters.FormArrayAdapter;
import com.bridabex.android.model.review.ReviewFitRatingPage;
import com.bridabex.android.model.review.ReviewWizardCallbacks;
import com.bridabex.android.model.review.ShoeReviewWizardModel;

public class ReviewFitRatingFragment extends Fragment implements AdapterView.OnItemSelectedListener {

    /**
     * Both stay null until bindReviewWizardModel runs, and the page stays null if the activity
     * hands back no model.
     */
    private ShoeReviewWizardModel mReviewWizardModel;
    private ReviewFitRatingPage mReviewFitRatingPage;

    private Spinner mSizeSpinner;
    private Spinner mWidthSpinner;
    private Spinner mSupportSpinner;

    /**
     * Matched to the entry arrays by index, so each values array needs an item at every position
     * its spinner can offer.
     */
    private String[] mSizeValues;
    private String[] mWidthValues;
    private String[] mSupportValues;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_review_fit_rating, container, false);

        mSizeSpinner = (Spinner) v.findViewById(R.id.review_fit_rating_size);
        mWidthSpinner = (Spinner) v.findViewById(R.id.review_fit_rating_width);
        mSupportSpinner = (Spinner) v.findViewById(R.id.review_fit_rating_support);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Loaded here rather than in onCreateView, together with the adapters, once the activity
        // and its resources are available.
        mSizeValues = getResources().getStringArray(R.array.review_size_values);
        mWidthValues = getResources().getStringArray(R.array.review_width_values);
        mSupportValues = getResources().getStringArray(R.array.review_support_values);

        String[] sizes = getResources().getStringArray(R.array.review_size_entries);
        mSizeSpinner.setAdapter(new FormArrayAdapter(getActivity(), sizes));

        String[] widths = getResources().getStringArray(R.array.review_width_entries);
        mWidthSpinner.setAdapter(new FormArrayAdapter(getActivity(), widths));

        String[] support = getResources().getStringArray(R.array.review_support_entries);
        mSupportSpinner.setAdapter(new FormArrayAdapter(getActivity(), support));

        // One listener serves all three spinners, and onItemSelected tells them apart by view id.
        mSizeSpinner.setOnItemSelectedListener(this);
        mWidthSpinner.setOnItemSelectedListener(this);
        mSupportSpinner.setOnItemSelectedListener(this);

        bindReviewWizardModel();
    }

    /**
     * The host activity must implement ReviewWizardCallbacks and return a ShoeReviewWizardModel,
     * or these casts throw ClassCastException.
     */
    private void bindReviewWizardModel() {
        mReviewWizardModel = (ShoeReviewWizardModel) ((ReviewWizardCallbacks) getActivity()).onGetModel();
        if (mReviewWizardModel != null) {
            mReviewFitRatingPage = (ReviewFitRatingPage) mReviewWizardModel.findByKey(ReviewFitRatingPage.PAGE_KEY);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // For example, picking the third width entry (position 2) stores mWidthValues[2] through
        // setWidth.
        switch (parent.getId()) {
            case R.id.review_fit_rating_size:
                // With no page bound, the selection is dropped and nothing is recorded.
                if (mReviewFitRatingPage != null) {
                    mReviewFitRatingPage.setSize(mSizeValues[position]);
                }
                break;
            case R.id.review_fit_rating_width:
                if (mReviewFitRatingPage != null) {
                    mReviewFitRatingPage.setWidth(mWidthValues[position]);
                }
                break;
            case R.id.review_fit_rating_support:
                if (mReviewFitRatingPage != null) {
                    mReviewFitRatingPage.setSupport(mSupportValues[position]);
                }
                break;
        }
    }

    /**
     * Leaves whatever value the page already holds.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing
    }
}
