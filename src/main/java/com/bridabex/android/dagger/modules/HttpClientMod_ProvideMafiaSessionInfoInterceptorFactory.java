/*
 * Supplies a MafiaSessionInfoInterceptor by resolving a MafiaSessionInfo and passing it to
 * HttpClientMod.provideMafiaSessionInfoInterceptor; the module and provider are stored at
 * construction and used only in get().
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.interceptor.MafiaSessionInfoInterceptor;
import com.bridabex.android.mafiamodel.MafiaSessionInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpClientMod_ProvideMafiaSessionInfoInterceptorFactory
    implements Factory<MafiaSessionInfoInterceptor> {
  private final HttpClientMod module;

  private final Provider<MafiaSessionInfo> mafiaSessionInfoProvider;

  public HttpClientMod_ProvideMafiaSessionInfoInterceptorFactory(
      HttpClientMod module, Provider<MafiaSessionInfo> mafiaSessionInfoProvider) {
    this.module = module;
    this.mafiaSessionInfoProvider = mafiaSessionInfoProvider;
  }

  @Override
  public MafiaSessionInfoInterceptor get() {
    // MafiaSessionInfo is fetched from its provider on each call rather than captured once, so the
    // module sees whatever the provider yields now. A null interceptor from the module throws a
    // NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideMafiaSessionInfoInterceptor(mafiaSessionInfoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MafiaSessionInfoInterceptor> create(
      HttpClientMod module, Provider<MafiaSessionInfo> mafiaSessionInfoProvider) {
    return new HttpClientMod_ProvideMafiaSessionInfoInterceptorFactory(
        module, mafiaSessionInfoProvider);
  }
}
