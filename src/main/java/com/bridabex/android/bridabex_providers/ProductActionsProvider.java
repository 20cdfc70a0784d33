/*
 * Declares the actions a product screen hands off; each takes the Activity or FragmentManager to
 * act from, so an implementation can open screens, show the add-to-list fragment or show a
 * snackbar without the caller knowing the destinations.
 */
package com.bridabex.android.bridabex_providers;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.bridabex.android.model.Product;
import com.bridabex.android.model.collections.CollectionsListItem;

public interface ProductActionsProvider {

    void startSearchForMoreFromBrand(String brandName, Activity activity);
    void showAddToListFragment(CollectionsListItem item, FragmentManager fragmentManager);
    void startWebViewForSizing(String url, Activity activity);
    void startAddReviewActivity(Product clickMeProduct, String lastActionTaken, String analyticsContext, Activity activity);
    void showListModifiedSnackbar(String productName, String listName, boolean isAdded, Activity activity);
}
