/*
 * Lets a model expose and accept a long timestamp value.
 */
package com.bridabex.android.model;

public interface HasTimestamp {
    void setTimestamp(long t);
    long getTimestamp();
}
