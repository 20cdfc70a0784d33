/*
 * Builds the cookie interceptor for dependency injection. Each get() pulls the event manager,
 * session id and app-run id from their providers, passes them to the module's provider method and
 * rejects a null result. The static create method returns the same kind of factory as the
 * constructor.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.interceptor.BridabexCookieInterceptor;
import com.bridabex.android.protobuf.ZFCEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpClientMod_ProvideBridabexCookieInterceptorFactory
        implements Factory<BridabexCookieInterceptor> {
    private final HttpClientMod module;
    private final Provider<ZFCEventManager> zfcEventManagerProvider;
    private final Provider<Long> sessionIdProvider;
    /**
     * Read again on every get(), so each new interceptor receives whatever values the session id
     * and app-run id providers yield at that moment.
     */
    private final Provider<Integer> appRunIdProvider;

    public HttpClientMod_ProvideBridabexCookieInterceptorFactory(HttpClientMod module, Provider<ZFCEventManager> zfcEventManagerProvider, Provider<Long> sessionIdProvider, Provider<Integer> appRunIdProvider) {  
        this.module = module;
        this.zfcEventManagerProvider = zfcEventManagerProvider;
        this.sessionIdProvider = sessionIdProvider;
        this.appRunIdProvider = appRunIdProvider;
    }

    @Override
    public BridabexCookieInterceptor get() {  
        // Throws NullPointerException with the given message if the module returns null.
        return Preconditions.checkNotNull(
                module.provideBridabexCookieInterceptor(zfcEventManagerProvider.get(), sessionIdProvider.get(), appRunIdProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BridabexCookieInterceptor> create(HttpClientMod module, Provider<ZFCEventManager> zfcEventManagerProvider, Provider<Long> sessionIdProvider, Provider<Integer> appRunIdProvider) {  
        return new HttpClientMod_ProvideBridabexCookieInterceptorFactory(module, zfcEventManagerProvider, sessionIdProvider, appRunIdProvider);
    }
}
