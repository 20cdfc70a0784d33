/*
 * Fragment-scoped Dagger component definition over HelperMod. It injects SearchResultsRecyclerView
 * members and exposes the push notification helper.
 */
package com.bridabex.android.dagger.components;

import com.bridabex.android.dagger.PerFrag;
import com.bridabex.android.dagger.modules.HelperMod;
import com.bridabex.android.helpers.PushNotificationHelper;
import com.bridabex.android.views.SearchResultsRecyclerView;

import dagger.Component;

/**
 * Component for Helper Dagger Classes
 */
@PerFrag
@Component(modules = {HelperMod.class})
public interface HelperComponent {
    void inject(SearchResultsRecyclerView searchResultsRecyclerView);

    PushNotificationHelper notificationHelper();
}
