package com.bridabex.android.environment;

/**
 * The hosts and keys of one Patron server environment. Domains are host names (with an optional
 * port and path) without a scheme; the DAOs add the scheme.
 */
public interface Environment {

    String getGlobalApiKey();

    String getApiDomain();

    String getWebDomain();

    String getSecuredWebDomain();

    String getBaffinDomain();

    String getCookieDomain();

    String getP13NScheme();

    String getP13NDomain();

    boolean shouldIngestBehavior();

    String getFeatureKillerUrl();

    String getCurrentVersionUrl();
}
