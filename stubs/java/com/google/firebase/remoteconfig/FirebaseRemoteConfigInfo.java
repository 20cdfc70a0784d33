// Stand-in for firebase-config's FirebaseRemoteConfigInfo (not served): the state of the last fetch.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    private final int lastFetchStatus;
    private final FirebaseRemoteConfigSettings settings;

    FirebaseRemoteConfigInfo(int lastFetchStatus, FirebaseRemoteConfigSettings settings) {
        this.lastFetchStatus = lastFetchStatus;
        this.settings = settings;
    }

    /** FirebaseRemoteConfig.LAST_FETCH_STATUS_SUCCESS (-1), _NO_FETCH_YET (0) or _FAILURE (1). */
    public int getLastFetchStatus() {
        return lastFetchStatus;
    }

    @Override
    public String toString() {
        return "FirebaseRemoteConfigInfo{lastFetchStatus=" + lastFetchStatus + ", settings=" + settings + "}";
    }
}
