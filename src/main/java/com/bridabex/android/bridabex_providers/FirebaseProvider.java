/*
 * Declares a device-token getter, a string of physical gift-card designs and boolean switches for
 * optional features.
 */
package com.bridabex.android.bridabex_providers;

public interface FirebaseProvider {
    String getDeviceToken();

    boolean getGiftCardsEnabled();

    boolean getZAskEnabled();

    boolean getM2FiltersAsListEnabled();

    String getPhysicalGCDesigns();

    boolean getInStockNotificationEnabled();

    boolean getCartOOSItemsEnabled();

    boolean getNotificationCenterEnabled();
}
