/*
 * Loads home page Symphony slot data and places one fragment per item into a HomeFragment
 * container. getHomeContentObservable fetches the home page from the app's symphony page store and
 * keeps only the slots named in a resource array. They keep that array's order, and missing slots
 * are skipped. renderResponse then reuses or creates fragments tagged by section and item index,
 * and it commits the transaction only while the host is not paused.
 */
package com.bridabex.android.helpers;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.fragments.BigCardSymphonySearchFragment;
import com.bridabex.android.fragments.HomeFragment;
import com.bridabex.android.fragments.SymphonySearchFragment;
import com.bridabex.android.fragments.VerticalSymphonySearchFragment;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse;
import com.bridabex.android.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SymphonyContentFlavorHelper {
    private static final String TAG = "com.bridabex.android.helpers.SymphonyContentFlavorHelper";

    /**
     * Emits an empty list when the page response is null or when none of the named slots are
     * present.
     */
    public static Observable<List<SymphonySlotDataResponse>> getHomeContentObservable(Context context) {
        final String[] filter = context.getResources().getStringArray(R.array.home_symphony_slot_names);
        return BridabexApplication.compHolder().zAppComponent().symphonyPageStore()
                .get(context.getString(R.string.home_pagename))
                .map(pageResponse -> {
                    List<SymphonySlotDataResponse> list = new ArrayList<>();
                    if (pageResponse != null) {
                        for (String item : filter) {
                            SymphonySlotDataResponse slotDataResponse = pageResponse.getSlotData(item);
                            if (slotDataResponse != null) {
                                list.add(slotDataResponse);
                            }
                        }
                    }
                    return list;
                });
    }

    public static void renderResponse(List<SymphonyItemSummary> items, HomeFragment fragment, int secIndex, int containerViewId) {
        FragmentTransaction transaction = fragment.getFragmentManager().beginTransaction();
        for(int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
            SymphonyItemSummary item = items.get(itemIndex);
            // The tag is secIndex*10 + itemIndex, so section 2, item 3 gets tag "23". Tags stay
            // distinct across sections only while each section has fewer than 10 items.
            int index = getCacheKey(secIndex, itemIndex);
            String tag = String.valueOf(index);
            Fragment existingFragment = fragment.getFragmentManager().findFragmentByTag(tag);

            // A fragment under this tag that is not a SymphonySearchFragment is removed and
            // replaced in the same transaction.
            if(existingFragment == null || !(existingFragment instanceof SymphonySearchFragment)) {
                if(existingFragment != null) {
                    transaction.remove(existingFragment);
                }

                // Item 1 gets the vertical layout and item 2 the big card layout; item 0 and items
                // 3 and up get the default fragment.
                switch(itemIndex) {
                    case 1:
                        transaction.add(containerViewId, VerticalSymphonySearchFragment.newInstance(item, index), tag);
                        break;
                    case 2:
                        transaction.add(containerViewId, BigCardSymphonySearchFragment.newInstance(item, index), tag);
                        break;
                    default:
                        transaction.add(containerViewId, SymphonySearchFragment.newInstance(item, index), tag);
                }
            } else {
                SymphonySearchFragment symphonySearchFragment = (SymphonySearchFragment) existingFragment;
                // An existing fragment is moved and refreshed outside the transaction, so this
                // happens even when the host is paused.
                UIUtils.moveFragmentToView(containerViewId, symphonySearchFragment);
                symphonySearchFragment.refreshContent();
            }
        }
        // While the host is paused the transaction is never committed, so every add and remove
        // queued above is dropped.
        if(!fragment.isPaused()) {
            transaction.commit();
        }
    }

    private static int getCacheKey(int secIndex, int index) {
        return (secIndex * 10) + index;
    }
}
