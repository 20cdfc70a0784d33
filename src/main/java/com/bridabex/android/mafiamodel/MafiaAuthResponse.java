package com.bridabex.android.mafiamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Unknown JSON fields are ignored instead of failing parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MafiaAuthResponse {
    public MafiaAccessToken amazonCredentials;
    /** The legacy (Patron) token of the same sign-in, and whether the account was flipped to Amazon. */
    public BridabexCredentials bridabexCredentials;

    public static class BridabexCredentials {
        public String legacyAccessToken;
        public int legacyAccessTokenExpiresIn;
        public boolean customerFlipped;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class MafiaAccessToken {
        public String accessToken;
        /**
         * Stored as an int, so it tops out near 24.8 days in milliseconds.
         */
        public int accessTokenExpiresInMillis;
        public String refreshToken;
        public String lwaAccessToken;
        public String lwaAcessTokenExpiresInMillis; // Yes, at time of writing its missing the 'c'
    }

}
