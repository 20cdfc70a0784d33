/*
 * Adapts BridabexMiscMod.providePdpProvider to Dagger's Factory interface, so a PDPProvider can be
 * requested through get().
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.providers.PDPProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a PDPProvider from BridabexMiscMod.providePdpProvider, which takes no dependencies.
 */
public final class BridabexMiscMod_ProvidePdpProviderFactory implements Factory<PDPProvider> {
  /**
   * Module whose providePdpProvider runs on every get(); no result is cached here.
   */
  private final BridabexMiscMod module;

  public BridabexMiscMod_ProvidePdpProviderFactory(BridabexMiscMod module) {
    this.module = module;
  }

  @Override
  public PDPProvider get() {
    // Fails with NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(module.providePdpProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PDPProvider> create(BridabexMiscMod module) {
    return new BridabexMiscMod_ProvidePdpProviderFactory(module);
  }

  /**
   * Proxies {@link BridabexMiscMod#providePdpProvider()}.
   */
  public static PDPProvider proxyProvidePdpProvider(BridabexMiscMod instance) {
    return instance.providePdpProvider();
  }
}
