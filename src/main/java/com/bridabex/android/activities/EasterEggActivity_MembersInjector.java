/*
 * Fills the SearchService, TitaniteService and S3Service fields of an EasterEggActivity from
 * Providers captured by the constructor or by create. injectMembers sets all three after a null
 * check, while the static injectS3Service sets only s3Service from a provider the caller passes
 * in.
 */
package com.bridabex.android.activities;

import com.bridabex.android.retrofit.service.S3Service;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EasterEggActivity_MembersInjector implements MembersInjector<EasterEggActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<S3Service> s3ServiceProvider;

  public EasterEggActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<S3Service> s3ServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.s3ServiceProvider = s3ServiceProvider;
  }

  public static MembersInjector<EasterEggActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<S3Service> s3ServiceProvider) {
    return new EasterEggActivity_MembersInjector(
        searchServiceProvider, titaniteServiceProvider, s3ServiceProvider);
  }

  @Override
  public void injectMembers(EasterEggActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The body of EasterEggActivity does not declare these two fields, so they come from a
    // superclass. They are set before s3Service.
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.s3Service = s3ServiceProvider.get();
  }

  /**
   * This helper has no null check of its own, so a null instance fails with a plain
   * NullPointerException when the field is assigned.
   */
  public static void injectS3Service(
      EasterEggActivity instance, Provider<S3Service> s3ServiceProvider) {
    instance.s3Service = s3ServiceProvider.get();
  }
}
