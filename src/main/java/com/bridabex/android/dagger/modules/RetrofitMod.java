/*
 * Builds the Retrofit networking stack: one OkHttpClient with a disk cache, two interceptors that
 * stamp a User-Agent header, and four RestAdapters that differ only in endpoint and interceptor.
 * Every adapter wraps the same injected OkHttpClient in its own OkClient, so all of them share one
 * HTTP cache. Each adapter also gets the Jackson converter, Config.LOG_LEVEL and a
 * RetrofitErrorHandler on the application Context. Interceptors are matched by their @Named
 * qualifier, so the name on the provider and the name on the parameter must agree exactly.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.squareup.okhttp.Cache;
import com.squareup.okhttp.OkHttpClient;
import com.bridabex.android.cache.CacheFactory;
import com.bridabex.android.dagger.Config;
import com.bridabex.android.log.Log;
import com.bridabex.android.R;
import com.bridabex.android.network.SSLSocketFactoryEx;
import com.bridabex.android.retrofit.JacksonConverter;
import com.bridabex.android.retrofit.PutDeleteInterceptor;
import com.bridabex.android.retrofit.RetrofitErrorHandler;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.inject.Named;
import javax.net.ssl.HttpsURLConnection;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;

@Module
public class RetrofitMod {
  /**
   * Class.toString() yields "class " plus the fully qualified name, not the simple class name.
   */
  private final static String TAG = RetrofitMod.class.toString();

  @Provides @AppScope
  public OkHttpClient provideHttpClient(Context application) {
    final OkHttpClient httpClient = new OkHttpClient();
    // Added to interceptors(), the application-level list, so PutDeleteInterceptor sees each
    // request before the cache and network layers do.
    httpClient.interceptors().add(new PutDeleteInterceptor());

    final File directory = new File(application.getCacheDir().getAbsolutePath(), "HttpCache");
    // The size is in bytes: 250 * 1024 * 1024 = 262,144,000, kept in a HttpCache folder under the
    // app's cache directory.
    final Cache cache = new Cache(directory, 250 * 1024 * 1024); // 250MB

    httpClient.setCache(cache);

    // This sets a process-wide default for every HttpsURLConnection, not for the returned
    // OkHttpClient; if either exception is thrown it is only logged and the client is still
    // returned.
    try {
      // default SSL socket factory for HttpsURLConnection
      HttpsURLConnection.setDefaultSSLSocketFactory(new SSLSocketFactoryEx(null, null, null));
    }
    catch (NoSuchAlgorithmException e) {
      Log.e(TAG, "NoSuchAlgorithmException");
      e.printStackTrace();
    }
    catch (KeyManagementException e) {
      Log.e(TAG, "KeyManagementException");
      e.printStackTrace();
    }

    return httpClient;
  }

  @Provides @AppScope @Named("defaultInterceptor")
  public RequestInterceptor provideRequestInterceptor(Context application) {
    // The header reads "Android-App ", then the custom_build_type_string resource, then "
    // v10001128". The resource is looked up each time a request passes through the lambda.
    return request -> request.addHeader("User-Agent", "Android-App " + application.getString(R.string.custom_build_type_string)
                        + " v10001128");
  }

  @Provides @AppScope @Named("noCacheInterceptor")
  public RequestInterceptor provideNoCacheRequestInterceptor(Context application) {
    return request -> {
      // Same User-Agent as the default interceptor, plus a Cache-Control request header asking
      // caches neither to serve nor to store responses for adapters that use this interceptor.
      request.addHeader("User-Agent", "Android-App " + application.getString(R.string.custom_build_type_string)
              + " v10001128");
      // never cache anything
      request.addHeader("Cache-Control", "no-cache, no-store");
    };
  }

  @Provides @AppScope @Named("s3")
  public RestAdapter provideS3RestAdapter(OkHttpClient httpClient, @Named("noCacheInterceptor") RequestInterceptor requestInterceptor, Context application) {
    // The endpoint joins the two strings with no separator, so any slash between them must be part
    // of the resources.
    return new RestAdapter.Builder()
            .setEndpoint(application.getString(R.string.s3_root_endpoint) + application.getString(R.string.s3_build_type_endpoint))
            .setClient(new OkClient(httpClient))
            .setRequestInterceptor(requestInterceptor)
            .setLogLevel(Config.LOG_LEVEL)
            .setLog(s -> Log.v("RETROFIT", s))
            .setConverter(new JacksonConverter())
            .setErrorHandler(new RetrofitErrorHandler(application))
            .build();
  }

  @Provides @AppScope @Named("default")
  public RestAdapter provideDefaultRestAdapter(OkHttpClient httpClient, @Named("defaultInterceptor") RequestInterceptor requestInterceptor, Context application) {
    // This is the one adapter here whose endpoint comes from mafia_uri rather than
    // s3_root_endpoint.
    return new RestAdapter.Builder()
            .setEndpoint(application.getResources().getString(R.string.mafia_uri))
            .setClient(new OkClient(httpClient))
            .setRequestInterceptor(requestInterceptor)
            .setLogLevel(Config.LOG_LEVEL)
            .setLog(s -> Log.v("RETROFIT", s))
            .setConverter(new JacksonConverter())
            .setErrorHandler(new RetrofitErrorHandler(application))
            .build();
  }

  @Provides @AppScope @Named("threeSixty")
  public RestAdapter provide360RestAdapter(OkHttpClient httpClient, @Named("defaultInterceptor") RequestInterceptor requestInterceptor, Context application) {
    // If s3_root_endpoint resolves to X, the endpoint is X/360; unlike the s3 adapter, this one
    // keeps the default, cache-permitting interceptor.
    return new RestAdapter.Builder()
            .setEndpoint(String.format("%s/360", application.getString(R.string.s3_root_endpoint)))
            .setClient(new OkClient(httpClient))
            .setRequestInterceptor(requestInterceptor)
            .setLogLevel(Config.LOG_LEVEL)
            .setLog(s -> Log.v("RETROFIT", s))
            .setConverter(new JacksonConverter())
            .setErrorHandler(new RetrofitErrorHandler(application))
            .build();
  }

  @Provides @AppScope @Named("rootS3")
  public RestAdapter provideRootS3RestAdapter(OkHttpClient httpClient, @Named("defaultInterceptor") RequestInterceptor cacheInterceptor, Context application) {
    // Despite its name, cacheInterceptor is the defaultInterceptor binding, so these requests
    // carry only the User-Agent header.
    return new RestAdapter.Builder()
            .setEndpoint(application.getString(R.string.s3_root_endpoint))
            .setClient(new OkClient(httpClient))
            .setRequestInterceptor(cacheInterceptor)
            .setLogLevel(Config.LOG_LEVEL)
            .setLog(s -> Log.v("RETROFIT", s))
            .setConverter(new JacksonConverter())
            .setErrorHandler(new RetrofitErrorHandler(application))
            .build();
  }

  @Provides @AppScope
  public CacheFactory provideCacheFactory() {
    return new CacheFactory();
  }

}
