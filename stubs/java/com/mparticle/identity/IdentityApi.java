// Stand-in for mParticle's identity.IdentityApi (not served): keeps the current user and logs identity calls.
package com.mparticle.identity;

import android.util.Log;

public class IdentityApi {
    private volatile MParticleUser currentUser = new MParticleUser(null);

    public MParticleUser getCurrentUser() {
        return currentUser;
    }

    public void identify(IdentityApiRequest request, BaseIdentityTask task) {
        Log.i("mParticle", "identify " + request);
        // Replaces the current user at once, with no network call, unlike mParticle's identify,
        // which completes asynchronously.
        currentUser = new MParticleUser(request.customerId);
        if (task != null) task.succeed(new IdentityApiResult(currentUser));
    }

    public void login(IdentityApiRequest request) {
        Log.i("mParticle", "login " + request);
        currentUser = new MParticleUser(request.customerId);
    }

    public void logout() {
        Log.i("mParticle", "logout");
        currentUser = new MParticleUser(null);
    }

    public void modify(IdentityApiRequest request) {
        Log.i("mParticle", "modify " + request);
    }
}
