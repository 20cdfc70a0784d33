/*
 * Supplies a HomeP13NRealmDAO for Dagger by fetching an S3Service from its provider and passing it
 * to NetworkHelperMod's provideHomeP13NHelper.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.S3Service;
import com.bridabex.android.sqlite.impl.HomeP13NRealmDAO;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHelperMod_ProvideHomeP13NHelperFactory implements Factory<HomeP13NRealmDAO> {
  private final NetworkHelperMod module;

  private final Provider<S3Service> s3ServiceProvider;

  public NetworkHelperMod_ProvideHomeP13NHelperFactory(NetworkHelperMod module, Provider<S3Service> s3ServiceProvider) {  
    assert module != null;
    this.module = module;
    assert s3ServiceProvider != null;
    this.s3ServiceProvider = s3ServiceProvider;
  }

  @Override
  public final HomeP13NRealmDAO get() {  
    // The S3Service is requested anew on each get(), so the DAO is built from whatever that
    // provider currently returns. A null result from the module becomes a NullPointerException
    // instead of reaching the injection site.
    HomeP13NRealmDAO provided = module.provideHomeP13NHelper(s3ServiceProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HomeP13NRealmDAO> create(NetworkHelperMod module, Provider<S3Service> s3ServiceProvider) {  
    return new NetworkHelperMod_ProvideHomeP13NHelperFactory(module, s3ServiceProvider);
  }
}
