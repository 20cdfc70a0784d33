/*
 * Stand-in for NYT Store 1's com.nytimes.android.external.store.base.Parser (Store 1 is not served):
 * turns what a fetcher or disk returns (Raw) into the parsed value, as an RxJava 1 function.
 */
package com.nytimes.android.external.store.base;

import rx.functions.Func1;

public interface Parser<Raw, Parsed> extends Func1<Raw, Parsed> {
}
