/* Stand-in for NYT Store 1 (com.nytimes.android:store, not served): written from the app's calls. */
package com.nytimes.android.external.store.util;

import com.nytimes.android.external.store.base.Parser;

/** Hands the raw value on as the parsed one. */
public class NoopParserFunc<Parsed> implements Parser<Parsed, Parsed> {
    @Override
    public Parsed call(Parsed raw) {
        return raw;
    }
}
