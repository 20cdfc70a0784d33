/*
 * Builds the app-wide helpers and service clients for cart, recommendation, taxonomy, lifecycle
 * tracking, lists, 360 images and personalization. Each @Provides method takes its dependencies as
 * parameters, and Dagger resolves them from this module or from other modules. Every binding is
 * @AppScope, so a component with that scope hands out one instance per binding. Several bindings
 * here feed one another. Gson from provideGson goes into provideTitaniteService, which feeds the
 * cart helper, and that helper is then exposed as CartProvider. The event manager feeds the
 * lifecycle listener, which provideAppLifecycleHelper registers.
 */
package com.bridabex.android.dagger.modules;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.wire.WireTypeAdapterFactory;
import com.bridabex.android.R;
import com.bridabex.android.dagger.AppScope;
import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.helpers.AppLifecycleHelper;
import com.bridabex.android.helpers.EasterEggHelper;
import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.helpers.DorteviaHelper;
import com.bridabex.android.helpers.TaxonomyHelper;
import com.bridabex.android.listeners.ZFCAppLifecycleListener;
import com.bridabex.android.protobuf.ZFCEventManager;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.SimpleHttpService;
import com.bridabex.android.retrofit.service.janus.P13NService;
import com.bridabex.android.retrofit.service.mafia.CartService;
import com.bridabex.android.retrofit.service.mafia.CustomerInfoService;
import com.bridabex.android.retrofit.service.mafia.FavoriteService;
import com.bridabex.android.retrofit.service.patron.HttpService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.store.EasterEggStore;
import com.bridabex.android.store.StockIdToAsinStore;
import com.bridabex.android.store.TaxonomyStore;
import com.bridabex.android.titanite.TitaniteServiceImpl;
import com.bridabex.android.bridabex_providers.CartProvider;

