// Stand-in for mParticle's identity.IdentityApiResult (not served): the user an identity call resolved to.
package com.mparticle.identity;

public class IdentityApiResult {
    private final MParticleUser user;

    IdentityApiResult(MParticleUser user) {
        this.user = user;
    }

    public MParticleUser getUser() {
        return user;
    }
}
