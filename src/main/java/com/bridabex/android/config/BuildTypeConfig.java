/*
 * Fixes the mParticle environment constant to Production for this build configuration.
 */
package com.bridabex.android.config;

import com.mparticle.MParticle;

public class BuildTypeConfig {
    public static final MParticle.Environment ENVIRONMENT_FOR_MPARTICLE = MParticle.Environment.Production;
}
