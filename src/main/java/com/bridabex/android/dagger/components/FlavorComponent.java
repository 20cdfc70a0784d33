/*
 * Dagger component definition under FlavorScope that depends on the app component and exposes the
 * banner response provided by FlavorNetworkMod.
 */
package com.bridabex.android.dagger.components;

import com.bridabex.android.dagger.modules.FlavorNetworkMod;
import com.bridabex.android.dagger.modules.FlavorScope;
import com.bridabex.android.mafiamodel.symphony.SymphonyImagesResponse;

import dagger.Component;

import rx.Observable;

@FlavorScope
@Component(modules = FlavorNetworkMod.class,
dependencies = ZAppComponent.class)
public interface FlavorComponent {
    Observable<SymphonyImagesResponse> sixpmBannerResponse();
}
