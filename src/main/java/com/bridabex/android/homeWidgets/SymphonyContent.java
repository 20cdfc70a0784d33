/*
 * Renders one slot of the dynamic home content. renderInView adds a vertical LinearLayout with the
 * subclass's container id to the parent, then subscribes through the home fragment to the shared
 * home-content observable on an IO thread. Back on the main thread, the response element at
 * getFragmentIndex is turned into item summaries by tryGetSymphonyItemSummaries. Those items go
 * with the index and container id to SymphonyContentFlavorHelper for drawing, and impression
 * tracking is then bound to the container. Subclasses supply only the slot index and container id,
 * so each fixed slot is its own widget.
 */
package com.bridabex.android.homeWidgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.helpers.SymphonyContentFlavorHelper;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.symphony.SymphonyClickMeResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyImageGalleryResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyHeroResponse;
import com.bridabex.android.utils.CollectionUtils;

import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * !Dynamic Home Content!
 * _Symphony_
 */
public abstract class SymphonyContent extends WidgetDefinition {
    public static final String TAG = SymphonyContent.class.getCanonicalName();
    /**
     * Created on the first renderInView and reused afterwards, so rendering again never adds a
     * second container to the parent.
     */
    private LinearLayout container;

    @Override
    public void renderInView(ViewGroup parentView, HomeFragment mHomeFragment, LayoutInflater layoutInflater) {
        if (container == null) {
            container = new LinearLayout(parentView.getContext());
            container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            container.setOrientation(LinearLayout.VERTICAL);
            // The flavor helper receives this same id in getSymphonyContent, so each subclass's
            // own id keeps its slot drawn into its own container.
            container.setId(getFragmentContainerId());
            parentView.addView(container);
        }
        // Content is fetched on every call, including when the container already exists.
        getSymphonyContent(mHomeFragment);
    }

    /**
     * The subscription is handed to the fragment, which keeps it with its other subscriptions.
     * Each failure case below logs and returns without drawing, leaving the container empty.
     */
    private void getSymphonyContent(final HomeFragment mHomeFragment) {
        mHomeFragment.addSubscription(SymphonyContentFlavorHelper.getHomeContentObservable(mHomeFragment.getActivity())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response == null || CollectionUtils.isNullOrEmpty(response)) {
                            Log.e(TAG, "Unable to load home data! No response or empty response from Symphony");
                            return;
                        }
                        // A response of three elements has indices 0 to 2, so the slot with index
                        // 3 finds nothing and stops here.
                        if (response.size() <= getFragmentIndex()) {
                            Log.i(TAG, "No content to render for slotData index: " + getFragmentIndex());
                            return;
                        }
                        SymphonySlotDataResponse currentResponse = response.get(getFragmentIndex());
                        if (currentResponse == null) {
                            Log.e(TAG, "Unable to load home data! Missing slotData for index: " + getFragmentIndex());
                            return;
                        }
                        List<SymphonyItemSummary> items = tryGetSymphonyItemSummaries(currentResponse);
                        if (CollectionUtils.isNullOrEmpty(items)) {
                            Log.e(TAG, "Unable to load home data! Unsupported component type: " + currentResponse.getClass().getSimpleName());
                            return;
                        }
                        SymphonyContentFlavorHelper.renderResponse(items, mHomeFragment, getFragmentIndex(), getFragmentContainerId());
                        // Runs only after a successful render, tracking impressions of the whole
                        // container against the fragment's scroll view.
                        TrackerHelper.bindImpressionTracker(mHomeFragment.getImpressionTracker(), mHomeFragment.getScrollView(), container, "Symphony Content");
                    }, e -> Log.e(HomeActivity.TAG, "Unable to load home data!", e))
        );
    }

    /**
     * Turns the three supported component types into a list of item summaries. A hero becomes a
     * single item whose alt, link, heading and copy fill alt, href, title and subtitle. Any other
     * type gives null, which the caller logs as unsupported.
     */
    private List<SymphonyItemSummary> tryGetSymphonyItemSummaries(SymphonySlotDataResponse response) {
        if(response instanceof MelodyHeroResponse) {
            MelodyHeroResponse melodyHero = (MelodyHeroResponse) response;
            SymphonyItemSummary item = new SymphonyItemSummary();
            item.alt = melodyHero.getAlt();
            item.href = melodyHero.getLink();
            item.title = melodyHero.getHeading();
            item.subtitle = melodyHero.getCopy();
            return Collections.singletonList(item);
        } else if (response instanceof SymphonyClickMeResponse) {
            SymphonyClickMeResponse clickMe = (SymphonyClickMeResponse) response;
            return clickMe.clickMes;
        } else if (response instanceof SymphonyImageGalleryResponse) {
            SymphonyImageGalleryResponse imageGallery = (SymphonyImageGalleryResponse) response;
            return imageGallery.imageGallery;
        }
        return null;
    }

    /**
     * Position of this widget's slot in the response list, counted from zero.
     */
    protected abstract int getFragmentIndex();

    protected abstract int getFragmentContainerId();
}
