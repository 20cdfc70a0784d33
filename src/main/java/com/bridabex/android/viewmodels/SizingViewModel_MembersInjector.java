/*
 * Injects a SizingViewModel's two dependency fields. Providers captured at construction are each
 * asked for a value on every injectMembers call, and the results are written into the instance.
 */
package com.bridabex.android.viewmodels;

import com.bridabex.android.retrofit.service.OpalService;
import com.bridabex.android.bridabex_providers.DorteviaProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets SizingViewModel's opalService and dorteviaProvider directly, so those fields must stay
 * visible to this package.
 */
public final class SizingViewModel_MembersInjector implements MembersInjector<SizingViewModel> {
  private final Provider<OpalService> opalServiceProvider;

  private final Provider<DorteviaProvider> dorteviaProvider;

  public SizingViewModel_MembersInjector(
      Provider<OpalService> opalServiceProvider,
      Provider<DorteviaProvider> dorteviaProvider) {
    this.opalServiceProvider = opalServiceProvider;
    this.dorteviaProvider = dorteviaProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<SizingViewModel> create(
      Provider<OpalService> opalServiceProvider,
      Provider<DorteviaProvider> dorteviaProvider) {
    return new SizingViewModel_MembersInjector(opalServiceProvider, dorteviaProvider);
  }

  @Override
  public void injectMembers(SizingViewModel instance) {
    // The null check runs first, so a null target throws without calling either provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.opalService = opalServiceProvider.get();
    instance.dorteviaProvider = dorteviaProvider.get();
  }
}
