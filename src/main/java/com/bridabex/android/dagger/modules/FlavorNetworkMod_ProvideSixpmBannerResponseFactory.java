/*
 * Dagger factory for FlavorNetworkMod.provideSixpmBannerResponse: it holds the module plus
 * providers for a Context and a SymphonyComponentStore, and each get call pulls both and asks the
 * module to build a new banner Observable. The static proxy runs the same module method with
 * arguments already in hand.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.mafiamodel.symphony.SymphonyImagesResponse;
import com.bridabex.android.store.SymphonyComponentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class FlavorNetworkMod_ProvideSixpmBannerResponseFactory
    implements Factory<Observable<SymphonyImagesResponse>> {
  private final FlavorNetworkMod module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the store queried with the resource-built lookup key.
   */
  private final Provider<SymphonyComponentStore> symphonyComponentStoreProvider;

  public FlavorNetworkMod_ProvideSixpmBannerResponseFactory(
      FlavorNetworkMod module,
      Provider<Context> contextProvider,
      Provider<SymphonyComponentStore> symphonyComponentStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.symphonyComponentStoreProvider = symphonyComponentStoreProvider;
  }

  @Override
  public Observable<SymphonyImagesResponse> get() {
    // The null check covers only the Observable itself; null items that the module's map emits for
    // non-banner responses pass through untouched.
    return
        Preconditions.checkNotNull(
            module.provideSixpmBannerResponse(
                contextProvider.get(), symphonyComponentStoreProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Observable<SymphonyImagesResponse>> create(
      FlavorNetworkMod module,
      Provider<Context> contextProvider,
      Provider<SymphonyComponentStore> symphonyComponentStoreProvider) {
    return new FlavorNetworkMod_ProvideSixpmBannerResponseFactory(
        module, contextProvider, symphonyComponentStoreProvider);
  }

  /**
   * Unlike get, returns the module's Observable without checking it for null.
   */
  public static Observable<SymphonyImagesResponse> proxyProvideSixpmBannerResponse(
      FlavorNetworkMod instance, Context context, SymphonyComponentStore symphonyComponentStore) {
    return instance.provideSixpmBannerResponse(context, symphonyComponentStore);
  }
}
