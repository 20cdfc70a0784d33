/*
 * Sets the injectable BridabexAskService field of a ZAskFeedLiveData from a Provider: create wraps
 * the provider, and injectMembers assigns the field.
 */
package com.bridabex.android.livedata;

import com.bridabex.android.retrofit.service.BridabexAskService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZAskFeedLiveData_MembersInjector implements MembersInjector<ZAskFeedLiveData> {
    private final Provider<BridabexAskService> bridabexAskServiceProvider;

    public ZAskFeedLiveData_MembersInjector(Provider<BridabexAskService> bridabexAskServiceProvider) {
        this.bridabexAskServiceProvider = bridabexAskServiceProvider;
    }

    public static MembersInjector<ZAskFeedLiveData> create(Provider<BridabexAskService> bridabexAskServiceProvider) {
        return new ZAskFeedLiveData_MembersInjector(bridabexAskServiceProvider);
    }

    @Override
    public void injectMembers(ZAskFeedLiveData instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked again on each injection, so whether instances share one
            // service depends on how the provider is scoped.
            instance.bridabexAskService = ((bridabexAskServiceProvider.get()));
        }
    }
}
