/*
 * Fills a ThreeSixtyViewActivity's two injected fields from providers, after a supertype injector
 * has filled the fields declared for BaseActivity. create is a static factory over the
 * constructor, and every injectMembers call asks both providers again.
 */
package com.bridabex.android.activities;

import com.bridabex.android.helpers.ThreeSixtyImageHelper;
import com.bridabex.android.retrofit.ThreeSixtyImageService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the activity's injected fields. BridabexApplication's component calls it from onCreate
 * before any field is used.
 */
public final class ThreeSixtyViewActivity_MembersInjector implements MembersInjector<ThreeSixtyViewActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<ThreeSixtyImageService> mThreeSixtyImageServiceProvider;
  private final Provider<ThreeSixtyImageHelper> mThreeSixtyImageHelperProvider;

  public ThreeSixtyViewActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<ThreeSixtyImageService> mThreeSixtyImageServiceProvider, 
      Provider<ThreeSixtyImageHelper> mThreeSixtyImageHelperProvider) {
    // These asserts check the arguments only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mThreeSixtyImageServiceProvider != null;
    this.mThreeSixtyImageServiceProvider = mThreeSixtyImageServiceProvider;
    assert mThreeSixtyImageHelperProvider != null;
    this.mThreeSixtyImageHelperProvider = mThreeSixtyImageHelperProvider;
  }

  @Override
  public final void injectMembers(ThreeSixtyViewActivity instance) {
    // A null activity is rejected before any injector or provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseActivity's fields are filled first, then this class's. Whether get hands out new or
    // shared instances depends on the providers supplied.
    supertypeInjector.injectMembers(instance);
    instance.mThreeSixtyImageService = mThreeSixtyImageServiceProvider.get();
    instance.mThreeSixtyImageHelper = mThreeSixtyImageHelperProvider.get();
  }

  public static MembersInjector<ThreeSixtyViewActivity> create(
      MembersInjector<BaseActivity> supertypeInjector, 
      Provider<ThreeSixtyImageService> mThreeSixtyImageServiceProvider, 
      Provider<ThreeSixtyImageHelper> mThreeSixtyImageHelperProvider) {  
    return new ThreeSixtyViewActivity_MembersInjector(supertypeInjector, mThreeSixtyImageServiceProvider, mThreeSixtyImageHelperProvider);
  }
}
