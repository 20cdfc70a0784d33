/* Stand-in for NYT Store 1 (com.nytimes.android:store, not served): written from the app's calls. */
package com.nytimes.android.external.store.util;

import rx.functions.Func2;

/** A parser that also sees the key. */
public interface KeyParser<Key, Raw, Parsed> extends Func2<Key, Raw, Parsed> {
}
