package com.bridabex.android.util;

import android.os.Build;

import com.bridabex.android.log.Logger;
import com.bridabex.android.network.SSLSocketFactoryEx;
import com.bridabex.android.utils.BuildConfigUtil;

import java.security.GeneralSecurityException;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Settings shared by every OkHttp client the app builds.
 */
public final class HttpClientUtil {
    private static final String TAG = "HttpClient";

    private HttpClientUtil() {
    }

    /**
     * Debug builds show each call's headers in the log; Stetho itself is not part of this build.
     */
    public static void addStethoIfDebug(OkHttpClient.Builder builder, Logger logger) {
        if (BuildConfigUtil.notReleaseBuild()) {
            HttpLoggingInterceptor networkLog = new HttpLoggingInterceptor(message -> logger.d(TAG, message));
            networkLog.setLevel(HttpLoggingInterceptor.Level.HEADERS);
            builder.addNetworkInterceptor(networkLog);
        }
    }

    /**
     * Before Lollipop TLS 1.2 is off by default, so those devices get a socket factory whose
     * sockets turn it on.
     */
    public static void enableTls12OnPreLollipop(OkHttpClient.Builder builder) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                builder.sslSocketFactory(new SSLSocketFactoryEx(null, null, null));
            } catch (GeneralSecurityException e) {
                logger(e);
            }
        }
    }

    private static void logger(GeneralSecurityException e) {
        com.bridabex.android.log.Log.e(TAG, "TLS 1.2 is not available", e);
    }
}
