package com.bridabex.android.util;

import android.os.Build;

import com.bridabex.android.log.Logger;
import com.bridabex.android.utils.BuildConfigUtil;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;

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
     * Before Lollipop TLS 1.2 is off by default, so those devices get a TLS 1.2 socket factory.
     */
    public static void enableTls12OnPreLollipop(OkHttpClient.Builder builder) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                SSLContext context = SSLContext.getInstance("TLSv1.2");
                context.init(null, null, null);
                builder.sslSocketFactory(context.getSocketFactory());
            } catch (GeneralSecurityException e) {
                logger(e);
            }
        }
    }

    private static void logger(GeneralSecurityException e) {
        com.bridabex.android.log.Log.e(TAG, "TLS 1.2 is not available", e);
    }
}
