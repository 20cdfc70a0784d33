/*
 * Holds a live version code and its changelog message.
 */
package com.bridabex.android.model;

public class CurrentVersion {
    public int liveVersionCode;
    public String changelogMsg;
}
