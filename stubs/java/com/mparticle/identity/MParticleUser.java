// Stand-in for mParticle's identity.MParticleUser (not served): the current user and its attributes.
package com.mparticle.identity;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MParticleUser {
    private final String customerId;
    private final Map<String, Object> attributes = new ConcurrentHashMap<>();

    MParticleUser(String customerId) {
        this.customerId = customerId;
    }

    public boolean setUserAttribute(String key, Object value) {
        if (key == null || value == null) return false;
        attributes.put(key, value);
        Log.i("mParticle", "user " + customerId + " attribute " + key + "=" + value);
        return true;
    }
}
