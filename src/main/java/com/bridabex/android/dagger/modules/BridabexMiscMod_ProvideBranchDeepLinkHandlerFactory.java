/*
 * Builds a BranchDeepLinkHandler for the Dagger graph by pulling a Context and an
 * IntentFactoryProvider from their providers and passing both to
 * BridabexMiscMod.provideBranchDeepLinkHandler. The providers are stored unresolved and queried
 * again on each get(), so this factory caches nothing.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.activities.BranchDeepLinkHandler;
import com.bridabex.android.providers.IntentFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BridabexMiscMod_ProvideBranchDeepLinkHandlerFactory implements Factory<BranchDeepLinkHandler> {
  private final BridabexMiscMod module;

  /**
   * Supplies the Context argument, resolved only when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IntentFactoryProvider> intentFactoryProvider;

  public BridabexMiscMod_ProvideBranchDeepLinkHandlerFactory(BridabexMiscMod module,
      Provider<Context> contextProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public BranchDeepLinkHandler get() {
    // Java evaluates the arguments left to right, so the Context is fetched before the
    // IntentFactoryProvider. A null result from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBranchDeepLinkHandler(contextProvider.get(), intentFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BranchDeepLinkHandler> create(BridabexMiscMod module,
      Provider<Context> contextProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    return new BridabexMiscMod_ProvideBranchDeepLinkHandlerFactory(module, contextProvider, intentFactoryProvider);
  }

  /**
   * Proxies {@link BridabexMiscMod#provideBranchDeepLinkHandler(Context, IntentFactoryProvider)}.
   */
  public static BranchDeepLinkHandler proxyProvideBranchDeepLinkHandler(BridabexMiscMod instance,
      Context context, IntentFactoryProvider intentFactoryProvider) {
    // Calls the module directly with arguments that are already resolved, so neither the providers
    // nor the null check in get() are involved.
    return instance.provideBranchDeepLinkHandler(context, intentFactoryProvider);
  }
}
