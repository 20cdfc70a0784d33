/*
 * Anything that can be told to refresh itself.
 */
package com.bridabex.android.model;

public interface Component {
    void refresh();
}
