package com.bridabex.android.search;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSearchManager;

/**
 * The host's part that Robolectric leaves out: a device's SearchManager reads an activity's searchable meta-data
 * from the manifest (SearchActivity's xml/searchable), where Robolectric's answers null.
 */
@Implements(SearchManager.class)
public class SearchableShadowSearchManager extends ShadowSearchManager {

    @Implementation
    @Override
    protected SearchableInfo getSearchableInfo(ComponentName componentName) {
        try {
            ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                    .getActivityInfo(componentName, PackageManager.GET_META_DATA);
            return SearchableInfo.getActivityMetaData(RuntimeEnvironment.getApplication(), info, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
