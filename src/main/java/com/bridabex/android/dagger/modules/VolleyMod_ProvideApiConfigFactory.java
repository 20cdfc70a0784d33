/*
 * Supplies ApiConfig to the injector by calling VolleyMod.provideApiConfig with an Environment
 * taken from its provider on each get() call. It throws NullPointerException if the module returns
 * null. create() simply calls the constructor.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.environment.Environment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolleyMod_ProvideApiConfigFactory
    implements Factory<ApiConfig> {
  private final VolleyMod module;
  private final Provider<Environment> environmentProvider;

  public VolleyMod_ProvideApiConfigFactory(
      VolleyMod module, Provider<Environment> environmentProvider) {
    // These asserts only run with assertions enabled, so a null module or provider otherwise
    // surfaces as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert environmentProvider != null;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public ApiConfig get() {
    ApiConfig provided = module.provideApiConfig(environmentProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiConfig> create(
      VolleyMod module, Provider<Environment> environmentProvider) {
    return new VolleyMod_ProvideApiConfigFactory(module, environmentProvider);
  }
}
