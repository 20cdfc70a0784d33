/*
 * Sets the pinch-zoom helper on a SearchResultsRecyclerView from a Provider. The instance method
 * rejects a null view with NullPointerException, while the static method assigns without that
 * check. Both reach the field directly, which relies on this class sharing the view's package and
 * the field not being private.
 */
package com.bridabex.android.views;

import com.bridabex.android.helpers.PinchZoomGuideHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchResultsRecyclerView_MembersInjector implements MembersInjector<SearchResultsRecyclerView> {

    public static MembersInjector<SearchResultsRecyclerView> create(Provider<PinchZoomGuideHelper> mPinchHelperProvider) {
        return new SearchResultsRecyclerView_MembersInjector(mPinchHelperProvider);
    }

    private final Provider<PinchZoomGuideHelper> mPinchHelperProvider;

    public SearchResultsRecyclerView_MembersInjector(Provider<PinchZoomGuideHelper> mPinchHelperProvider) {
        this.mPinchHelperProvider = mPinchHelperProvider;
    }

    @Override
    public void injectMembers(SearchResultsRecyclerView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // A new get() is made on each injection, so whether instances share one helper depends on
        // how the provider is scoped.
        instance.mPinchHelper = mPinchHelperProvider.get();
    }

    public static void injectMPinchHelper(SearchResultsRecyclerView instance, Provider<PinchZoomGuideHelper> mPinchHelperProvider) {
        instance.mPinchHelper = mPinchHelperProvider.get();
    }
}
