/* Stand-in for NYT Store 1 filesystem (com.nytimes.android:filesystem, not served): written from the app's calls. */
package com.nytimes.android.external.fs;

/** Gives the relative file path of a key. */
public interface PathResolver<Key> {
    String resolve(Key key);
}
