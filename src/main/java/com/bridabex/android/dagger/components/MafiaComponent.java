/*
 * Declares an app-scoped Dagger subcomponent that hands out network service objects, a cache
 * factory and an OkHttp client, and fills the injected fields of activities, fragments, an account
 * authenticator and a widget fragment. Dagger implements the interface. Each no-argument method
 * returns the object bound for its return type by the three listed modules or by a parent
 * component. Each inject method sets the injectable fields of the object passed in. Objects bound
 * with @AppScope are built once per component instance and shared by every caller of that
 * instance.
 */
package com.bridabex.android.dagger.components;

import com.squareup.okhttp.OkHttpClient;
import com.bridabex.android.activities.EasterEggActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.activities.SettingsActivity;
import com.bridabex.android.activities.amazon.AmazonCreateReviewActivity;
import com.bridabex.android.activities.checkout.ACheckoutWizardActivity;
import com.bridabex.android.authentication.AccountAuthenticator;
import com.bridabex.android.cache.CacheFactory;
import com.bridabex.android.dagger.modules.AppScope;
import com.bridabex.android.dagger.modules.MafiaServicesMod;
import com.bridabex.android.dagger.modules.RetrofitMod;
import com.bridabex.android.dagger.modules.ZMod;
import com.bridabex.android.fragments.AddUpdatePaymentMethodFragment;
import com.bridabex.android.fragments.AddUpdateShippingAddressFragment;
import com.bridabex.android.fragments.CartFragment;
import com.bridabex.android.fragments.FavoriteFragment;
import com.bridabex.android.fragments.MessagesFragment;
import com.bridabex.android.fragments.OrderFragment;
import com.bridabex.android.fragments.OrderSummaryFragment;
import com.bridabex.android.fragments.PaymentMethodFragment;
import com.bridabex.android.fragments.ShippingAddressFragment;
import com.bridabex.android.fragments.review.ReviewsFragment;
import com.bridabex.android.fragments.transactional.DeletePaymentMethodsAsyncTaskFragment;
import com.bridabex.android.retrofit.AddressService;
import com.bridabex.android.retrofit.AuthService;
import com.bridabex.android.retrofit.CartService;
import com.bridabex.android.retrofit.CustomerInfoService;
import com.bridabex.android.retrofit.EasterEggS3Service;
import com.bridabex.android.retrofit.FavoriteService;
import com.bridabex.android.retrofit.OrderService;
import com.bridabex.android.retrofit.PaymentInstrumentsService;
import com.bridabex.android.retrofit.ProductService;
import com.bridabex.android.retrofit.RecommendationsService;
import com.bridabex.android.retrofit.ReviewService;
import com.bridabex.android.retrofit.S3Service;
import com.bridabex.android.retrofit.SearchService;
import com.bridabex.android.retrofit.ThreeSixtyImageService;
import com.bridabex.android.retrofit.VideoService;
import com.bridabex.android.retrofit.WebViewJSService;
import com.bridabex.android.widget.track.OrderTrackAppWidgetConfigurationActivity;

import dagger.Subcomponent;

@AppScope
@Subcomponent(
        modules = {
                MafiaServicesMod.class,
                RetrofitMod.class,
                ZMod.class
        }
)
public interface MafiaComponent {

    // Unscoped bindings return a fresh object on every call, and only @AppScope bindings return
    // the same instance each time.
    S3Service getS3Service();

    AddressService addressService();

    AuthService authService();

    CartService cartService();

    CustomerInfoService customerInfoService();

    OrderService orderService();

    FavoriteService favoriteService();

    RecommendationsService recommendationsService();

    PaymentInstrumentsService paymentInstrumentsService();

    SearchService searchService();

    ProductService productService();

    ReviewService reviewService();

    ThreeSixtyImageService threeSixtyImageService();

    VideoService videoService();

    CacheFactory cacheFactory();

    // The method name equals its return type's simple name, which Java allows because method names
    // and type names live in separate namespaces.
    OkHttpClient OkHttpClient();

    EasterEggS3Service easterEggS3Service();

    WebViewJSService webViewJSService();


    // Each inject overload is picked by the argument's static type at compile time. A subclass
    // passed in therefore has only the fields of the listed type and its superclasses set, and the
    // argument must be non-null.
    void inject(SearchActivity activity);

    void inject(SettingsActivity activity);

    void inject(AddUpdatePaymentMethodFragment fragment);

    void inject(AddUpdateShippingAddressFragment fragment);

    void inject(PaymentMethodFragment fragment);

    void inject(ShippingAddressFragment fragment);

    void inject(FavoriteFragment fragment);

    void inject(CartFragment fragment);

    void inject(OrderFragment fragment);

    void inject(AccountAuthenticator accountAuthenticator);

    void inject(DeletePaymentMethodsAsyncTaskFragment fragment);

    void inject(OrderSummaryFragment fragment);

    void inject(ReviewsFragment fragment);

    void inject(ACheckoutWizardActivity aCheckoutWizardActivity);

    void inject(MessagesFragment messagesFragment);

    void inject(EasterEggActivity easterEggActivity);

    void inject(AmazonCreateReviewActivity amazonCreateReviewActivity);

    // The nested fragment class is named through its outer activity, so moving or renaming either
    // class changes this signature.
    void inject(OrderTrackAppWidgetConfigurationActivity.MyOrderSummaryFragment myOrderSummaryFragment);

}
