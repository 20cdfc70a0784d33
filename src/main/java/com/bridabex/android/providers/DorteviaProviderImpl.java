/*
 * Answers feature-flag questions for the rest of the app by reading named Boolean DorteviaVar
 * values, and forwards event names to Dortevia.logEvent. Each getter builds a new DorteviaVar from
 * a string key and a Boolean second argument on every call and returns the result of its get(). No
 * state is kept between calls.
 */
package com.bridabex.android.providers;

import com.dortevia.sdk.Dortevia;
import com.dortevia.sdk.DorteviaVar;
import com.bridabex.android.bridabex_providers.DorteviaProvider;

/**
 * Implements two interfaces that share the simple name DorteviaProvider: one is imported and the
 * other, in this package, is written out in full. Each overriding method below serves both.
 */
public class DorteviaProviderImpl implements DorteviaProvider, com.bridabex.android.providers.DorteviaProvider {

    @Override
    public boolean getMaterialCartIconVar() {
        final DorteviaVar<Boolean> materialCartIcon = new DorteviaVar<>("materialCartIcon", false);
        // get() yields a Boolean that is unboxed to the primitive return type, so a null value
        // would throw NullPointerException here. The same holds for every getter in this class.
        return materialCartIcon.get();
    }

    @Override
    public boolean muteProductVideoOnLoad() {
        final DorteviaVar<Boolean> muteProductVideoOnLoad = new DorteviaVar<>("muteProductVideoOnLoad", true);
        return muteProductVideoOnLoad.get();
    }

    @Override
    public boolean autoPlayProductVideo() {
        final DorteviaVar<Boolean> autoPlayProductVideo = new DorteviaVar<>("autoPlayProductVideo", false);
        return autoPlayProductVideo.get();
    }

    @Override
    public boolean productVideoOnProductPage() {
        final DorteviaVar<Boolean> productVideoOnProductPage = new DorteviaVar<>("productVideoOnProductPage", true);
        return productVideoOnProductPage.get();
    }

    @Override
    public boolean getInStockNotificationEnabled() {
        final DorteviaVar<Boolean> inStockNotifications = new DorteviaVar<>("inStockNotificationsEnabled", false);
        return inStockNotifications.get();
    }

    @Override
    public boolean getCartOOSItemsEnabled() {
        final DorteviaVar<Boolean> cartOOSItems = new DorteviaVar<>("cartOOSItemsEnabled", false);
        return cartOOSItems.get();
    }

    @Override
    public void logEvent(String eventName) {
        // A null name is dropped without a call to the SDK, so nothing is logged for it.
        if (eventName != null) {
            Dortevia.logEvent(eventName);
        }
    }

    @Override
    public boolean getZAskEnabled() {
        final DorteviaVar<Boolean> zASkEnabled = new DorteviaVar<>("zASkEnabled", false);
        return zASkEnabled.get();
    }

    @Override
    public boolean sizingPredictions() {
        final DorteviaVar<Boolean> sizingPredictionsEnabled = new DorteviaVar<>("sizingPredictionsEnabled", false);
        return sizingPredictionsEnabled.get();
    }
}
