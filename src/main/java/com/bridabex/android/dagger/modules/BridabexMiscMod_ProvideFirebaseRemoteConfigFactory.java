/*
 * Lets the Dagger graph obtain the FirebaseRemoteConfig returned by
 * BridabexMiscMod.provideFirebaseRemoteConfig through the standard Factory get() call.
 */
package com.bridabex.android.dagger.modules;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies FirebaseRemoteConfig from BridabexMiscMod.provideFirebaseRemoteConfig, which takes no
 * dependencies.
 */
public final class BridabexMiscMod_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final BridabexMiscMod module;

  public BridabexMiscMod_ProvideFirebaseRemoteConfigFactory(BridabexMiscMod module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Each get() calls the module method again, and whether that yields the same object is up to
    // the module. A null result throws NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideFirebaseRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseRemoteConfig> create(BridabexMiscMod module) {
    return new BridabexMiscMod_ProvideFirebaseRemoteConfigFactory(module);
  }

  /**
   * Proxies {@link BridabexMiscMod#provideFirebaseRemoteConfig()}.
   */
  public static FirebaseRemoteConfig proxyProvideFirebaseRemoteConfig(BridabexMiscMod instance) {
    // Skips the null check applied in get() and returns the module's value as it is.
    return instance.provideFirebaseRemoteConfig();
  }
}
