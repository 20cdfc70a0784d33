package com.bridabex.android.baseadapter;

/**
 * Picks, for an item and its position, the index of the layout to use among the layouts that
 * {@link BaseAdapter.Builder#map(Class, int[], int, Function)} was given.
 */
public interface Function<T, P, R> {
    R getViewType(T item, P position);
}
