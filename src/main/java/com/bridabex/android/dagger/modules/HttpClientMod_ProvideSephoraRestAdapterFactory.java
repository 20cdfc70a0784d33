/*
 * Supplies a Retrofit instance that the module builds from a Jackson converter factory, four
 * interceptors, an OkHttpClient and an application Context. Every get() resolves all seven
 * providers and hands the results to the module method, which decides how the pieces are combined.
 * This class only wires them together and guards the result against null. The static create method
 * builds the same factory as the constructor.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.interceptor.AkitaApiKeyInterceptor;
import com.bridabex.android.interceptor.MafiaAuthInterceptor;
import com.bridabex.android.interceptor.MafiaSessionInfoInterceptor;
import com.bridabex.android.interceptor.BridabexCookieInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpClientMod_ProvideSephoraRestAdapterFactory
        implements Factory<Retrofit> {
    private final HttpClientMod module;
    private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;
    private final Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider;
    private final Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider;
    private final Provider<MafiaAuthInterceptor> mafiaAuthInterceptorProvider;
    private final Provider<AkitaApiKeyInterceptor> akitaApiKeyInterceptorProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    /**
     * Typed as a plain Context; whatever the binding supplies is passed through unchanged.
     */
    private final Provider<Context> applicationProvider;

    /**
     * Stores the eight references as given with no null checks, so a missing provider only shows
     * up as a NullPointerException when get() runs.
     */
    public HttpClientMod_ProvideSephoraRestAdapterFactory(HttpClientMod module, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider, Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider, Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider, Provider<MafiaAuthInterceptor> mafiaAuthInterceptorProvider, Provider<AkitaApiKeyInterceptor> akitaApiKeyInterceptorProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> applicationProvider) {  
        this.module = module;
        this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
        this.bridabexCookieInterceptorProvider = bridabexCookieInterceptorProvider;
        this.mafiaSessionInfoInterceptorProvider = mafiaSessionInfoInterceptorProvider;
        this.mafiaAuthInterceptorProvider = mafiaAuthInterceptorProvider;
        this.akitaApiKeyInterceptorProvider = akitaApiKeyInterceptorProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Retrofit get() {  
        // Arguments are evaluated left to right, so the providers are resolved in parameter order,
        // converter factory first and application Context last. If one throws, the later ones are
        // not called and the module method never runs. Nothing is cached here, so two get() calls
        // make two module calls.
        return Preconditions.checkNotNull(
                module.provideSephoraRestAdapter(jacksonConverterFactoryProvider.get(), bridabexCookieInterceptorProvider.get(), mafiaSessionInfoInterceptorProvider.get(), mafiaAuthInterceptorProvider.get(), akitaApiKeyInterceptorProvider.get(), okHttpClientProvider.get(), applicationProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(HttpClientMod module, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider, Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider, Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider, Provider<MafiaAuthInterceptor> mafiaAuthInterceptorProvider, Provider<AkitaApiKeyInterceptor> akitaApiKeyInterceptorProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> applicationProvider) {  
        return new HttpClientMod_ProvideSephoraRestAdapterFactory(module, jacksonConverterFactoryProvider, bridabexCookieInterceptorProvider, mafiaSessionInfoInterceptorProvider, mafiaAuthInterceptorProvider, akitaApiKeyInterceptorProvider, okHttpClientProvider, applicationProvider);
    }
}
