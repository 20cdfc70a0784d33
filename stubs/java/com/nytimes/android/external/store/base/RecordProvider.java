/* Stand-in for NYT Store 1 (com.nytimes.android:store, not served): written from the app's calls. */
package com.nytimes.android.external.store.base;

/** Tells whether the stored record of a key is fresh, stale or missing. */
public interface RecordProvider<Key> {
    RecordState getRecordState(Key key);
}
