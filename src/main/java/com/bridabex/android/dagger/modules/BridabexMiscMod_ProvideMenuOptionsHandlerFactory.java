/*
 * Produces a MenuOptionsHandler for the Dagger graph. get() first resolves an
 * IntentFactoryProvider from the held provider, then passes it to
 * BridabexMiscMod.provideMenuOptionsHandler and checks the result for null. create() and the
 * constructor only store references, so no dependency is resolved until get() is called.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.providers.IntentFactoryProvider;
import com.bridabex.android.util.MenuOptionsHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a MenuOptionsHandler from BridabexMiscMod.provideMenuOptionsHandler, fed by
 * intentFactoryProvider.
 */
public final class BridabexMiscMod_ProvideMenuOptionsHandlerFactory implements Factory<MenuOptionsHandler> {
  private final BridabexMiscMod module;

  /**
   * Held as a Provider rather than a value, so the IntentFactoryProvider is fetched again on each
   * get().
   */
  private final Provider<IntentFactoryProvider> intentFactoryProvider;

  public BridabexMiscMod_ProvideMenuOptionsHandlerFactory(BridabexMiscMod module,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    this.module = module;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  @Override
  public MenuOptionsHandler get() {
    // The inner get() runs before the module method, so if it throws, provideMenuOptionsHandler is
    // never called.
    return Preconditions.checkNotNull(
        module.provideMenuOptionsHandler(intentFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MenuOptionsHandler> create(BridabexMiscMod module,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    return new BridabexMiscMod_ProvideMenuOptionsHandlerFactory(module, intentFactoryProvider);
  }

  /**
   * Proxies {@link BridabexMiscMod#provideMenuOptionsHandler(IntentFactoryProvider)}.
   */
  public static MenuOptionsHandler proxyProvideMenuOptionsHandler(BridabexMiscMod instance,
      IntentFactoryProvider intentFactoryProvider) {
    // Takes an IntentFactoryProvider that is already resolved and returns the module result
    // without the null check.
    return instance.provideMenuOptionsHandler(intentFactoryProvider);
  }
}
