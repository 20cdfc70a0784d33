package com.optimizely;

import android.support.annotation.NonNull;

/**
 * Sdk build utility class
 */
public final class Build {

    /**
     * Returns full sdk version in the format: `sdk_version.sdk_release.sdk_hotfix`
     *
     * @return sdk version string
     */
    @NonNull
    public static String sdkVersion() {
        // Joins the three parts with dots, so this always returns "1.3.6".
        return String.format("%s.%s.%s", "1", "3", "6");
    }
}
