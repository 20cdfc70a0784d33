/*
 * Adapts StoreMod.provideReviewsStore to Dagger's Factory with a CCReviewService provider. Each
 * get() fetches the service, has the module build a ReviewsStore and refuses a null result; the
 * static proxy gives the same call without that check.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CCReviewService;
import com.bridabex.android.store.ReviewsStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideReviewsStoreFactory implements Factory<ReviewsStore> {
  private final StoreMod module;
  private final Provider<CCReviewService> reviewsServiceProvider;

  public StoreMod_ProvideReviewsStoreFactory(StoreMod module, Provider<CCReviewService> reviewsServiceProvider) {
    this.module = module;
    this.reviewsServiceProvider = reviewsServiceProvider;
  }

  @Override
  public ReviewsStore get() {
    // Nothing is cached here; every call reaches both the provider and the module.
    ReviewsStore result = module.provideReviewsStore(reviewsServiceProvider.get());
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewsStore> create(StoreMod module, Provider<CCReviewService> reviewsServiceProvider) {
    return new StoreMod_ProvideReviewsStoreFactory(module, reviewsServiceProvider);
  }

  /**
   * Proxies {@link StoreMod#provideReviewsStore(CCReviewService)}.
   */
  public static ReviewsStore proxyProvideReviewsStore(StoreMod instance, CCReviewService reviewsService) {
    // Returns the module's result, null included.
    return instance.provideReviewsStore(reviewsService);
  }
}
