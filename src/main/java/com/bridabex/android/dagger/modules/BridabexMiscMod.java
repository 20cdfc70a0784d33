/*
 * Supplies the app-wide objects that do not belong to another module. Retrofit service interfaces
 * are created from named Retrofit instances, and helper and provider implementations are
 * constructed directly. Some interface types are mapped onto an object another method here already
 * supplies. Every method is @AppScope, so Dagger builds each binding at most once per component
 * and reuses it. Several methods consume bindings made in this class: both AuthProvider types
 * resolve to the AuthenticationHandler, the newer DorteviaProvider type resolves to the
 * DorteviaProvider object, and BranchDeepLinkHandler and MenuOptionsHandler both take the
 * IntentFactoryProvider bound here.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.R;

import com.bridabex.android.authentication.AuthenticationHandler;
import com.bridabex.android.dagger.AppScope;
import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.helpers.FavoritesHelper;
import com.bridabex.android.mafiamodel.push.NotifyMeHelper;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.providers.CartActionsProviderImpl;
import com.bridabex.android.providers.FirebaseProviderImpl;
import com.bridabex.android.providers.ProductActionsProviderImpl;
import com.bridabex.android.providers.DorteviaProviderImpl;
import com.bridabex.android.retrofit.service.OpalService;
import com.bridabex.android.retrofit.service.OpalService2;
import com.bridabex.android.retrofit.service.OpenMarketService;
import com.bridabex.android.retrofit.service.BridabexAskService;
import com.bridabex.android.retrofit.service.mafia.PushSubscriptionService;
import com.bridabex.android.bridabex_providers.AuthProvider;
import com.bridabex.android.bridabex_providers.CartActionsProvider;
import com.bridabex.android.bridabex_providers.FirebaseProvider;
import com.bridabex.android.bridabex_providers.PreferencesProvider;
import com.bridabex.android.bridabex_providers.ProductActionsProvider;
import com.bridabex.android.bridabex_providers.DorteviaProvider;

import com.bridabex.android.activities.BranchDeepLinkHandler;
import com.bridabex.android.daos.CustomerDAO;
import com.bridabex.android.daos.PromotionMetaData;
import com.bridabex.android.providers.AddToListProvider;
import com.bridabex.android.providers.AddToListProviderImpl;
import com.bridabex.android.providers.FavoritesProvider;
import com.bridabex.android.providers.FavoritesProviderImpl;
import com.bridabex.android.providers.FeatureFlagRepository;
import com.bridabex.android.providers.FirebaseFeatureFlagRepository;
import com.bridabex.android.providers.IntentFactoryProvider;
import com.bridabex.android.providers.IntentFactoryProviderImpl;
import com.bridabex.android.providers.PDPProvider;
import com.bridabex.android.providers.PDPProviderImpl;
import com.bridabex.android.util.MenuOptionsHandler;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.inktomi.cirrus.CirrusClient;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

/**
 * Has no fields and no constructor arguments, so Dagger can instantiate it itself. The CartHelper,
 * PushSubscriptionService, CustomerDAO and named Retrofit inputs must still be resolvable in the
 * same component.
 */
@dagger.Module
public class BridabexMiscMod {
    @AppScope
    @Provides
    AuthenticationHandler provideAuthHandler(Context context) {
        // The Context comes from ZMod, which binds the Application, so the handler never holds an
        // Activity.
        return new AuthenticationHandler(context);
    }

    @AppScope
    @Provides
    OpenMarketService provideOpenMarketService(@Named("openmarket") Retrofit retrofit) {
        // Retrofit.create returns a proxy that implements the interface. Its base URL and
        // converters are whatever the Retrofit bound as "openmarket" was configured with.
        return retrofit.create(OpenMarketService.class);
    }

    @AppScope
    @Provides
    FavoritesHelper provideFavoritesHelper(CartHelper cartHelper) {
        // As an @AppScope binding, the helper keeps the first CartHelper it receives for the
        // component's whole life.
        return new FavoritesHelper(cartHelper);
    }

    @AppScope
    @Provides
    PreferencesProvider providePreferencesProvider() {
        // Returns whatever BridabexPreferences.get() yields instead of constructing a new object.
        return BridabexPreferences.get();
    }

    @AppScope
    @Provides
    DorteviaProvider provideDorteviaProvider() {
        return new DorteviaProviderImpl();
    }

    @AppScope
    @Provides
    ProductActionsProvider provideProductActionsProvider() {
        return new ProductActionsProviderImpl();
    }

    @AppScope
    @Provides
    com.bridabex.android.providers.ProductActionsProvider provideNewProductActionsProvider() {
        // Creates a second ProductActionsProviderImpl, distinct from the one
        // provideProductActionsProvider returns. Within one scope, the two ProductActionsProvider
        // types therefore inject two different objects, and state held in one is not visible
        // through the other.
        return new ProductActionsProviderImpl();
    }

