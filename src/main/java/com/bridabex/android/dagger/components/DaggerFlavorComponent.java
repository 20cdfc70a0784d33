/*
 * Dagger implementation of FlavorComponent that exposes one Observable of banner images. The
 * context and the SymphonyComponentStore come from the ZAppComponent dependency through two small
 * adapter providers. FlavorNetworkMod's factory combines them into the banner response. That
 * provider is not wrapped in DoubleCheck, so each sixpmBannerResponse call goes back to the module
 * factory.
 */
package com.bridabex.android.dagger.components;

import android.content.Context;

import com.bridabex.android.dagger.modules.FlavorNetworkMod;
import com.bridabex.android.dagger.modules.FlavorNetworkMod_ProvideSixpmBannerResponseFactory;
import com.bridabex.android.mafiamodel.symphony.SymphonyImagesResponse;
import com.bridabex.android.store.SymphonyComponentStore;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.Observable;

public final class DaggerFlavorComponent implements FlavorComponent {
  private Provider<SymphonyComponentStore> symphonyComponentStoreProvider;

  private Provider<Context> contextProvider;

  private Provider<Observable<SymphonyImagesResponse>> provideSixpmBannerResponseProvider;

  private DaggerFlavorComponent(Builder builder) {  
    initialize(builder);
  }

  public static Builder builder() {  
    return new Builder();
  }

  private void initialize(final Builder builder) {  
    // The adapters are created first because the factory's create takes them as inputs. They only
    // hold the app component and query it on each get, not here.
    this.contextProvider = new ContextProvider(builder.zAppComponent);
    this.symphonyComponentStoreProvider = new SymphonyComponentStoreProvider(builder.zAppComponent);
    this.provideSixpmBannerResponseProvider = FlavorNetworkMod_ProvideSixpmBannerResponseFactory.create(builder.flavorNetworkMod, contextProvider, symphonyComponentStoreProvider);
  }

  @Override
  public Observable<SymphonyImagesResponse> sixpmBannerResponse() {  
    return provideSixpmBannerResponseProvider.get();
  }

  public static final class Builder {
    private FlavorNetworkMod flavorNetworkMod;
    private ZAppComponent zAppComponent;
  
    private Builder() {  
    }
  
    public FlavorComponent build() {  
      // The module has a no-argument default and may be omitted, but the app component has no
      // default and must be set or build throws IllegalStateException.
      if (flavorNetworkMod == null) {
        this.flavorNetworkMod = new FlavorNetworkMod();
      }
      if (zAppComponent == null) {
        throw new IllegalStateException(ZAppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlavorComponent(this);
    }
  
    public Builder flavorNetworkMod(FlavorNetworkMod flavorNetworkMod) {  
      this.flavorNetworkMod = Preconditions.checkNotNull(flavorNetworkMod);
      return this;
    }
  
    public Builder zAppComponent(ZAppComponent zAppComponent) {  
      this.zAppComponent = Preconditions.checkNotNull(zAppComponent);
      return this;
    }
  }

  private static class ContextProvider implements Provider<Context> {
    private final ZAppComponent zAppComponent;

    ContextProvider(ZAppComponent zAppComponent) {
      this.zAppComponent = zAppComponent;
    }

    @Override
    public Context get() {
      // A null context from the app component is rejected with NullPointerException, since this
      // binding is not declared nullable.
      return Preconditions.checkNotNull(zAppComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class SymphonyComponentStoreProvider implements Provider<SymphonyComponentStore> {
    private final ZAppComponent zAppComponent;

    SymphonyComponentStoreProvider(ZAppComponent zAppComponent) {
      this.zAppComponent = zAppComponent;
    }

    @Override
    public SymphonyComponentStore get() {
      // The same null check as the context adapter, applied to the store.
      return Preconditions.checkNotNull(zAppComponent.symphonyComponentStore(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
