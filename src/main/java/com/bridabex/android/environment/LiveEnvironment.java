/*
 * Answers the Environment contract from the string and boolean resources of one Context. Domain
 * getters parse a URL resource and pass it through domainOf, which drops the scheme and one
 * trailing slash. The API key and cookie domain are returned as stored, and the two S3 URLs are
 * joined from a root and a path. The P13N scheme comes from the same janus_uri resource that
 * getP13NDomain strips.
 */
package com.bridabex.android.environment;

import android.content.Context;
import android.net.Uri;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.R;

/**
 * The production environment. Every host is read from the app's server resources
 * (res/values/servers.xml), so one resource file decides where the app's calls go.
 */
public class LiveEnvironment implements Environment {

    private final Context context;

    /**
     * Takes its context from BridabexApplication.get(), so it must run once that returns a usable
     * context.
     */
    public LiveEnvironment() {
        this(BridabexApplication.get());
    }

    public LiveEnvironment(Context context) {
        this.context = context;
    }

    @Override
    public String getGlobalApiKey() {
        return context.getString(R.string.patron_api_key);
    }

    @Override
    public String getApiDomain() {
        return domainOf(R.string.patron_uri);
    }

    @Override
    public String getWebDomain() {
        return domainOf(R.string.base_url);
    }

    @Override
    public String getSecuredWebDomain() {
        return domainOf(R.string.base_secure_url);
    }

    @Override
    public String getBaffinDomain() {
        return domainOf(R.string.baffin_uri);
    }

    @Override
    public String getCookieDomain() {
        return context.getString(R.string.domain_url_for_cookie);
    }

    @Override
    public String getP13NScheme() {
        return Uri.parse(context.getString(R.string.janus_uri)).getScheme();
    }

    @Override
    public String getP13NDomain() {
        return domainOf(R.string.janus_uri);
    }

    @Override
    public boolean shouldIngestBehavior() {
        return context.getResources().getBoolean(R.bool.p13n_ingest_behavior);
    }

    @Override
    public String getFeatureKillerUrl() {
        // Joined with no separator, so the root endpoint or the path must supply the slash between
        // them.
        return context.getString(R.string.s3_root_endpoint) + context.getString(R.string.feature_killer_path);
    }

    @Override
    public String getCurrentVersionUrl() {
        return context.getString(R.string.s3_root_endpoint) + context.getString(R.string.current_version_path);
    }

    /** The authority and path of a base URL resource, without its scheme and trailing slash. */
    private String domainOf(int uriRes) {
        Uri uri = Uri.parse(context.getString(uriRes));
        String path = uri.getPath() == null ? "" : uri.getPath();
        // Only one trailing slash is removed: a path "/api//" ends as "/api/".
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return uri.getEncodedAuthority() + path;
    }
}
