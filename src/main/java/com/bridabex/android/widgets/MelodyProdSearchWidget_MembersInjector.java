/*
 * Sets a MelodyProdSearchWidget's pdpProvider field from the one provider it holds. The provider
 * is resolved anew on each injectMembers call, and a null widget causes a NullPointerException.
 */
package com.bridabex.android.widgets;

import com.bridabex.android.providers.PDPProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MelodyProdSearchWidget_MembersInjector implements MembersInjector<MelodyProdSearchWidget> {
  private final Provider<PDPProvider> pdpProvider;

  public MelodyProdSearchWidget_MembersInjector(Provider<PDPProvider> pdpProvider) {
    this.pdpProvider = pdpProvider;
  }

  /**
   * Static factory equivalent to the constructor. The provider is stored here, not resolved.
   */
  public static MembersInjector<MelodyProdSearchWidget> create(Provider<PDPProvider> pdpProvider) {
    return new MelodyProdSearchWidget_MembersInjector(pdpProvider);
  }

  @Override
  public void injectMembers(MelodyProdSearchWidget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pdpProvider = pdpProvider.get();
  }
}
