/*
 * Home-screen section for one HomeBanner. newInstance stores the banner and its index in the
 * fragment arguments, and onAttach reads them back. onCreateView binds the views and sets the
 * banner title. onResume requests search results limited to the card count. Clicking the banner
 * opens SearchActivity with a term taken from the banner's search data or, failing that, its
 * title.
 */
package com.bridabex.android.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.HomeBanner;

import org.apache.commons.lang3.StringUtils;

public class HomeStyleSectionFragment extends HomeSectionFragment {

    private static final String TAG = HomeStyleSectionFragment.class.getName();

    private HomeBanner mHomeBanner;

    /**
     * Keeping the banner and index in arguments lets the framework restore them when it recreates
     * the fragment, so HomeBanner must be Serializable.
     */
    public static HomeStyleSectionFragment newInstance(HomeBanner homeBanner, int index) {
        HomeStyleSectionFragment styleSectionFragment = new HomeStyleSectionFragment();
        Bundle bundle = new Bundle();

        bundle.putSerializable("homeBanner", homeBanner);
        bundle.putInt("index", index);

        styleSectionFragment.setArguments(bundle);

        return styleSectionFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        mHomeBanner = (HomeBanner) getArguments().getSerializable("homeBanner");
        // mIndex is not declared in this class, so it comes from HomeSectionFragment.
        mIndex = getArguments().getInt("index");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_home_department_section, null);
        ButterKnife.bind(this, v);

        // homeDepartmentSectionBanner is only set by the ButterKnife.bind call above, so this line
        // must stay after it.
        homeDepartmentSectionBanner.setTitle(mHomeBanner.title);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mHomeBanner != null && mHomeBanner.searchData != null) {
            // The limit is written into the banner's own searchData before each request, so every
            // resume asks for at most CARD_LIMIT results.
            mHomeBanner.searchData.limit = HomeActivity.CARD_LIMIT;
            getBridabexSearchResults(mHomeBanner.searchData);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView, so nothing refers to a destroyed view.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.home_department_section_banner)
    public void onClick(View v) {
        if (mHomeBanner != null) {
            performSearchForCurrentStyle();
        }
    }

    private void performSearchForCurrentStyle() {
        Intent action;
        // trimToNull treats a blank string as absent, but the untrimmed value is what gets sent.
        // For example, a search of "  " and a title of "Boho" sends searchTerm "Boho".
        if (mHomeBanner.searchData != null && StringUtils.trimToNull(mHomeBanner.searchData.search) != null) {
            action = new Intent(getActivity(), SearchActivity.class);
            action.putExtra("searchTerm", mHomeBanner.searchData.search);
        } else if (StringUtils.trimToNull(mHomeBanner.title) != null) {
            action = new Intent(getActivity(), SearchActivity.class);
            action.putExtra("searchTerm", mHomeBanner.title);

        } else {
            // With neither a search term nor a title, the click only logs and no activity starts.
            Log.e(TAG, "Amazon search query must have a search term.");
            return;
        }

        action.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When the fragment is detached, the intent is built but not started.
        if (getActivity() != null) {
            getActivity().startActivity(action);
        }
    }
}
