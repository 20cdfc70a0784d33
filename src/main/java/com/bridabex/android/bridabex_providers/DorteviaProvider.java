/*
 * Declares an event-logging hook and boolean switches that callers read to turn product-page,
 * video, cart and notification features on or off.
 */
package com.bridabex.android.bridabex_providers;

public interface DorteviaProvider {
    void logEvent(String pdpAddToCartTapped);

    boolean sizingPredictions();

    boolean autoPlayProductVideo();

    boolean muteProductVideoOnLoad();

    boolean productVideoOnProductPage();

    boolean getCartOOSItemsEnabled();

    boolean getInStockNotificationEnabled();

    boolean getMaterialCartIconVar();

    boolean getZAskEnabled();
}
