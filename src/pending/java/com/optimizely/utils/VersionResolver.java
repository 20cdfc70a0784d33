/*
 * Resolves the host app's version through OptimizelyUtils for the held Optimizely instance, and
 * the SDK version as a static lookup needing no instance.
 */
package com.optimizely.utils;

import android.support.annotation.NonNull;

import com.optimizely.Build;
import com.optimizely.Core.OptimizelyUtils;
import com.optimizely.Optimizely;

public class VersionResolver {
    private final Optimizely optimizely;

    public VersionResolver(Optimizely optimizely) {
        this.optimizely = optimizely;
    }

    @NonNull
    public final String getAppVersion() {
        // Both getters are marked non-null for callers.
        return OptimizelyUtils.applicationVersion(this.optimizely);
    }

    @NonNull
    public static String getSdkVersion() {
        return Build.sdkVersion();
    }
}
