/*
 * Dagger factory that defers building a CirrusClient until get. It then resolves the Context
 * provider and asks the module to build the client from that Context.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.inktomi.cirrus.CirrusClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the daydream's CirrusClient from the module, for the context it is given.
 */
public final class BridabexMiscMod_ProvideCirrusClientFactory implements Factory<CirrusClient> {
  private final BridabexMiscMod module;
  private final Provider<Context> contextProvider;

  public BridabexMiscMod_ProvideCirrusClientFactory(
      BridabexMiscMod module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CirrusClient get() {
    // The Context is fetched before the module call on every get, and a null client from the
    // module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideCirrusClient(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new, uncached factory on each call; sharing one client means wrapping the result,
   * for example with DoubleCheck.
   */
  public static Factory<CirrusClient> create(
      BridabexMiscMod module, Provider<Context> contextProvider) {
    return new BridabexMiscMod_ProvideCirrusClientFactory(module, contextProvider);
  }
}
