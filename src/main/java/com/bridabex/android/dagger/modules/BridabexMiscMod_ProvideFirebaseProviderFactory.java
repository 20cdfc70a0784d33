/*
 * Builds a FirebaseProvider from an Android Context by passing the Context provider's current
 * value to BridabexMiscMod on each get() call. It fails with a NullPointerException if the module
 * returns null.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.bridabex_providers.FirebaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BridabexMiscMod_ProvideFirebaseProviderFactory
    implements Factory<FirebaseProvider> {
  private final BridabexMiscMod module;
  /**
   * Only the provider is stored, and it is read on every get(), so the module receives whatever
   * Context the provider returns at call time.
   */
  private final Provider<Context> contextProvider;

  public BridabexMiscMod_ProvideFirebaseProviderFactory(
      BridabexMiscMod module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseProvider get() {
    return Preconditions.checkNotNull(
        module.provideFirebaseProvider(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseProvider> create(
      BridabexMiscMod module, Provider<Context> contextProvider) {
    return new BridabexMiscMod_ProvideFirebaseProviderFactory(module, contextProvider);
  }

  /** Proxies {@link BridabexMiscMod#provideFirebaseProvider(Context)}. */
  public static FirebaseProvider proxyProvideFirebaseProvider(
      BridabexMiscMod instance, Context context) {
    // Takes the Context directly and skips the null check.
    return instance.provideFirebaseProvider(context);
  }
}
