/*
 * Supplies SolraRenManager by resolving a FeatureFlagRepository and a Context from their providers
 * and passing both to SolraRenMod.provideSolraRenManager. No result is kept, so every get call
 * resolves both dependencies and calls the module again.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.providers.FeatureFlagRepository;
import com.bridabex.android.util.SolraRenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolraRenMod_ProvideSolraRenManagerFactory implements Factory<SolraRenManager> {
  private final SolraRenMod module;

  private final Provider<FeatureFlagRepository> featureFlagRepositoryProvider;

  private final Provider<Context> appContextProvider;

  public SolraRenMod_ProvideSolraRenManagerFactory(SolraRenMod module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.featureFlagRepositoryProvider = featureFlagRepositoryProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SolraRenManager get() {
    // Arguments are resolved in parameter order, feature flags first and then the context. If the
    // module returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSolraRenManager(featureFlagRepositoryProvider.get(), appContextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SolraRenManager> create(SolraRenMod module,
      Provider<FeatureFlagRepository> featureFlagRepositoryProvider,
      Provider<Context> appContextProvider) {
    // Stores the module and both providers without resolving anything; the dependencies are
    // fetched only when get runs.
    return new SolraRenMod_ProvideSolraRenManagerFactory(module, featureFlagRepositoryProvider, appContextProvider);
  }
}
