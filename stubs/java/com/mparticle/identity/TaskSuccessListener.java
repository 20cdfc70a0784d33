// Stand-in for mParticle's identity.TaskSuccessListener (not served): called when an identity call succeeds.
package com.mparticle.identity;

public interface TaskSuccessListener {
    void onSuccess(IdentityApiResult result);
}
