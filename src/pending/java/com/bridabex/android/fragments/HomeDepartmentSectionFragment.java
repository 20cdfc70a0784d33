/*
 * Shows one home-page department: a banner titled from the Department and a row of product cards
 * filled by the inherited search logic. newInstance stores the department and a position index in
 * the arguments, and onAttach reads them back, so the fragment has to be built through
 * newInstance. Each onResume builds a search from the department's raw JSON filter resource and
 * passes it to getBridabexSearchResults, which uses mIndex for its cache key. Tapping the banner
 * opens the department through OnDepartmentClickListener.
 */
package com.bridabex.android.fragments;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.bridabex.android.R;
import com.bridabex.android.activities.BaseActivity;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.listeners.OnDepartmentClickListener;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Department;
import com.bridabex.android.model.SearchData;
import com.bridabex.android.model.SearchFilter;
import com.bridabex.android.util.ObjectMapperFactory;

import java.io.IOException;

import org.parceler.Parcels;

/**
 * A {@link android.support.v4.app.Fragment} representing a department that displays a banner and a list of product cards.
 */
public class HomeDepartmentSectionFragment extends HomeSectionFragment {
    private static final String TAG = HomeDepartmentSectionFragment.class.toString();

    private Department mDepartment;

    public HomeDepartmentSectionFragment() {
    }

    /**
     * The department is wrapped with Parceler so it can travel in the Bundle; the index becomes
     * mIndex in the base class.
     */
    public static HomeDepartmentSectionFragment newInstance(final Department department, final int index) {
        final HomeDepartmentSectionFragment fragment = new HomeDepartmentSectionFragment();

        final Bundle args = new Bundle();
        args.putParcelable("department", Parcels.wrap(department));
        args.putInt("index", index);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Runs on every attach, so the department and index are read from the arguments again
        // after recreation too.
        mDepartment = Parcels.unwrap(getArguments().getParcelable("department"));
        mIndex = getArguments().getInt("index");
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without a parent; ButterKnife then fills the banner and card-list fields, which
        // has to happen before the banner title is set.
        final View v = inflater.inflate(R.layout.fragment_home_department_section, null);
        ButterKnife.bind(this, v);

        homeDepartmentSectionBanner.setTitle(getString(mDepartment.textResId));

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // load data, this call is synchronous with the JSON decoding.
        final SearchData searchData = buildSearchData();
        // A null result means the department's JSON resource was not found, and no search is made.
        if(searchData != null) {
            getBridabexSearchResults(searchData);
        }
    }

    /**
     * Reads the department's JSON into a SearchFilter, marks it as a system filter and caps the
     * result count at HomeActivity.CARD_LIMIT. On an IOException the warning is logged and search
     * data without that filter is still returned; only a missing resource gives null.
     */
    private SearchData buildSearchData() {

        final SearchData returnData = new SearchData();

        try {
            final ObjectMapper objectMapper = ObjectMapperFactory.getObjectMapper();
            final SearchFilter searchFilter = objectMapper.readValue(getActivity().getResources().openRawResource(mDepartment.jsonResId), SearchFilter.class);

            // Mark the filter as a system filter
            searchFilter.isSystemFilter = true;

            // Add the filter and then return the formed search data
            returnData.getFiltersAsList().add(searchFilter);

        } catch (IOException e) {
            Log.w(TAG, e.getMessage());
        } catch (Resources.NotFoundException e) {
            Log.w(TAG, e.getMessage());
            return null;
        }

        returnData.limit = HomeActivity.CARD_LIMIT;

        return returnData;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the fragment holds no views between onDestroyView and the
        // next onCreateView.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.home_department_section_banner)
    public void onClick(final View v) {
        // Does nothing when no department has been read from the arguments.
        if (mDepartment != null) {
            new OnDepartmentClickListener((BaseActivity) getActivity(), mTracker, "Personalized Home Department").onClick(mDepartment);
        }
    }
}
