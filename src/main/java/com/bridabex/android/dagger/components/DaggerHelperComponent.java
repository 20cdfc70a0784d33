/*
 * Dagger implementation of HelperComponent, built from a required HelperMod. It injects a pinch
 * zoom guide helper into SearchResultsRecyclerView instances and exposes a push notification
 * helper. Both providers are wrapped in DoubleCheck, so one component instance creates each helper
 * at most once and returns that same instance afterwards.
 */
package com.bridabex.android.dagger.components;

import com.bridabex.android.dagger.modules.HelperMod;
import com.bridabex.android.dagger.modules.HelperMod_ProvideNotificationHelperFactory;
import com.bridabex.android.dagger.modules.HelperMod_ProvidePinchZoomGuideHelperFactory;
import com.bridabex.android.helpers.PinchZoomGuideHelper;
import com.bridabex.android.helpers.PushNotificationHelper;
import com.bridabex.android.views.SearchResultsRecyclerView;
import com.bridabex.android.views.SearchResultsRecyclerView_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHelperComponent implements HelperComponent {
  private Provider<PinchZoomGuideHelper> providePinchZoomGuideHelperProvider;

  private MembersInjector<SearchResultsRecyclerView> searchResultsRecyclerViewMembersInjector;

  private Provider<PushNotificationHelper> provideNotificationHelperProvider;

  private DaggerHelperComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // Built before the members injector, which is handed this same cached provider. As a result,
    // every view injected by this component receives the same guide helper.
    this.providePinchZoomGuideHelperProvider = DoubleCheck.provider(HelperMod_ProvidePinchZoomGuideHelperFactory.create(builder.helperMod));
    this.searchResultsRecyclerViewMembersInjector = SearchResultsRecyclerView_MembersInjector.create(providePinchZoomGuideHelperProvider);
    this.provideNotificationHelperProvider = DoubleCheck.provider(HelperMod_ProvideNotificationHelperFactory.create(builder.helperMod));
  }

  @Override
  public void inject(SearchResultsRecyclerView recyclerView) {  
    searchResultsRecyclerViewMembersInjector.injectMembers(recyclerView);
  }

  @Override
  public PushNotificationHelper notificationHelper() {  
    return provideNotificationHelperProvider.get();
  }

  public static final class Builder {
    private HelperMod helperMod;
  
    private Builder() {  
    }
  
    public HelperComponent build() {  
      // Unlike the ORM and flavor builders, no default module is created here, so calling build
      // without helperMod throws IllegalStateException.
      if (helperMod == null) {
        throw new IllegalStateException(HelperMod.class.getCanonicalName() + " must be set");
      }
      return new DaggerHelperComponent(this);
    }
  
    public Builder helperMod(HelperMod helperMod) {  
      this.helperMod = Preconditions.checkNotNull(helperMod);
      return this;
    }
  }
}
