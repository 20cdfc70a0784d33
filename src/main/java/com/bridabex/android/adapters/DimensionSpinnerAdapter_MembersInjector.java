/*
 * Fills the four @Inject fields of DimensionSpinnerAdapter from javax.inject Providers.
 * injectMembers takes one value from each Provider and assigns it straight into the adapter's
 * package-visible fields. For that reason those fields cannot be private, and this class must stay
 * in the same package. The static inject methods set a single field each. Whether repeated
 * injections share instances depends on how each Provider is bound.
 */
package com.bridabex.android.adapters;

import com.bridabex.android.mafiamodel.push.NotifyMeHelper;
import com.bridabex.android.bridabex_providers.AuthProvider;
import com.bridabex.android.bridabex_providers.FirebaseProvider;
import com.bridabex.android.bridabex_providers.DorteviaProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DimensionSpinnerAdapter_MembersInjector implements MembersInjector<DimensionSpinnerAdapter> {
  /**
   * Each field is a Provider, not the value itself, so a fresh get() happens on every injection.
   */
  private final Provider<DorteviaProvider> dorteviaProvider;

  private final Provider<FirebaseProvider> firebaseProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<NotifyMeHelper> notifyMeHelperProvider;

  public DimensionSpinnerAdapter_MembersInjector(Provider<DorteviaProvider> dorteviaProvider,
      Provider<FirebaseProvider> firebaseProvider, Provider<AuthProvider> authProvider,
      Provider<NotifyMeHelper> notifyMeHelperProvider) {
    this.dorteviaProvider = dorteviaProvider;
    this.firebaseProvider = firebaseProvider;
    this.authProvider = authProvider;
    this.notifyMeHelperProvider = notifyMeHelperProvider;
  }

  /**
   * Only wraps the constructor; it does no validation and holds no cache.
   */
  public static MembersInjector<DimensionSpinnerAdapter> create(Provider<DorteviaProvider> dorteviaProvider,
      Provider<FirebaseProvider> firebaseProvider, Provider<AuthProvider> authProvider,
      Provider<NotifyMeHelper> notifyMeHelperProvider) {
    return new DimensionSpinnerAdapter_MembersInjector(dorteviaProvider,firebaseProvider,authProvider,notifyMeHelperProvider);
  }

  @Override
  public void injectMembers(DimensionSpinnerAdapter instance) {
    // A null adapter fails at once with a NullPointerException instead of failing partway through
    // the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  else {
      // Values are taken in field order; if one get() throws, the fields after it stay unset.
      instance.dorteviaProvider = dorteviaProvider.get();
      instance.firebaseProvider = firebaseProvider.get();
      instance.authProvider = authProvider.get();
      instance.notifyMeHelper = notifyMeHelperProvider.get();
    }
  }

  /**
   * These set one field each from a single Provider, independent of any injector instance.
   */
  public static void injectDorteviaProvider(DimensionSpinnerAdapter instance,
      Provider<DorteviaProvider> dorteviaProviderProvider) {
    instance.dorteviaProvider = dorteviaProviderProvider.get();
  }

  public static void injectFirebaseProvider(DimensionSpinnerAdapter instance,
      Provider<FirebaseProvider> firebaseProviderProvider) {
    instance.firebaseProvider = firebaseProviderProvider.get();
  }

  public static void injectAuthProvider(DimensionSpinnerAdapter instance,
      Provider<AuthProvider> authProviderProvider) {
    instance.authProvider = authProviderProvider.get();
  }

  public static void injectNotifyMeHelper(DimensionSpinnerAdapter instance,
      Provider<NotifyMeHelper> notifyMeHelperProvider) {
    instance.notifyMeHelper = notifyMeHelperProvider.get();
  }
}
