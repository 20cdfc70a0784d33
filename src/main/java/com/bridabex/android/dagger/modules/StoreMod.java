/*
 * Dagger module that builds the app's data stores, each from the Retrofit service interfaces it
 * talks to and, for several, a cache directory File from the graph. Every method is marked
 * @AppScope, so within a component of that scope each store is built once and handed to all its
 * users. Two stores depend on other stores from this module: SymphonyPageStore takes
 * SymphonyPagesStore and ZAskStore takes ProductStore, so Dagger builds those inputs first.
 * Services such as CCListService, CCProductService, OrderService and S3Service each feed more than
 * one store.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.dagger.AppScope;
import com.bridabex.android.retrofit.service.OpenMarketService;
import com.bridabex.android.retrofit.service.S3Service;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.BridabexAskService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCProductService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCReviewService;
import com.bridabex.android.retrofit.service.mafia.FavoriteService;
import com.bridabex.android.retrofit.service.mafia.OrderService;
import com.bridabex.android.retrofit.service.mafia.SymphonyService;
import com.bridabex.android.store.CustomerServiceWaitTimesStore;
import com.bridabex.android.store.EasterEggStore;
import com.bridabex.android.store.FavoritesStore;
import com.bridabex.android.store.HeartsCounterStore;
import com.bridabex.android.store.HeartsStore;
import com.bridabex.android.store.ListStore;
import com.bridabex.android.store.OrderStore;
import com.bridabex.android.store.ProductStore;
import com.bridabex.android.store.ReviewsStore;
import com.bridabex.android.store.SearchStore;
import com.bridabex.android.store.ShippingHolidaysStore;
import com.bridabex.android.store.StockIdToAsinStore;
import com.bridabex.android.store.SymphonyComponentStore;
import com.bridabex.android.store.SymphonyPageStore;
import com.bridabex.android.store.SymphonyPagesStore;
import com.bridabex.android.store.TaxonomyStore;
import com.bridabex.android.store.ZAskStore;
import com.bridabex.android.retrofit.service.cloudCatalog.CCBrandService;
import com.bridabex.android.retrofit.service.mafia.AkitaService;
import com.bridabex.android.retrofit.service.mafia.DropOffStoreService;
import com.bridabex.android.retrofit.service.mafia.ReturnService;
import com.bridabex.android.retrofit.service.outfits.OutfitsService;
import com.bridabex.android.store.BrandStore;
import com.bridabex.android.store.CustomerInfoStore;
import com.bridabex.android.store.DropOffLocatorStore;
import com.bridabex.android.store.LabelStore;
import com.bridabex.android.store.ListItemStore;
import com.bridabex.android.store.OrdersStore;
import com.bridabex.android.store.OutfitsStore;
import com.bridabex.android.store.RewardsStore;

import dagger.Provides;

import java.io.File;

@dagger.Module
public class StoreMod {
    @AppScope
    @Provides
    ProductStore provideProductStore(Context appContext,
                                     CCProductService cloudCatalogProductService,
                                     File cacheDirectory) {
        return new ProductStore(appContext, cloudCatalogProductService, cacheDirectory);
    }

    @AppScope
    @Provides
    StockIdToAsinStore provideStockIdToAsinStore(CCProductService productService) {
        return new StockIdToAsinStore(productService);
    }

    @AppScope
    @Provides
    SymphonyPageStore provideSymphonyPageStore(SymphonyService symphonyService,
                                               File cacheDirectory,
                                               SymphonyPagesStore symphonyPagesStore) {
        return new SymphonyPageStore(symphonyService, cacheDirectory, symphonyPagesStore);
    }

    @AppScope
    @Provides
    SymphonyPagesStore provideSymphonyPagesStore(SymphonyService symphonyService,
                                                 File cacheDirectory) {
        return new SymphonyPagesStore(symphonyService, cacheDirectory);
    }

    @AppScope
    @Provides
    EasterEggStore provideEasterEggStore(S3Service s3Service, File cacheDirectory) {
        return new EasterEggStore(s3Service, cacheDirectory);
    }

    @AppScope
    @Provides
    SymphonyComponentStore provideSymphonyComponentStore(SymphonyService symphonyService, File cacheDirectory) {
        return new SymphonyComponentStore(symphonyService, cacheDirectory);
    }

    @AppScope
    @Provides
    SearchStore provideSearchStore(SearchService searchService, File cacheDirectory) {
        return new SearchStore(searchService, cacheDirectory);
    }

    @AppScope
    @Provides
    ShippingHolidaysStore provideShippingHolidaysStore(S3Service s3Service,
                                                       File cacheDirectory) {
        return new ShippingHolidaysStore(s3Service, cacheDirectory);
    }

    @AppScope
    @Provides
    FavoritesStore provideFavoriteStore(FavoriteService mafiaFavoriteService) {
        return new FavoritesStore(mafiaFavoriteService);
    }

    @AppScope
    @Provides
    OrderStore provideOrderStore(OrderService mafiaOrderService) {
        return new OrderStore(mafiaOrderService);
    }

    @AppScope
    @Provides
    HeartsStore provideHeartsStore(CCListService cloudListService) {
        return new HeartsStore(cloudListService);
    }

    @AppScope
    @Provides
    ListStore provideListStore(CCListService cloudListService) {
        return new ListStore(cloudListService);
    }

    @AppScope
    @Provides
    HeartsCounterStore provideHeartsCounterStore(CCProductService productService) {
        return new HeartsCounterStore(productService);
    }

    @AppScope
    @Provides
    CustomerServiceWaitTimesStore provideWaitTimesStore(OpenMarketService openMarketService) {
        return new CustomerServiceWaitTimesStore(openMarketService);
    }

    @AppScope
    @Provides
    ReviewsStore provideReviewsStore(CCReviewService reviewsService) {
        return new ReviewsStore(reviewsService);
    }

    @AppScope
    @Provides
    ZAskStore provideZAskStore(BridabexAskService bridabexAskService, ProductStore productStore, File cacheDirectory) {
        return new ZAskStore(bridabexAskService, productStore, cacheDirectory);
    }

    @AppScope
    @Provides
    TaxonomyStore provideTaxonomyStore(S3Service s3Service) {
        return new TaxonomyStore(s3Service);
    }

    @AppScope
    @Provides
    CustomerInfoStore CustomerInfoStore(com.bridabex.android.retrofit.service.CustomerInfoService customerInfoService) {
        return new CustomerInfoStore(customerInfoService);
    }

    @AppScope
    @Provides
    BrandStore provideBrandStore(CCBrandService brandService) {
        return new BrandStore(brandService);
    }

    @AppScope
    @Provides
    DropOffLocatorStore provideDropOffLocatorStore(DropOffStoreService dropOffStoreService) {
        return new DropOffLocatorStore(dropOffStoreService);
    }

    @AppScope
    @Provides
    LabelStore provideLabelStore(ReturnService mafiaReturnService) {
        return new LabelStore(mafiaReturnService);
    }

    @AppScope
    @Provides
    ListItemStore provideListItemStore(CCListService cloudListService) {
        return new ListItemStore(cloudListService);
    }

    @AppScope
    @Provides
    OrdersStore provideOrdersStore(OrderService mafiaOrderService) {
        return new OrdersStore(mafiaOrderService);
    }

    @AppScope
    @Provides
    OutfitsStore provideOutfitsStore(OutfitsService outfitsService) {
        return new OutfitsStore(outfitsService);
    }

    @AppScope
    @Provides
    RewardsStore provideRewardsStore(AkitaService akitaService) {
        return new RewardsStore(akitaService);
    }
}
