/*
 * Fills the two service fields of an already built FitSurveyViewModel from Dagger providers.
 * create and the constructor only store the providers. injectMembers calls get() on each provider
 * every time it runs and writes the results straight into the view model's fields, so the provider
 * decides whether instances are shared.
 */
package com.bridabex.android.viewmodel;

import com.bridabex.android.retrofit.service.CronkiteService;
import com.bridabex.android.retrofit.service.OpalService2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FitSurveyViewModel_MembersInjector implements MembersInjector<FitSurveyViewModel> {
  private final Provider<CronkiteService> cronkiteServiceProvider;

  private final Provider<OpalService2> opalServiceProvider;

  public FitSurveyViewModel_MembersInjector(Provider<CronkiteService> cronkiteServiceProvider,
      Provider<OpalService2> opalServiceProvider) {
    this.cronkiteServiceProvider = cronkiteServiceProvider;
    this.opalServiceProvider = opalServiceProvider;
  }

  public static MembersInjector<FitSurveyViewModel> create(
      Provider<CronkiteService> cronkiteServiceProvider,
      Provider<OpalService2> opalServiceProvider) {
    return new FitSurveyViewModel_MembersInjector(cronkiteServiceProvider, opalServiceProvider);
  }

  @Override
  public void injectMembers(FitSurveyViewModel instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cronkiteService = cronkiteServiceProvider.get();
    instance.opalService = opalServiceProvider.get();
  }
}
