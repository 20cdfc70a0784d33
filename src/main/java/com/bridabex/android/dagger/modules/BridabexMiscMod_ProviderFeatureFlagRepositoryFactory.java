/*
 * Creates a FeatureFlagRepository from a FirebaseRemoteConfig. get() resolves the config through
 * its provider, hands it to BridabexMiscMod.providerFeatureFlagRepository and rejects a null
 * result. If create() is given a provider backed by the FirebaseRemoteConfig factory, the two
 * module methods are chained, and requesting the repository also requests the config.
 */
package com.bridabex.android.dagger.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bridabex.android.providers.FeatureFlagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a FeatureFlagRepository from BridabexMiscMod.providerFeatureFlagRepository, fed by a
 * FirebaseRemoteConfig provider.
 */
public final class BridabexMiscMod_ProviderFeatureFlagRepositoryFactory implements Factory<FeatureFlagRepository> {
  private final BridabexMiscMod module;

  /**
   * Resolved only inside get(), so the FirebaseRemoteConfig is not requested until a
   * FeatureFlagRepository is needed.
   */
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public BridabexMiscMod_ProviderFeatureFlagRepositoryFactory(BridabexMiscMod module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public FeatureFlagRepository get() {
    // If the config provider throws, the module method never runs. A null repository throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerFeatureFlagRepository(firebaseRemoteConfigProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeatureFlagRepository> create(BridabexMiscMod module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new BridabexMiscMod_ProviderFeatureFlagRepositoryFactory(module, firebaseRemoteConfigProvider);
  }

  /**
   * Proxies {@link BridabexMiscMod#providerFeatureFlagRepository(FirebaseRemoteConfig)}.
   */
  public static FeatureFlagRepository proxyProviderFeatureFlagRepository(BridabexMiscMod instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return instance.providerFeatureFlagRepository(firebaseRemoteConfig);
  }
}
