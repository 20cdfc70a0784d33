/*
 * Shows a one-time prompt asking the user to rate their shopping. The sad face opens a survey web
 * page and the happy face opens the app rating flow. attachIfNeeded adds the fragment under a tag
 * while a saved flag is unset, and removes it once the flag is set. Either tap logs an event, sets
 * the flag and fades the fragment out.
 */
package com.bridabex.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.BridabexAppUtils;

public class RateShoppingExperienceFragment extends BaseAuthenticatedFragment {

    /**
     * Preference key whose true value marks the prompt as answered. A missing key reads as false.
     */
    private static final String HAS_USER_VIEWED = "rate_dismiss";

    private SharedPreferences mPrefs;

    public RateShoppingExperienceFragment() {
        //Required empty constructor.
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            // These are the hosting activity's own private preferences. For the flag to match,
            // attachIfNeeded must be given that same activity's preferences.
            mPrefs = getActivity().getPreferences(Context.MODE_PRIVATE);
        }
    }

    /**
     * Null preferences make this do nothing. If the flag is unset, a new instance is added to
     * contentView's container, but only when no fragment already holds the tag, so repeated calls
     * add just one. If the flag is set, a fragment still under the tag is removed.
     */
    public static void attachIfNeeded(View contentView, FragmentManager fragmentManager, SharedPreferences preferences, String tag) {

        if (preferences != null && !preferences.getBoolean(HAS_USER_VIEWED, false)) {

            if (fragmentManager.findFragmentByTag(tag) == null) {
                RateShoppingExperienceFragment fragmentToAdd = new RateShoppingExperienceFragment();
                fragmentManager.beginTransaction().add(contentView.getId(), fragmentToAdd, tag).commit();
            }
        } else if (preferences != null && preferences.getBoolean(HAS_USER_VIEWED, false)) {
            if (fragmentManager.findFragmentByTag(tag) != null) {
                hideFragment(fragmentManager, tag);
            }

        }
    }

    private static void hideFragment(FragmentManager fragmentManager, String tag) {
        // A null tag returns early. Without a tag, findFragmentByTag could not locate the fragment
        // to remove.
        if (tag == null) {
            return;
        }

        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        if (fragment != null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
            transaction.remove(fragment);
            transaction.commit();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_rate_shopping_experience, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.rate_app_sad_face)
    void onSadFaceTapped() {
        AggregatedTracker.logEvent("Rate app sad face clicked", "Order Confirmation Page", MParticle.EventType.Navigation);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.qualtrics_url))));
        setFragmentViewed();
    }


    @OnClick(R.id.rate_app_happy_face)
    void onHappyFaceTapped() {
        if (getActivity() != null) {
            BridabexAppUtils.goToRateApp(getActivity());
        }
        AggregatedTracker.logEvent("Rate app happy face clicked", "Order Confirmation Page", MParticle.EventType.Navigation);
        setFragmentViewed();
    }

    /**
     * The flag is written only when an activity is attached and preferences were loaded. Removal
     * is attempted either way.
     */
    private void setFragmentViewed() {
        if (getActivity() != null && mPrefs != null) {
            mPrefs.edit().putBoolean(HAS_USER_VIEWED, true).apply();
        }
        hideFragment(getFragmentManager(), getTag());
    }
}
