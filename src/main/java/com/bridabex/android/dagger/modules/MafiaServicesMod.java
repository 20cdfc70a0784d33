/*
 * Dagger module that turns qualified Retrofit adapters into the app's REST service interfaces.
 * Each provider method takes one named Retrofit and calls create on it for a single interface.
 * Most take the "mafia" adapter, while the S3, push subscription, drop-off store and taxonomy
 * services take the "s3", "townCrier", "storeLocator" and "CTL" adapters. Every method is
 * @AppScope, so the component keeps one instance of each service for that scope. The module holds
 * no state and depends only on the component binding Retrofit under those names.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.dagger.AppScope;
import com.bridabex.android.retrofit.service.CronkiteService;
import com.bridabex.android.retrofit.service.S3Service;
import com.bridabex.android.retrofit.service.mafia.AddressService;
import com.bridabex.android.retrofit.service.mafia.AkitaService;
import com.bridabex.android.retrofit.service.mafia.AuthService;
import com.bridabex.android.retrofit.service.mafia.CartService;
import com.bridabex.android.retrofit.service.mafia.CheckoutService;
import com.bridabex.android.retrofit.service.mafia.CloudReviewsService;
import com.bridabex.android.retrofit.service.mafia.CustomerInfoService;
import com.bridabex.android.retrofit.service.mafia.FavoriteService;
import com.bridabex.android.retrofit.service.mafia.GiftCardService;
import com.bridabex.android.retrofit.service.mafia.OrderService;
import com.bridabex.android.retrofit.service.mafia.PaymentInstrumentsService;
import com.bridabex.android.retrofit.service.mafia.PromotionService;
import com.bridabex.android.retrofit.service.mafia.PushRegistrationService;
import com.bridabex.android.retrofit.service.mafia.PushSubscriptionService;
import com.bridabex.android.retrofit.service.mafia.ReturnService;
import com.bridabex.android.retrofit.service.mafia.ReviewProductService;
import com.bridabex.android.retrofit.service.mafia.SymphonyService;
import com.bridabex.android.retrofit.service.mafia.TrendingService;
import com.bridabex.android.retrofit.service.mafia.DropOffStoreService;
import com.bridabex.android.retrofit.service.TaxonomyService;

import com.bridabex.android.retrofit.RxJava2ErrorHandlingCallAdapterFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class MafiaServicesMod {

    @AppScope
    @Provides
    public OrderService provideOrderService(@Named("mafia") Retrofit adapter) {
        // Retrofit.create checks that OrderService is an interface and returns a proxy that turns
        // its annotated methods into HTTP calls, using the mafia adapter's client and converters.
        return adapter.create(OrderService.class);
    }

    @AppScope
    @Provides
    public FavoriteService provideFavoriteService(@Named("mafia") Retrofit adapter) {
        return adapter.create(FavoriteService.class);
    }

    @AppScope
    @Provides
    public AddressService provideAddressService(@Named("mafia") Retrofit adapter) {
        return adapter.create(AddressService.class);
    }

    @AppScope
    @Provides
    public PaymentInstrumentsService providePaymentInstrumentsService(@Named("mafia") Retrofit adapter) {
        return adapter.create(PaymentInstrumentsService.class);
    }

    @AppScope
    @Provides
    public CartService provideCartService(@Named("mafia") Retrofit adapter) {
        return adapter.create(CartService.class);
    }

    @AppScope
    @Provides
    public TrendingService provideTrendingService(@Named("mafia") Retrofit adapter) {
        return adapter.create(TrendingService.class);
    }

    @AppScope
    @Provides
    public CustomerInfoService provideCustomerInfoService(@Named("mafia") Retrofit adapter) {
        // Returns the CustomerInfoService from the mafia package. A type with the same simple name
        // exists in the service package, which is why the next provider spells its type out in
        // full.
        return adapter.create(CustomerInfoService.class);
    }

    /**
     * The customer-info and personal QR code calls of the other CustomerInfoService, on the Mafia adapter. They return
     * RxJava 2 types, so its RxJava 2 adapter comes first (each error-handling factory claims every return type).
     */
    @AppScope
    @Provides
    public com.bridabex.android.retrofit.service.CustomerInfoService provideCustomerInfoQRService(@Named("mafia") Retrofit adapter) {
        // newBuilder starts from the mafia adapter's configuration, so the base URL, client and
        // converters carry over to the QR service.
        Retrofit.Builder rxJava2 = adapter.newBuilder();
        // The factory has to be inserted at the front rather than appended. If it were appended, a
        // factory already in the list would claim the RxJava 2 return types first.
        rxJava2.callAdapterFactories().add(0, RxJava2ErrorHandlingCallAdapterFactory.create());
        // Only this service is built on the extended builder; every other mafia provider here
        // calls create on the injected adapter itself.
        return rxJava2.build().create(com.bridabex.android.retrofit.service.CustomerInfoService.class);
    }

    @AppScope
    @Provides
    AuthService provideAuthService(@Named("mafia") Retrofit adapter) {
        return adapter.create(AuthService.class);
    }

    @AppScope
    @Provides
    public S3Service provideS3Service(@Named("s3") Retrofit adapter) {
        return adapter.create(S3Service.class);
    }

    @AppScope
    @Provides
    public PromotionService providePromotionService(@Named("mafia") Retrofit adapter) {
        return adapter.create(PromotionService.class);
    }

    @AppScope
    @Provides
    public ReturnService provideReturnService(@Named("mafia") Retrofit adapter) {
        return adapter.create(ReturnService.class);
    }

    @AppScope
    @Provides
    public SymphonyService provideSymphonyService(@Named("mafia") Retrofit adapter) {
        return adapter.create(SymphonyService.class);
    }

    @AppScope
    @Provides
    public CheckoutService provideCheckoutService(@Named("mafia") Retrofit adapter) {
        return adapter.create(CheckoutService.class);
    }

    @AppScope
    @Provides
    public PushRegistrationService providePushService(@Named("mafia") Retrofit adapter) {
        return adapter.create(PushRegistrationService.class);
    }

    @AppScope
    @Provides
    public PushSubscriptionService providePushSubscriptionService(@Named("townCrier") Retrofit adapter) {
        // This is the only provider here on the "townCrier" adapter. Changing the qualifier would
        // route push subscription calls through a differently configured Retrofit.
        return adapter.create(PushSubscriptionService.class);
    }

    @AppScope
    @Provides
    public AkitaService provideLoyaltyService(@Named("mafia") Retrofit adapter) {
        // Returns AkitaService despite the method name. The matching factory class is named after
        // the method, not the type.
        return adapter.create(AkitaService.class);
    }

    @AppScope
    @Provides
    public GiftCardService provideGiftCardService(@Named("mafia") Retrofit adapter) {
        return adapter.create(GiftCardService.class);
    }

    @AppScope
    @Provides
    public ReviewProductService provideReviewProductService(@Named("mafia") Retrofit adapter) {
        return adapter.create(ReviewProductService.class);
    }

    @AppScope
    @Provides
    public CronkiteService provideCronkiteService(@Named("mafia") Retrofit adapter) {
        return adapter.create(CronkiteService.class);
    }

    @AppScope
    @Provides
    public CloudReviewsService provideReviewService(@Named("mafia") Retrofit adapter) {
        return adapter.create(CloudReviewsService.class);
    }

    @AppScope
    @Provides
    DropOffStoreService provideDropOffService(@Named("storeLocator") Retrofit restAdapter) {
        // Takes the "storeLocator" adapter and, like provideAuthService, is package-private.
        return restAdapter.create(DropOffStoreService.class);
    }

    @AppScope
    @Provides
    TaxonomyService provideTaxonomyService(@Named("CTL") Retrofit restAdapter) {
        // Takes the "CTL" adapter; it is also package-private.
        return restAdapter.create(TaxonomyService.class);
    }
}
