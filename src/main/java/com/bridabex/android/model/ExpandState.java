/*
 * Two-state flag telling whether something is expanded or collapsed.
 */
package com.bridabex.android.model;

public enum ExpandState {
    EXPANDED,
    COLLAPSED
}
