/*
 * Answers feature-flag queries from Firebase Remote Config and gives the device token kept in the
 * app preferences. Each flag is looked up under a key name stored as a string resource. Every call
 * reads the current value from the shared FirebaseRemoteConfig instance, so results follow
 * whatever configuration it has activated at that moment.
 */
package com.bridabex.android.providers;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bridabex.android.R;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.bridabex_providers.FirebaseProvider;

public class FirebaseProviderImpl implements FirebaseProvider {

    /**
     * Needed only to resolve the string resources that name the Remote Config keys.
     */
    private final Context context;

    public FirebaseProviderImpl(Context context) {
        this.context = context;
    }

    @Override
    public String getDeviceToken() {
        // Comes from local preferences, not from Remote Config.
        return BridabexPreferences.get().getFirebaseInstanceId();
    }

    @Override
    public boolean getInStockNotificationEnabled() {
        // The key is the text of the string resource, not its resource id.
        return FirebaseRemoteConfig.getInstance().getBoolean(context.getString(R.string.instock_notifications_enabled));
    }

    @Override
    public boolean getCartOOSItemsEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean(context.getString(R.string.cart_oos_items_enabled));
    }

    @Override
    public boolean getZAskEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean(context.getString(R.string.zask_enabled));
    }

    @Override
    public String getPhysicalGCDesigns() {
        // Unlike the other getters, this returns the raw string value rather than a boolean.
        return FirebaseRemoteConfig.getInstance().getString(context.getString(R.string.physical_gc_designs));
    }

    @Override
    public boolean getGiftCardsEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean(context.getString(R.string.all_gift_cards_enabled));
    }

    @Override
    public boolean getNotificationCenterEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean(context.getString(R.string.notification_center_enabled));
    }

    @Override
    public boolean getM2FiltersAsListEnabled() {
        return FirebaseRemoteConfig.getInstance().getBoolean(context.getString(R.string.m2_filter_list_enabled));
    }
}
