/*
 * Maps search queries to hidden screens. The constructor starts loading the query-to-screen
 * mapping from EasterEggStore on an IO thread. launchActivityFor normalizes a query, finds the
 * first mapping whose searchQuery contains it, and starts a web page, an EasterEggActivity or a
 * TeamMemberActivity depending on the mapping's name. Until that asynchronous load succeeds,
 * mapping is null and every query returns false. The life-is-beautiful entry is gated by a Remote
 * Config flag that is read once and cached in a static field shared by all instances.
 */
package com.bridabex.android.helpers;

import android.app.Activity;
import android.content.Intent;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bridabex.android.R;
import com.bridabex.android.activities.EasterEggActivity;
import com.bridabex.android.activities.TeamMemberActivity;
import com.bridabex.android.activities.WebViewActivity;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.EasterEggMapping;
import com.bridabex.android.model.easterEggs.EasterEggMappingResponse;
import com.bridabex.android.store.EasterEggStore;

import java.util.List;

import rx.schedulers.Schedulers;

public class EasterEggHelper {

    private static final String TAG = EasterEggHelper.class.getName();

    private static final String LIFE_IS_BEAUTIFUL = "lifeIsBeautiful";
    private static final String BRIDABEX_JOBS = "bridabexJobs";
    private static final String BRIDABEX_INTERNSHIPS = "bridabexInternships";

    private final EasterEggStore easterEggStore;
    /**
     * Written by the subscription on an IO thread and read by getMatch on the caller's thread. It
     * stays null if the load fails or the response is null.
     */
    private List<EasterEggMapping> mapping;
    /**
     * Static, so the flag is fetched once per process; later Remote Config changes are not seen by
     * any instance.
     */
    private static Boolean isLifeIsBeautifulEnabled;

    public EasterEggHelper(EasterEggStore easterEggStore) {
        this.easterEggStore = easterEggStore;
        loadMapping();
    }

    private void loadMapping() {
        // Skips a second load once a mapping is present. In the shown flow this runs only from the
        // constructor, while mapping is still null.
        if (mapping != null) {
            return;
        }

        EasterEggHelper helper = this;

        // Errors are only logged, which leaves mapping null, so lookups keep returning false.
        easterEggStore.get(0).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe((EasterEggMappingResponse response) -> {
            if (response != null) {
                helper.mapping = response.easterEggs;
            }
        }, e -> Log.e(TAG, "An error occurred while retrieving the easter egg setViewModelItemsChecked", e));
    }

    private EasterEggMapping getMatch(String query) {
        if (query == null || mapping == null) return null;

        for (EasterEggMapping easterEgg : mapping) {
            // List order decides ties: the first mapping that contains the query wins.
            if (easterEgg.searchQuery.contains(query)) {
                return easterEgg;
            }
        }

        return null;
    }

    public boolean launchActivityFor(String query, Activity activity) {
        if (query == null) return false;

        // Trimming and lowercasing make " Jobs " look up as "jobs".
        EasterEggMapping match = getMatch(query.trim().toLowerCase());
        if (match == null) return false;
        Intent intent;

        switch (match.name) {
            case LIFE_IS_BEAUTIFUL:
                // With the flag off, no activity starts and false is returned, just as when
                // nothing matches.
                if (isLifeIsBeautifulEnabled(activity)) {
                    intent = new Intent(activity, WebViewActivity.class);
                    intent.putExtra("url", activity.getString(R.string.life_is_beautiful_url));
                } else return false;
                break;

            case BRIDABEX_JOBS:
            case BRIDABEX_INTERNSHIPS:
                intent = new Intent(activity, EasterEggActivity.class);
                intent.putExtra("easter-egg", match);
                break;

            default:
                // Any mapping name other than the three constants is treated as a team member
                // entry.
                intent = new Intent(activity, TeamMemberActivity.class);
                intent.putExtra("easter-egg", match);
                break;
        }

        activity.startActivity(intent);
        return true;
    }

    private boolean isLifeIsBeautifulEnabled(Activity activity) {
        if (isLifeIsBeautifulEnabled == null) {
            // The Remote Config key comes from a string resource, which is why the activity is
            // needed here.
            isLifeIsBeautifulEnabled = FirebaseRemoteConfig.getInstance().getBoolean(activity.getString(R.string.life_is_beautiful_enabled));
        }
        return isLifeIsBeautifulEnabled;
    }
}
