/* Stand-in for NYT Store 1 (com.nytimes.android:store, not served): written from the app's calls. */
package com.nytimes.android.external.store.base;

import rx.functions.Func1;

/** Turns a raw value into the parsed one. */
public interface Parser<Raw, Parsed> extends Func1<Raw, Parsed> {
}
