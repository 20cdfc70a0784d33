package com.bridabex.android.network;

/**
 * This wrapper class is used to house the API response code and the
 * deserialized contents in a single object.
 *
 * @param <T> Data type wrapped by result
 */
public class HTTPResult<T> {

    /**
     * Held apart from contents so callers can check the status even when contents is null.
     */
    public int responseCode;
    public T contents;

    @Override
    public String toString() {
        return "{" +
                "responseCode: " + responseCode +
                ", contents: " + contents +
                '}';
    }
}