import com.bridabex.android.authentication.AuthenticationHandler;
import com.android.volley.RequestQueue;
import com.bridabex.android.cache.CacheFactory;
import com.bridabex.android.helpers.ListsCollectionHelper;
import com.bridabex.android.helpers.ThreeSixtyImageHelper;
import com.bridabex.android.p13n.P13NConfig;
import com.bridabex.android.p13n.P13NRecommendationService;
import com.bridabex.android.retrofit.S3Service;
import com.bridabex.android.retrofit.ThreeSixtyImageService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCNewListService;
import com.bridabex.android.sqlite.impl.HomeP13NRealmDAO;
import com.bridabex.android.store.ListItemStore;
import com.bridabex.android.store.ListStore;
import com.bridabex.android.daos.PromotionMetaData;
import com.bridabex.android.daos.ZCartHelper;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class NetworkHelperMod {

    /**
     * Builds the cart helper from the cart, favorites and TitaniteService clients plus the
     * stock-id store. Its TitaniteService comes from provideTitaniteService below, so the Gson
     * built in provideGson reaches this helper through that service.
     */
    @Provides
    @AppScope
    CartHelper provideAmazonCartHelper(final CartService cartService,
                                       final StockIdToAsinStore stockIdToAsinStore,
                                       final FavoriteService favoriteService,
                                       final TitaniteService titaniteService) {
        return new CartHelper(cartService, stockIdToAsinStore, favoriteService, titaniteService);
    }

    @Provides
    @AppScope
    public EasterEggHelper provideEasterEggHelper(final EasterEggStore easterEggStore) {
        return new EasterEggHelper(easterEggStore);
    }

    /**
     * Combines a search client and a personalization client, neither of which is provided in this
     * module.
     */
    @Provides
    @AppScope
    RecommendationsHelper provideRecommendationHelper(final SearchService searchService,
                                                      final P13NService p13NService) {
        return new RecommendationsHelper(searchService, p13NService);
    }

    @Provides
    @AppScope
    DorteviaHelper provideDorteviaHelper(final Context appContext) {
        return new DorteviaHelper(appContext);
    }

    @Provides
    @AppScope
    public ZFCEventManager provideZFCEventManager(final Context appContext) {
        return new ZFCEventManager(appContext);
    }

    /**
     * Builds the listener that provideAppLifecycleHelper registers. The URI handed to it is read
     * from a string resource through the Application, so changing that resource changes the
     * listener's URI without touching this code.
     */
    @Provides
    @AppScope
    public ZFCAppLifecycleListener provideZFCActivityLifecycleListener(final ZFCEventManager zfcEventManager,
                                                                       final CustomerInfoService customerInfoService,
                                                                       final HttpService httpService,
                                                                       final Application zfcApp) {

        // The constructor takes the customer-info service first and the event manager second,
        // which is the reverse of this method's parameter order. Keep the two in step when editing
        // either side.
        return new ZFCAppLifecycleListener(customerInfoService,
                zfcEventManager,
                httpService, zfcApp.getString(R.string.akamai_uri));
    }

    /**
     * The listener is registered before the helper is returned, so every consumer receives a
     * helper that already has it attached. Both bindings are app-scoped, so the registered
     * listener is the same instance other injectees get.
     */
    @Provides
    @AppScope
    AppLifecycleHelper provideAppLifecycleHelper(final ZFCAppLifecycleListener zfcAppLifecycleListener,
                                                 final Application zfcApp) {
        AppLifecycleHelper appLifecycleHelper = new AppLifecycleHelper(zfcApp);
        appLifecycleHelper.registerListener(zfcAppLifecycleListener);
        return appLifecycleHelper;
    }

    @Provides
    @AppScope
    TaxonomyHelper provideTaxonomyHelper(final Application zfcApp,
                                         final TaxonomyStore taxonomyStore) {
        return new TaxonomyHelper(zfcApp, taxonomyStore);
    }

    @Provides
    @AppScope
    SimpleHttpService provideSimpleHttpService(@Named("simpleAdapterNoRedirects") final Retrofit restAdapter) {
        return restAdapter.create(SimpleHttpService.class);
    }

    @Provides
    @AppScope
    TitaniteService provideTitaniteService(final Gson gson,
                                           final Context appContext) {
        return new TitaniteServiceImpl(gson, appContext);
    }

    /**
     * Type adapter factories must be registered before create(), because the Gson it builds cannot
     * be reconfigured afterwards.
     */
    @Provides
    @AppScope
    Gson provideGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new WireTypeAdapterFactory())   // Allows Gson to handle Wire objects
                .create();
    }

    /**
     * Rebinds the app-scoped CartHelper as CartProvider without building a new object. Code asking
     * for either type gets the same helper and shares its state.
     */
    @Provides
    @AppScope
    CartProvider provideAmazonCartProvider(final CartHelper cartHelper) {
        return cartHelper;
    }

    /**
     * This cart helper is separate from CartHelper above. It depends on promotion metadata and the
     * authentication handler, not on the cart service clients.
     */
    @Provides
    @AppScope
    ZCartHelper provideBridabexCartHelper(final PromotionMetaData promotionMetaData,
                                          final AuthenticationHandler authenticationHandler) {
        return new ZCartHelper(promotionMetaData, authenticationHandler);
    }

    /**
     * The parameter named application receives the plain Context binding, not the Application
     * binding.
     */
    @AppScope
    @Provides
    ThreeSixtyImageHelper provide360Helper(ThreeSixtyImageService threeSixtyImageService, CacheFactory cacheFactory, Context application) {
        return new ThreeSixtyImageHelper(threeSixtyImageService, cacheFactory, application);
    }

    @AppScope
    @Provides
    HomeP13NRealmDAO provideHomeP13NHelper(S3Service s3Service) {
        return new HomeP13NRealmDAO(s3Service);
    }

    @AppScope
    @Provides
    ListsCollectionHelper provideListsCollectionHelper(CCListService listService, CCNewListService ccNewListService, ListStore listStore, ListItemStore listItemStore) {
        return new ListsCollectionHelper(listService, ccNewListService, listStore, listItemStore);
    }

    /**
     * Unlike the Retrofit-backed services in this module, this client sends its requests through a
     * Volley RequestQueue together with its config.
     */
    @AppScope
    @Provides
    P13NRecommendationService provideP13NRecommendationService(P13NConfig config, RequestQueue requestQueue) {
        return new P13NRecommendationService(config, requestQueue);
    }
}
