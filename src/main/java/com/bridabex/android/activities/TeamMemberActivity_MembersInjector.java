/*
 * Fills a TeamMemberActivity's searchService, titaniteService and s3Service fields from three
 * Providers given to the constructor or to create. injectMembers rejects a null activity, then
 * calls get on each provider in turn and assigns the result to the matching field. injectS3Service
 * sets only s3Service from a provider passed to it, with no injector instance needed.
 */
package com.bridabex.android.activities;

import com.bridabex.android.retrofit.service.S3Service;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeamMemberActivity_MembersInjector implements MembersInjector<TeamMemberActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<S3Service> s3ServiceProvider;

  public TeamMemberActivity_MembersInjector(Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider, Provider<S3Service> s3ServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.s3ServiceProvider = s3ServiceProvider;
  }

  public static MembersInjector<TeamMemberActivity> create(Provider<SearchService> searchServiceProvider, Provider<TitaniteService> titaniteServiceProvider, Provider<S3Service> s3ServiceProvider) {
    return new TeamMemberActivity_MembersInjector(searchServiceProvider, titaniteServiceProvider, s3ServiceProvider);
  }

  @Override
  public void injectMembers(TeamMemberActivity instance) {
    // The null check runs before any provider is asked, so a null instance causes no get calls. If
    // a later get throws, the fields assigned before it keep their new values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.s3Service = s3ServiceProvider.get();
  }

  public static void injectS3Service(TeamMemberActivity instance,
      Provider<S3Service> s3ServiceProvider) {
    instance.s3Service = s3ServiceProvider.get();
  }
}
