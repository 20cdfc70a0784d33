/*
 * Declares one user setting: whether videos should play automatically.
 */
package com.bridabex.android.bridabex_providers;

public interface PreferencesProvider {
    boolean autoPlayVideos();
}
