/*
 * Builds a ThreeSixtyImageHelper for Dagger by resolving a ThreeSixtyImageService, a CacheFactory
 * and a Context from their providers and passing them to NetworkHelperMod's provide360Helper.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.cache.CacheFactory;
import com.bridabex.android.helpers.ThreeSixtyImageHelper;
import com.bridabex.android.retrofit.ThreeSixtyImageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHelperMod_Provide360HelperFactory implements Factory<ThreeSixtyImageHelper> {
  private final NetworkHelperMod module;

  private final Provider<ThreeSixtyImageService> threeSixtyImageServiceProvider;

  private final Provider<CacheFactory> cacheFactoryProvider;

  private final Provider<Context> applicationProvider;

  public NetworkHelperMod_Provide360HelperFactory(NetworkHelperMod module, Provider<ThreeSixtyImageService> threeSixtyImageServiceProvider, Provider<CacheFactory> cacheFactoryProvider, Provider<Context> applicationProvider) {  
    assert module != null;
    this.module = module;
    assert threeSixtyImageServiceProvider != null;
    this.threeSixtyImageServiceProvider = threeSixtyImageServiceProvider;
    assert cacheFactoryProvider != null;
    this.cacheFactoryProvider = cacheFactoryProvider;
    // When assertions are disabled, a null provider passes these checks and then fails with a
    // NullPointerException at the first get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final ThreeSixtyImageHelper get() {  
    // The providers are called in argument order: service, then cache factory, then context. Any
    // exception they throw leaves get() before the module method runs.
    ThreeSixtyImageHelper provided = module.provide360Helper(threeSixtyImageServiceProvider.get(), cacheFactoryProvider.get(), applicationProvider.get());
    // A null from the module becomes an immediate exception here, so an injection site never
    // receives null from a method that is not marked @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThreeSixtyImageHelper> create(NetworkHelperMod module, Provider<ThreeSixtyImageService> threeSixtyImageServiceProvider, Provider<CacheFactory> cacheFactoryProvider, Provider<Context> applicationProvider) {  
    return new NetworkHelperMod_Provide360HelperFactory(module, threeSixtyImageServiceProvider, cacheFactoryProvider, applicationProvider);
  }
}
