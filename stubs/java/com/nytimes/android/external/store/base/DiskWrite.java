/* Stand-in for NYT Store 1 (com.nytimes.android:store, not served): written from the app's calls. */
package com.nytimes.android.external.store.base;

import rx.Observable;

public interface DiskWrite<Raw, Key> {
    Observable<Boolean> write(Key key, Raw raw);
}
