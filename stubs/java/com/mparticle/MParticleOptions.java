// Stand-in for mParticle's MParticleOptions (not served): the key and the first identify request for MParticle.start.
package com.mparticle;

import android.content.Context;

import com.mparticle.identity.BaseIdentityTask;
import com.mparticle.identity.IdentityApiRequest;

public class MParticleOptions {
    final String apiKey;
    final IdentityApiRequest identifyRequest;
    final BaseIdentityTask identifyTask;

    private MParticleOptions(Builder builder) {
        apiKey = builder.apiKey;
        identifyRequest = builder.identifyRequest;
        identifyTask = builder.identifyTask;
    }

    /**
     * The context is ignored here, though the real builder needs it.
     */
    public static Builder builder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private String apiKey;
        private IdentityApiRequest identifyRequest;
        private BaseIdentityTask identifyTask;

        /**
         * The secret is dropped; the real SDK needs it along with the key.
         */
        public Builder credentials(String apiKey, String apiSecret) {
            this.apiKey = apiKey;
            return this;
        }

        public Builder identify(IdentityApiRequest request) {
            identifyRequest = request;
            return this;
        }

        public Builder identifyTask(BaseIdentityTask task) {
            identifyTask = task;
            return this;
        }

        public MParticleOptions build() {
            return new MParticleOptions(this);
        }
    }
}
