/*
 * Turns StoreMod.provideRewardsStore into a Dagger Factory. get() pulls an AkitaService from its
 * provider, passes it to the module and rejects a null RewardsStore.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.AkitaService;
import com.bridabex.android.store.RewardsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideRewardsStoreFactory implements Factory<RewardsStore> {
  private final StoreMod module;

  /**
   * Asked for an AkitaService once per get().
   */
  private final Provider<AkitaService> akitaServiceProvider;

  public StoreMod_ProvideRewardsStoreFactory(StoreMod module,
      Provider<AkitaService> akitaServiceProvider) {
    this.module = module;
    this.akitaServiceProvider = akitaServiceProvider;
  }

  @Override
  public RewardsStore get() {
    // The module method is not @Nullable, so a null return is refused with NullPointerException
    // and this message.
    return Preconditions.checkNotNull(
        module.provideRewardsStore(akitaServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RewardsStore> create(StoreMod module,
      Provider<AkitaService> akitaServiceProvider) {
    return new StoreMod_ProvideRewardsStoreFactory(module, akitaServiceProvider);
  }

  /**
   * Proxies {@link StoreMod#provideRewardsStore(AkitaService)}.
   */
  public static RewardsStore proxyProvideRewardsStore(StoreMod instance,
      AkitaService akitaService) {
    return instance.provideRewardsStore(akitaService);
  }
}
