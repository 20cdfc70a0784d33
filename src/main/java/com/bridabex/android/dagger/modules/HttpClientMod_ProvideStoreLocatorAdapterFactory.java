/*
 * Supplies a second Retrofit instance, built from an RxJava 2 error-handling call adapter factory,
 * a Jackson converter factory and an OkHttpClient. It passes the three provided values to the
 * module and refuses a null result. create returns the same factory as the constructor.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.RxJava2ErrorHandlingCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpClientMod_ProvideStoreLocatorAdapterFactory
        implements Factory<Retrofit> {
    private final HttpClientMod module;
    private final Provider<RxJava2ErrorHandlingCallAdapterFactory> rxJava2ErrorHandlingCallAdapterFactoryProvider;
    private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;
    /**
     * Resolved on every get(), so the adapter uses whatever client the provider yields at that
     * time.
     */
    private final Provider<OkHttpClient> okHttpClientProvider;

    public HttpClientMod_ProvideStoreLocatorAdapterFactory(HttpClientMod module, Provider<RxJava2ErrorHandlingCallAdapterFactory> rxJava2ErrorHandlingCallAdapterFactoryProvider, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {  
        this.module = module;
        this.rxJava2ErrorHandlingCallAdapterFactoryProvider = rxJava2ErrorHandlingCallAdapterFactoryProvider;
        this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {  
        // Each call resolves the three providers in argument order and calls the module once. A
        // null from the module becomes a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideStoreLocatorAdapter(rxJava2ErrorHandlingCallAdapterFactoryProvider.get(), jacksonConverterFactoryProvider.get(), okHttpClientProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(HttpClientMod module, Provider<RxJava2ErrorHandlingCallAdapterFactory> rxJava2ErrorHandlingCallAdapterFactoryProvider, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider) {  
        return new HttpClientMod_ProvideStoreLocatorAdapterFactory(module, rxJava2ErrorHandlingCallAdapterFactoryProvider, jacksonConverterFactoryProvider, okHttpClientProvider);
    }
}
