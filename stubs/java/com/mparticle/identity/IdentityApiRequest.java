// Stand-in for mParticle's identity.IdentityApiRequest (not served): the identities of a login/identify/modify call.
package com.mparticle.identity;

public class IdentityApiRequest {
    final String customerId;
    final String email;

    private IdentityApiRequest(Builder builder) {
        customerId = builder.customerId;
        email = builder.email;
    }

    public static Builder withEmptyUser() {
        return new Builder();
    }

    @Override
    public String toString() {
        return "IdentityApiRequest{customerId=" + customerId + ", email=" + email + "}";
    }

    public static class Builder {
        private String customerId;
        private String email;

        public Builder customerId(String customerId) {
            this.customerId = customerId;
            return this;
        }

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public IdentityApiRequest build() {
            return new IdentityApiRequest(this);
        }
    }
}
