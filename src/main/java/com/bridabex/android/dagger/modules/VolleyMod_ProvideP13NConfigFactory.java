/*
 * Yields a P13NConfig that the module builds from the current Environment, which the provider
 * supplies anew on each get() call. A null result from the module is rejected with a
 * NullPointerException instead of being handed out.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.environment.Environment;
import com.bridabex.android.p13n.P13NConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VolleyMod_ProvideP13NConfigFactory implements Factory<P13NConfig> {
  private final VolleyMod module;
  private final Provider<Environment> environmentProvider;

  public VolleyMod_ProvideP13NConfigFactory(
      VolleyMod module,
      Provider<Environment> environmentProvider) {
    // These checks run only with JVM assertions enabled. Without them, a null module is accepted
    // and fails later, on the first get().
    assert module != null;
    this.module = module;
    assert environmentProvider != null;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public P13NConfig get() {
    P13NConfig provided = module.provideP13NConfig(environmentProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<P13NConfig> create(
      VolleyMod module,
      Provider<Environment> environmentProvider) {
    return new VolleyMod_ProvideP13NConfigFactory(module, environmentProvider);
  }
}