    @AppScope
    @Provides
    CartActionsProvider provideCartActionsProvider() {
        return new CartActionsProviderImpl();
    }

    @AppScope
    @Provides
    FirebaseProvider provideFirebaseProvider(Context context) {
        return new FirebaseProviderImpl(context);
    }

    @AppScope
    @Provides
    NotifyMeHelper provideNotifyMeHelper(PushSubscriptionService pushSubscriptionService) {
        return new NotifyMeHelper(pushSubscriptionService);
    }

    @AppScope
    @Provides
    BridabexAskService provideBridabexAskService(@Named("bridabexAsk") Retrofit retrofit) {
        // "bridabexAsk", "opal" and "opal2" name separate Retrofit bindings. Swapping them would
        // create a service against the other Retrofit instance.
        return retrofit.create(BridabexAskService.class);
    }

    @AppScope
    @Provides
    OpalService provideOpalService(@Named("opal") Retrofit retrofit) {
        return retrofit.create(OpalService.class);
    }

    @AppScope
    @Provides
    OpalService2 provideOpalService2(@Named("opal2") Retrofit retrofit) {
        return retrofit.create(OpalService2.class);
    }

    @AppScope
    @Provides
    AuthProvider provideAuthProvider(AuthenticationHandler authenticationHandler) {
        // Returns the scoped AuthenticationHandler itself rather than wrapping it. Code that
        // injects AuthProvider and code that injects AuthenticationHandler share one object.
        return authenticationHandler;
    }

    /** The newer provider types, served by the same instances as the bridabex_providers ones. */
    @AppScope
    @Provides
    com.bridabex.android.providers.AuthProvider provideNewAuthProvider(AuthenticationHandler authenticationHandler) {
        // This is the same object provideAuthProvider returns, exposed under the providers
        // package's AuthProvider type.
        return authenticationHandler;
    }

    @AppScope
    @Provides
    com.bridabex.android.providers.PreferencesProvider provideNewPreferencesProvider() {
        // Calls BridabexPreferences.get() again instead of reusing the PreferencesProvider
        // binding. The two preference types share an object only if that call returns the same one
        // each time.
        return BridabexPreferences.get();
    }

    @AppScope
    @Provides
    com.bridabex.android.providers.DorteviaProvider provideNewDorteviaProvider(DorteviaProvider dorteviaProvider) {
        // The cast works because provideDorteviaProvider constructs a DorteviaProviderImpl.
        // Binding the older interface to any other implementation would make this line throw
        // ClassCastException. While the cast holds, both DorteviaProvider types resolve to one
        // scoped object.
        return (DorteviaProviderImpl) dorteviaProvider;
    }

    @AppScope
    @Provides
    PromotionMetaData providePromoMetaData(CustomerDAO customerDAO) {
        return new PromotionMetaData(customerDAO);
    }

    @AppScope
    @Provides
    PDPProvider providePdpProvider() {
        return new PDPProviderImpl();
    }

    @AppScope
    @Provides
    FirebaseRemoteConfig provideFirebaseRemoteConfig() {
        // Returns the library's default-app instance. The only consumer in this class is the
        // feature flag repository below.
        return FirebaseRemoteConfig.getInstance();
    }

    @AppScope
    @Provides
    FeatureFlagRepository providerFeatureFlagRepository(FirebaseRemoteConfig firebaseRemoteConfig) {
        return new FirebaseFeatureFlagRepository(firebaseRemoteConfig);
    }

    @AppScope
    @Provides
    IntentFactoryProvider provideIntentFactory() {
        // This one IntentFactoryProvider is passed to both BranchDeepLinkHandler and
        // MenuOptionsHandler.
        return new IntentFactoryProviderImpl();
    }

    @AppScope
    @Provides
    AddToListProvider provideAddToListProvider() {
        return new AddToListProviderImpl();
    }

    @AppScope
    @Provides
    FavoritesProvider provideFavoritesProvider() {
        return new FavoritesProviderImpl();
    }

    @AppScope
    @Provides
    BranchDeepLinkHandler provideBranchDeepLinkHandler(Context context, IntentFactoryProvider intentFactory) {
        return new BranchDeepLinkHandler(context, intentFactory);
    }

    @AppScope
    @Provides
    MenuOptionsHandler provideMenuOptionsHandler(IntentFactoryProvider intentFactory) {
        return new MenuOptionsHandler(intentFactory);
    }

    @AppScope
    @Provides
    CirrusClient provideCirrusClient(Context context) {
        // The endpoint is read from the weather_forecast_uri string resource when this binding is
        // first provisioned. Because the client is scoped, later resource changes do not reach it.
        return new CirrusClient(context.getString(R.string.weather_forecast_uri));
    }
}
