/*
 * Fills AddToListBottomSheetFragment's two injected fields, myListsDAO and listCloudService, from
 * Dagger providers. injectMembers sets both fields, and each static inject method sets one. A
 * provider's get is called on every injection, so whether instances are shared depends on the
 * provider.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.realm.impl.MyListsDAO;
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddToListBottomSheetFragment_MembersInjector implements MembersInjector<AddToListBottomSheetFragment> {
  private final Provider<MyListsDAO> myListsDAOProvider;

  private final Provider<CCListService> listCloudServiceProvider;

  public AddToListBottomSheetFragment_MembersInjector(
      Provider<MyListsDAO> myListsDAOProvider, Provider<CCListService> listCloudServiceProvider) {
    this.myListsDAOProvider = myListsDAOProvider;
    this.listCloudServiceProvider = listCloudServiceProvider;
  }

  public static MembersInjector<AddToListBottomSheetFragment> create(
      Provider<MyListsDAO> myListsDAOProvider, Provider<CCListService> listCloudServiceProvider) {
    return new AddToListBottomSheetFragment_MembersInjector(
        myListsDAOProvider, listCloudServiceProvider);
  }

  @Override
  public void injectMembers(AddToListBottomSheetFragment instance) {
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.myListsDAO = myListsDAOProvider.get();
    instance.listCloudService = listCloudServiceProvider.get();
  }

  /**
   * Unlike injectMembers, these static setters do not check the instance for null.
   */
  public static void injectMyListsDAO(
      AddToListBottomSheetFragment instance, Provider<MyListsDAO> myListsDAOProvider) {
    instance.myListsDAO = myListsDAOProvider.get();
  }

  public static void injectListCloudService(
      AddToListBottomSheetFragment instance, Provider<CCListService> listCloudServiceProvider) {
    instance.listCloudService = listCloudServiceProvider.get();
  }
}
