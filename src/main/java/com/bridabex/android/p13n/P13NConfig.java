/*
 * Holds the scheme, domain, API key and ingestion switch that P13NBehaviorIngestion reads. All
 * four are set once in the constructor and have getters but no setters.
 */
package com.bridabex.android.p13n;

public class P13NConfig {
    private String mScheme;
    private String mDomain;
    private String mApiKey;
    private boolean mShouldIngestBehavior;

    /**
     * No null checks are made; a null scheme or domain later becomes the text "null" when
     * concatenated into the ingestion URL.
     */
    public P13NConfig(String scheme, String domain, String apiKey, boolean shouldIngestBehavior) {
        mScheme = scheme;
        mDomain = domain;
        mApiKey = apiKey;
        mShouldIngestBehavior = shouldIngestBehavior;
    }

    public String getScheme() {
        return mScheme;
    }

    public String getDomain() {
        return mDomain;
    }

    public String getApiKey() {
        return mApiKey;
    }

    public boolean shouldIngestBehavior() {
        return mShouldIngestBehavior;
    }
}
