/* Stand-in for NYT Store 1 (com.nytimes.android:store, not served): written from the app's calls. */
package com.nytimes.android.external.store.base.impl;

import rx.Observable;

/** Serves parsed values by key from memory, then disk, then the fetcher. */
public interface Store<Parsed, Key> {
    Observable<Parsed> get(Key key);

    /** Every value the store loads from now on. */
    Observable<Parsed> stream();

    /** Forgets the values kept in memory. */
    void clear();

    /** Forgets the value kept in memory for one key, so the next get loads it again. */
    void clear(Key key);
}
