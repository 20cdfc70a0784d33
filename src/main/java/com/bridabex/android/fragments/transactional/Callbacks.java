package com.bridabex.android.fragments.transactional;

/**
 * @param <T> The type of result to return onTaskComplete()
 */
public interface Callbacks<T> {

    void onTaskBegin();

    void onTaskComplete(T result);

    /**
     * In the implementor shown, this is called instead of onTaskComplete, never after it.
     */
    void onTaskError(final Throwable throwable);

}
