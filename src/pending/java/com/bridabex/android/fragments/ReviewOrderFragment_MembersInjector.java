/*
 * Dagger members injector for ReviewOrderFragment. injectMembers first runs the
 * BaseAuthenticatedFragment injector and then sets mPromoData from the PromotionMetaData provider.
 * create is a static factory that wraps the constructor.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.daos.PromotionMetaData;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ReviewOrderFragment_MembersInjector implements MembersInjector<ReviewOrderFragment> {
    private final MembersInjector<BaseAuthenticatedFragment> supertypeInjector;
    private final Provider<PromotionMetaData> mPromoDataProvider;

    public ReviewOrderFragment_MembersInjector(MembersInjector<BaseAuthenticatedFragment> supertypeInjector,
                                               Provider<PromotionMetaData> mPromoDataProvider) {
        // These asserts check the arguments only when assertions are enabled. Otherwise a null
        // provider is stored and fails later, on injection.
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert mPromoDataProvider != null;
        this.mPromoDataProvider = mPromoDataProvider;
    }

    @Override
    public final void injectMembers(ReviewOrderFragment instance) {
        // A null target fails here with an explicit message, before either injector runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Superclass fields are injected first, so the fragment's inherited dependencies are set
        // before mPromoData.
        supertypeInjector.injectMembers(instance);
        // The provider is asked for a value on each injection. Whether every fragment shares one
        // PromotionMetaData depends on how the provider is scoped.
        instance.mPromoData = mPromoDataProvider.get();
    }

    public static MembersInjector<ReviewOrderFragment> create(
            MembersInjector<BaseAuthenticatedFragment> supertypeInjector,
            Provider<PromotionMetaData> mPromoDataProvider) {
        return new ReviewOrderFragment_MembersInjector(supertypeInjector, mPromoDataProvider);
    }
}
