/* Stand-in for NYT Store 1 (com.nytimes.android:store, not served): written from the app's calls. */
package com.nytimes.android.external.store.base.impl;

public enum StalePolicy {
    UNSPECIFIED, REFRESH_ON_STALE, NETWORK_BEFORE_STALE
}
