/* Stand-in for NYT Store 1 (com.nytimes.android:store, not served): written from the app's calls. */
package com.nytimes.android.external.store.base;

import rx.Observable;

/** Loads the raw value for a key from the network. */
public interface Fetcher<Raw, Key> {
    Observable<Raw> fetch(Key key);
}
