/*
 * Supplies an Observable of CouponResponse for Dagger by passing an S3Service and a CacheFactory,
 * each pulled from its provider, to the FlavorNetworkMod method that builds the stream.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.cache.CacheFactory;
import com.bridabex.android.model.CouponResponse;
import com.bridabex.android.retrofit.S3Service;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;

public final class FlavorNetworkMod_ProvideSixpmCouponResponseFactory implements Factory<Observable<CouponResponse>> {
  private final FlavorNetworkMod module;

  private final Provider<S3Service> s3ServiceProvider;

  private final Provider<CacheFactory> cacheFactoryProvider;

  public FlavorNetworkMod_ProvideSixpmCouponResponseFactory(FlavorNetworkMod module, Provider<S3Service> s3ServiceProvider, Provider<CacheFactory> cacheFactoryProvider) {  
    // These assert checks run only when Java assertions are enabled. Otherwise a null argument
    // surfaces later, as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert s3ServiceProvider != null;
    this.s3ServiceProvider = s3ServiceProvider;
    assert cacheFactoryProvider != null;
    this.cacheFactoryProvider = cacheFactoryProvider;
  }

  @Override
  public final Observable<CouponResponse> get() {  
    // Arguments are evaluated left to right, so the S3Service is resolved before the CacheFactory.
    // This class holds no result, so every get() call runs the module method again.
    Observable<CouponResponse> provided = module.provideSixpmCouponResponse(s3ServiceProvider.get(), cacheFactoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Observable<CouponResponse>> create(FlavorNetworkMod module, Provider<S3Service> s3ServiceProvider, Provider<CacheFactory> cacheFactoryProvider) {  
    return new FlavorNetworkMod_ProvideSixpmCouponResponseFactory(module, s3ServiceProvider, cacheFactoryProvider);
  }
}
