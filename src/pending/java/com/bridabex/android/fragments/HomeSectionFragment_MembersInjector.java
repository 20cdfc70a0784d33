/*
 * Dagger members injector for HomeSectionFragment. injectMembers first runs the BaseFragment
 * injector and then sets searchService from its provider. create is a static factory that wraps
 * the constructor.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.retrofit.SearchService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class HomeSectionFragment_MembersInjector implements MembersInjector<HomeSectionFragment> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<SearchService> searchServiceProvider;

    public HomeSectionFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
                                               Provider<SearchService> searchServiceProvider) {
        // These asserts run only with assertions enabled. Without them a null provider is stored
        // and fails later, on injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert searchServiceProvider != null;
        this.searchServiceProvider = searchServiceProvider;
    }

    @Override
    public final void injectMembers(HomeSectionFragment instance) {
        // A null target is rejected with an explicit message before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields declared in BaseFragment are filled before this class's own field.
        supertypeInjector.injectMembers(instance);
        // get() is called on each injection. Whether every fragment gets the same SearchService
        // depends on how the provider is scoped.
        instance.searchService = searchServiceProvider.get();
    }

    public static MembersInjector<HomeSectionFragment> create(
            MembersInjector<BaseFragment> supertypeInjector,
            Provider<SearchService> searchServiceProvider) {
        return new HomeSectionFragment_MembersInjector(supertypeInjector, searchServiceProvider);
    }
}
