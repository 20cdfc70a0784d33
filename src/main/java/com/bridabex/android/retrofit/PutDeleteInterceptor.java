package com.bridabex.android.retrofit;

import android.support.annotation.NonNull;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.net.URL;

import org.apache.commons.lang3.StringUtils;

/**
 * Intercepts PUT and DELETE requests to Mafia and redirects to appropriate desktop endpoint.
 */
public class PutDeleteInterceptor implements Interceptor {

    private static final String HOST = "Host";

    private static final String DELETE = "DELETE";
    private static final String PUT = "PUT";

    // Mafia
    private static final String MOBILEAPI = "mobileapi";
    private static final String SECURE_6PM = "secure-www.6pm.com";
    private static final String SECURE_BRIDABEX = "secure-www.bridabex.com";

    // Desktop
    private static final String AMAZON_6PM_COM = "amazon.6pm.com";
    private static final String AMAZON_BRIDABEX_COM = "amazon.bridabex.com";

    /**
     * Only PUT or DELETE sent to either secure host with mobileapi anywhere in the path is
     * rerouted to the matching amazon host; every other request proceeds unchanged.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        final URL url = request.url();

        // Method and body are reapplied as they were. Host keeps the original secure name while
        // the connection goes to the new host. getPort() is -1 when none was given, leaving the
        // protocol default, and getFile() carries path and query over.
        if (isMafiaRequest(url.getHost(), url.getPath()) && (StringUtils.equals(request.method(), DELETE) || StringUtils.equals(request.method(), PUT))) {

            // Build the new redirect request as necessary
            final Request redirectRequest = request.newBuilder()
                    .method(request.method(), request.body())
                    .addHeader(HOST, url.getHost())
                    .url(new URL(url.getProtocol(), getHost(url.getHost()), url.getPort(), url.getFile()))
                    .build();

            return chain.proceed(redirectRequest);

        } else {
            return chain.proceed(request);
        }
    }

    @NonNull
    private String getHost(String host) {
        // Any host other than the 6pm secure host maps to the Bridabex desktop host; this is only
        // reached after isMafiaRequest.
        return StringUtils.equals(host, SECURE_6PM) ? AMAZON_6PM_COM : AMAZON_BRIDABEX_COM;
    }

    private boolean isMafiaRequest(String host, String path) {
        return (StringUtils.equals(host, SECURE_6PM) || StringUtils.equals(host, SECURE_BRIDABEX))
                && StringUtils.contains(path, MOBILEAPI);
    }
}
