/*
 * Maps a value at a given list position to its grouping key.
 */
package com.bridabex.android.util.indexer;

public interface IndexKeyResolver<Key, Value> {
    Key getKeyForValue(int position, Value value);
}
