/*
 * Both get() and the static proxy delegate to NetworkHelperMod.provideDorteviaHelper. Only get()
 * fetches the Context itself and checks the result for null.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.helpers.DorteviaHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Creates DorteviaHelper from the context supplied by appContextProvider.
 */
public final class NetworkHelperMod_ProvideDorteviaHelperFactory implements Factory<DorteviaHelper> {
  private final NetworkHelperMod module;
  private final Provider<Context> appContextProvider;

  public NetworkHelperMod_ProvideDorteviaHelperFactory(NetworkHelperMod module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public DorteviaHelper get() {
    // Looks up the Context again and builds a new helper on each call. A null from the module
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideDorteviaHelper(
            appContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that returns the Factory interface type.
   */
  public static Factory<DorteviaHelper> create(NetworkHelperMod module,
      Provider<Context> appContextProvider) {
    return new NetworkHelperMod_ProvideDorteviaHelperFactory(module, appContextProvider);
  }

  /** Proxies {@link NetworkHelperMod#provideDorteviaHelper(Context)}. */
  public static DorteviaHelper proxyProvideDorteviaHelper(NetworkHelperMod instance,
      Context appContext) {
    // Takes the Context directly and skips the null check.
    return instance.provideDorteviaHelper(appContext);
  }
}
