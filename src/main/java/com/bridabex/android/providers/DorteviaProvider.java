/*
 * Contract with one method that logs an event given as a string value.
 */
package com.bridabex.android.providers;

public interface DorteviaProvider {
    void logEvent(String eventValue);
}
