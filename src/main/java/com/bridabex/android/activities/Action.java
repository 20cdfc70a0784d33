/*
 * Single-method callback with no arguments and no result.
 */
package com.bridabex.android.activities;

public interface Action {
    void execute();
}
