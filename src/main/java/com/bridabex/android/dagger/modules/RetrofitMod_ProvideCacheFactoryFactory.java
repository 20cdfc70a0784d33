/*
 * Supplies RetrofitMod's CacheFactory. Each get() calls provideCacheFactory again and throws a
 * NullPointerException with the message below if the module returns null.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.cache.CacheFactory;

import dagger.internal.Factory;


/** Factory for the observable cache. */
public final class RetrofitMod_ProvideCacheFactoryFactory implements Factory<CacheFactory> {
  private final RetrofitMod module;


  public RetrofitMod_ProvideCacheFactoryFactory(RetrofitMod module) {
    // The assert runs only when assertions are enabled. Otherwise a null module is stored here and
    // fails later in get().
    assert module != null;
    this.module = module;

  }

  @Override
  public CacheFactory get() {
    CacheFactory provided = module.provideCacheFactory();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CacheFactory> create(RetrofitMod module) {
    return new RetrofitMod_ProvideCacheFactoryFactory(module);
  }
}
