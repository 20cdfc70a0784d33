/*
 * Fills seven dependency fields of an AccountAuthActivity from javax.inject Providers under
 * Dagger's MembersInjector contract. The static create factory wraps the providers in an injector,
 * and injectMembers then calls get() on every provider and assigns each result to the matching
 * field of the activity. Five static inject helpers each set a single field from a caller-supplied
 * provider.
 */
package com.bridabex.android.activities;

import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.mafiamodel.MafiaSessionInfo;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.mafia.AkitaService;
import com.bridabex.android.retrofit.service.mafia.CustomerInfoService;
import com.bridabex.android.retrofit.service.mafia.PushRegistrationService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state beyond the seven providers, so one injector can serve any number of activity
 * instances.
 */
public final class AccountAuthActivity_MembersInjector implements MembersInjector<AccountAuthActivity> {
  /**
   * Providers are kept rather than resolved values, so nothing is fetched until injection time.
   */
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<CustomerInfoService> mCustomerInfoServiceProvider;

  private final Provider<RecommendationsHelper> recommendationsHelperProvider;

  private final Provider<PushRegistrationService> pushRegistrationServiceProvider;

  private final Provider<AkitaService> akitaServiceProvider;

  private final Provider<MafiaSessionInfo> mafiaSessionInfoProvider;

  /**
   * Stores the providers without checking them, so a null provider only fails with a
   * NullPointerException inside injectMembers when its get() is reached.
   */
  public AccountAuthActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CustomerInfoService> mCustomerInfoServiceProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider,
      Provider<PushRegistrationService> pushRegistrationServiceProvider,
      Provider<AkitaService> akitaServiceProvider,
      Provider<MafiaSessionInfo> mafiaSessionInfoProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.mCustomerInfoServiceProvider = mCustomerInfoServiceProvider;
    this.recommendationsHelperProvider = recommendationsHelperProvider;
    this.pushRegistrationServiceProvider = pushRegistrationServiceProvider;
    this.akitaServiceProvider = akitaServiceProvider;
    this.mafiaSessionInfoProvider = mafiaSessionInfoProvider;
  }

  /**
   * Factory for the injector; the arguments must be in the same order as the constructor's because
   * all seven are passed straight through.
   */
  public static MembersInjector<AccountAuthActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<CustomerInfoService> mCustomerInfoServiceProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider,
      Provider<PushRegistrationService> pushRegistrationServiceProvider,
      Provider<AkitaService> akitaServiceProvider,
      Provider<MafiaSessionInfo> mafiaSessionInfoProvider) {
    return new AccountAuthActivity_MembersInjector(searchServiceProvider, titaniteServiceProvider, mCustomerInfoServiceProvider, recommendationsHelperProvider, pushRegistrationServiceProvider, akitaServiceProvider, mafiaSessionInfoProvider);
  }

  @Override
  public void injectMembers(AccountAuthActivity instance) {
    // Rejects a null activity up front with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider's get() runs once per call, top to bottom, so if one throws, the fields above
    // it are already set and the ones below keep their old values.
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.mCustomerInfoService = mCustomerInfoServiceProvider.get();
    instance.recommendationsHelper = recommendationsHelperProvider.get();
    instance.pushRegistrationService = pushRegistrationServiceProvider.get();
    instance.akitaService = akitaServiceProvider.get();
    instance.mafiaSessionInfo = mafiaSessionInfoProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check for a null instance, so a null activity fails
   * only at the field assignment.
   */
  public static void injectMCustomerInfoService(AccountAuthActivity instance,
      Provider<CustomerInfoService> mCustomerInfoServiceProvider) {
    instance.mCustomerInfoService = mCustomerInfoServiceProvider.get();
  }

  public static void injectRecommendationsHelper(AccountAuthActivity instance,
      Provider<RecommendationsHelper> recommendationsHelperProvider) {
    instance.recommendationsHelper = recommendationsHelperProvider.get();
  }

  public static void injectPushRegistrationService(AccountAuthActivity instance,
      Provider<PushRegistrationService> pushRegistrationServiceProvider) {
    instance.pushRegistrationService = pushRegistrationServiceProvider.get();
  }

  public static void injectAkitaService(AccountAuthActivity instance,
      Provider<AkitaService> akitaServiceProvider) {
    instance.akitaService = akitaServiceProvider.get();
  }

  public static void injectMafiaSessionInfo(AccountAuthActivity instance,
      Provider<MafiaSessionInfo> mafiaSessionInfoProvider) {
    instance.mafiaSessionInfo = mafiaSessionInfoProvider.get();
  }
}
