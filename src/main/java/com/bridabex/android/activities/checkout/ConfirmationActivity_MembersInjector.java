/*
 * Dagger members injector for ConfirmationActivity's view-model repository and titanite service
 * fields, which the activity needs before loadViewModel runs. injectMembers rejects a null
 * instance and then sets both fields from their providers. Each static helper sets one field alone
 * from a given provider.
 */
package com.bridabex.android.activities.checkout;

import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.viewmodel.ViewModelRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmationActivity_MembersInjector implements MembersInjector<ConfirmationActivity> {
  private final Provider<ViewModelRepository> viewModelRepositoryProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  public ConfirmationActivity_MembersInjector(
      Provider<ViewModelRepository> viewModelRepositoryProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    this.viewModelRepositoryProvider = viewModelRepositoryProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
  }

  public static MembersInjector<ConfirmationActivity> create(
      Provider<ViewModelRepository> viewModelRepositoryProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    return new ConfirmationActivity_MembersInjector(viewModelRepositoryProvider, titaniteServiceProvider);
  }

  @Override
  public void injectMembers(ConfirmationActivity instance) {
    // Throws before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelRepository = viewModelRepositoryProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
  }

  /**
   * Single-field helper that calls get() on the provider and assigns the result; like the method
   * below, it skips the null check.
   */
  public static void injectViewModelRepository(ConfirmationActivity instance,
      Provider<ViewModelRepository> viewModelRepositoryProvider) {
    instance.viewModelRepository = viewModelRepositoryProvider.get();
  }

  public static void injectTitaniteService(ConfirmationActivity instance,
      Provider<TitaniteService> titaniteServiceProvider) {
    instance.titaniteService = titaniteServiceProvider.get();
  }
}
