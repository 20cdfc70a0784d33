/*
 * Contract exposing a device token, several feature switches read as booleans, and a physical GC
 * designs string.
 */
package com.bridabex.android.providers;

public interface FirebaseProvider {
    String getDeviceToken();
    boolean getCTLEnabled();
    boolean getZAskEnabled();
    boolean getAfterpayEnabled();
    boolean getInStockNotificationEnabled();
    /**
     * Used for P13N Slot1 Feature
     */
    boolean getP13NSlot1Enabled();

    String getPhysicalGCDesigns();
}
