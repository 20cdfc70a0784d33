/*
 * Request body for registering a device for push notifications, always tagged with platform
 * "ANDROID".
 */
package com.bridabex.android.mafiamodel.push;

public class PushDeviceRegistration {
    public String deviceToken;
    public String deviceType;
    public String devicePlatform;
    public String version;

    public PushDeviceRegistration(String token, boolean isTablet, String version) {
        deviceToken = token;
        // A true isTablet gives "TABLET", and false gives "PHONE".
        deviceType = isTablet ? "TABLET" : "PHONE";
        devicePlatform = "ANDROID";
        this.version = version;
    }
}
