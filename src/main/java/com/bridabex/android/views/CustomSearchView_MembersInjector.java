/*
 * Equips a CustomSearchView with four dependencies, a TitaniteService, a SearchService, a
 * DorteviaProvider and an IntentFactoryProvider, each fetched from its own Provider when
 * injectMembers runs. The injector holds only the four providers. Each call fetches the
 * dependencies in declaration order and stops at the first provider that throws, so the fields
 * after it keep their prior values.
 */
package com.bridabex.android.views;

import com.bridabex.android.providers.IntentFactoryProvider;
import com.bridabex.android.bridabex_providers.DorteviaProvider;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomSearchView_MembersInjector implements MembersInjector<CustomSearchView> {
	private final Provider<TitaniteService> titaniteServiceProvider;
	private final Provider<SearchService> searchServiceProvider;
	private final Provider<DorteviaProvider> dorteviaProvider;
	private final Provider<IntentFactoryProvider> intentFactoryProvider;

    /**
     * The constructor and create take the providers in the same order. Every parameter has a
     * distinct type, so mixing up the order fails to compile rather than wiring the wrong
     * dependency.
     */
    public CustomSearchView_MembersInjector(Provider<TitaniteService> titaniteServiceProvider, Provider<SearchService> searchServiceProvider, Provider<DorteviaProvider> dorteviaProvider, Provider<IntentFactoryProvider> intentFactoryProvider) {
		this.titaniteServiceProvider = titaniteServiceProvider;
		this.searchServiceProvider = searchServiceProvider;
		this.dorteviaProvider = dorteviaProvider;
		this.intentFactoryProvider = intentFactoryProvider;
	}

    public static MembersInjector<CustomSearchView> create(Provider<TitaniteService> titaniteServiceProvider, Provider<SearchService> searchServiceProvider, Provider<DorteviaProvider> dorteviaProvider, Provider<IntentFactoryProvider> intentFactoryProvider) {
		return new CustomSearchView_MembersInjector(titaniteServiceProvider, searchServiceProvider, dorteviaProvider, intentFactoryProvider);
	}

    @Override
    public void injectMembers(CustomSearchView instance) {
		// A null instance throws before any of the four providers is read.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			instance.titaniteService = titaniteServiceProvider.get();
			instance.searchService = searchServiceProvider.get();
			// The view's dorteviaProvider field receives the DorteviaProvider instance, not this
			// injector's Provider wrapper of the same name.
			instance.dorteviaProvider = dorteviaProvider.get();
			// The view's field here is intentFactory, fed from intentFactoryProvider.
			instance.intentFactory = intentFactoryProvider.get();
		}
	}
	}
