// Stand-in for the mParticle Android SDK (com.mparticle:android-core, not served): started from MParticleOptions,
// it logs every event, screen, attribute and identity call instead of uploading it.
package com.mparticle;

import android.util.Log;

import com.mparticle.commerce.Cart;
import com.mparticle.commerce.CommerceEvent;
import com.mparticle.identity.IdentityApi;

public class MParticle {
    static final String TAG = "mParticle";
    private static volatile MParticle instance;

    private final IdentityApi identity = new IdentityApi();
    private final CommerceApi commerce = new CommerceApi();
    private boolean optOut;

    public enum EventType {
        Navigation, Search, Transaction, UserContent, UserPreference, Social, Other, Unknown
    }

    public enum Environment {
        Production
    }

    /** Null until start() has run. */
    public static MParticle getInstance() {
        return instance;
    }

    public static void start(MParticleOptions options) {
        MParticle mParticle = new MParticle();
        instance = mParticle;
        Log.i(TAG, "started with key " + options.apiKey);
        if (options.identifyRequest != null) {
            mParticle.identity.identify(options.identifyRequest, options.identifyTask);
        }
    }

    public void logEvent(MPEvent event) {
        if (!optOut) Log.i(TAG, "event " + event);
    }

    public void logEvent(CommerceEvent event) {
        if (!optOut) Log.i(TAG, "commerce event " + event);
    }

    public void logScreen(String screenName) {
        if (!optOut) Log.i(TAG, "screen " + screenName);
    }

    public void setUserAttribute(String key, Object value) {
        identity.getCurrentUser().setUserAttribute(key, value);
    }

    /**
     * Opt-out lives only in memory on this instance, so a later start() clears it; the real SDK
     * keeps it across app launches.
     */
    public void setOptOut(Boolean optOut) {
        this.optOut = Boolean.TRUE.equals(optOut);
        Log.i(TAG, "opt out " + this.optOut);
    }

    public Boolean getOptOut() {
        return optOut;
    }

    public IdentityApi Identity() {
        return identity;
    }

    public CommerceApi Commerce() {
        return commerce;
    }

    public static class CommerceApi {
        private final Cart cart = new Cart();

        public Cart cart() {
            return cart;
        }
    }
}
