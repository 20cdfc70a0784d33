/*
 * Supplies SolraRenAppLifecycleObserver by resolving a SolraRenManager and an AuthProvider and
 * passing both to SolraRenMod.provieSolraRenAppLifecycleObserver. The factory caches nothing, so
 * each get call resolves both dependencies and calls the module again.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.helpers.SolraRenAppLifecycleObserver;
import com.bridabex.android.providers.AuthProvider;
import com.bridabex.android.util.SolraRenManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SolraRenMod_ProvieSolraRenAppLifecycleObserverFactory implements Factory<SolraRenAppLifecycleObserver> {
  private final SolraRenMod module;

  private final Provider<SolraRenManager> solraRenManagerProvider;

  private final Provider<AuthProvider> authProvider;

  public SolraRenMod_ProvieSolraRenAppLifecycleObserverFactory(SolraRenMod module,
      Provider<SolraRenManager> solraRenManagerProvider,
      Provider<AuthProvider> authProvider) {
    this.module = module;
    this.solraRenManagerProvider = solraRenManagerProvider;
    this.authProvider = authProvider;
  }

  @Override
  public SolraRenAppLifecycleObserver get() {
    // The manager is resolved before the auth provider. If the module returns null, this throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provieSolraRenAppLifecycleObserver(solraRenManagerProvider.get(), authProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SolraRenAppLifecycleObserver> create(SolraRenMod module,
      Provider<SolraRenManager> solraRenManagerProvider,
      Provider<AuthProvider> authProvider) {
    // Only stores the module and providers; nothing is resolved until get is called.
    return new SolraRenMod_ProvieSolraRenAppLifecycleObserverFactory(module, solraRenManagerProvider, authProvider);
  }
}
