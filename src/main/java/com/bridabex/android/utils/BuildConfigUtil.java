package com.bridabex.android.utils;

/**
 * Some BuildConfig utilities, holding values set at startup.
 */
public class BuildConfigUtil {
    public static String ACCOUNT_TYPE;
    public static String FLAVOR;
    public static int VERSION_CODE;
    public static String BUILD_TYPE;
    public static boolean DEBUG;
    public static String APP_ID;

    /**
     * Must run before any other method here. Until then FLAVOR is null, and is6pm and isBridabex
     * throw NullPointerException.
     */
    public static void initialize(String accountType, String flavor, int versionCode, String buildType, boolean debug, String appId) {
        ACCOUNT_TYPE = accountType;
        FLAVOR = flavor;
        VERSION_CODE = versionCode;
        BUILD_TYPE = buildType;
        DEBUG = debug;
        APP_ID = appId;
    }

    /**
     * Returns DEBUG as set by initialize, which is false before initialize runs.
     */
    public static boolean notReleaseBuild() {
        return DEBUG;
    }

    public static boolean is6pm() {
        return FLAVOR.equals("sixpmFlavor");
    }

    public static boolean isBridabex() {
        return FLAVOR.equals("bridabexFlavor");
    }

    public static String versionString() {
        // For example "Android-App release v123".
        return "Android-App " + BUILD_TYPE + " v" + BuildConfigUtil.VERSION_CODE;
    }


    /**
     * Any flavor other than sixpm reports "bridabex".
     */
    public static String shortFlavorName() {
        if(BuildConfigUtil.is6pm()) {
            return "sixpm";
        }
        return "bridabex";
    }
}
