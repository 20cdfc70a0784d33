/*
 * Routes Glide's network image loads through OkHttp. registerComponents takes the app-wide
 * OkHttpClient from the component holder, derives a client that adds a GlideInterceptor built with
 * Firebase Remote Config, and installs an OkHttpUrlLoader factory on that client. applyOptions
 * leaves Glide's defaults unchanged.
 */
package com.bridabex.android.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.GlideModule;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.interceptor.GlideInterceptor;

import java.io.InputStream;

import okhttp3.OkHttpClient;

/**
 * Glide module class for customizing Glide settings
 */
public class BridabexGlideModule implements GlideModule {

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        final OkHttpClient okHttpClient = getOkClient();

        // newBuilder copies the base client's settings and shares its connection pool, so the
        // interceptor applies to image loads only and not to the app's other requests.
        OkHttpClient client = okHttpClient.newBuilder()
                .addInterceptor(getGlideInterceptor(context))
                .build();

        // replace drops Glide's default GlideUrl-to-stream loaders, so every URL image load uses
        // this client.
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }

    private GlideInterceptor getGlideInterceptor(Context context){
        FirebaseRemoteConfig bridabexRemoteConfig = FirebaseRemoteConfig.getInstance();
        return new GlideInterceptor(context, bridabexRemoteConfig);
    }

    private OkHttpClient getOkClient() {
        return BridabexApplication.compHolder().zAppComponent().okHttpClient();
    }
}
