/*
 * Dagger members injector that sets VideoPlayerFragment's two provider fields from the Provider
 * objects given at construction. create is a static factory that calls the constructor.
 * injectMembers calls get() on each Provider every time it injects.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.bridabex_providers.PreferencesProvider;
import com.bridabex.android.bridabex_providers.DorteviaProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerFragment_MembersInjector implements MembersInjector<VideoPlayerFragment> {
  private final Provider<DorteviaProvider> dorteviaProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  public VideoPlayerFragment_MembersInjector(
      Provider<DorteviaProvider> dorteviaProvider,
       Provider<PreferencesProvider> preferencesProvider) {
    this.dorteviaProvider = dorteviaProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<VideoPlayerFragment> create(
      Provider<DorteviaProvider> dorteviaProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    return new VideoPlayerFragment_MembersInjector(dorteviaProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(VideoPlayerFragment instance) {
    // A null instance is rejected with NullPointerException before either field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dorteviaProvider = dorteviaProvider.get();
    instance.preferencesProvider = preferencesProvider.get();
  }
}
