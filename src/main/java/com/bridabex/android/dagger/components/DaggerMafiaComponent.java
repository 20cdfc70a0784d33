/*
 * Builds every provider once in initialize, from the Builder's modules and parent, and answers
 * each accessor by calling get on the matching provider. DoubleCheck wraps every provider except
 * the Context one. So the OkHttpClient, the two interceptors, the four RestAdapters, the
 * CacheFactory and each service are created on first use and then shared for the life of one
 * component. Inject calls go straight to the parent, except that AmazonCreateReviewActivity goes
 * through a members injector built here.
 */
package com.bridabex.android.dagger.components;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;
import com.bridabex.android.activities.EasterEggActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.activities.SettingsActivity;
import com.bridabex.android.activities.amazon.AmazonCreateReviewActivity;
import com.bridabex.android.activities.amazon.AmazonCreateReviewActivity_MembersInjector;
import com.bridabex.android.activities.checkout.ACheckoutWizardActivity;
import com.bridabex.android.authentication.AccountAuthenticator;
import com.bridabex.android.cache.CacheFactory;
import com.bridabex.android.dagger.modules.MafiaServicesMod;
import com.bridabex.android.dagger.modules.RetrofitMod;
import com.bridabex.android.dagger.modules.RetrofitMod_Provide360RestAdapterFactory;
import com.bridabex.android.dagger.modules.RetrofitMod_ProvideCacheFactoryFactory;
import com.bridabex.android.dagger.modules.RetrofitMod_ProvideDefaultRestAdapterFactory;
import com.bridabex.android.dagger.modules.RetrofitMod_ProvideHttpClientFactory;
import com.bridabex.android.dagger.modules.RetrofitMod_ProvideNoCacheRequestInterceptorFactory;
import com.bridabex.android.dagger.modules.RetrofitMod_ProvideRequestInterceptorFactory;
import com.bridabex.android.dagger.modules.RetrofitMod_ProvideRootS3RestAdapterFactory;
import com.bridabex.android.dagger.modules.RetrofitMod_ProvideS3RestAdapterFactory;
import com.bridabex.android.dagger.modules.ZMod;
import com.bridabex.android.dagger.modules.ZMod_ProvideContextFactory;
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
import com.bridabex.android.retrofit.S3Service;
import com.bridabex.android.retrofit.AddressService;
import com.bridabex.android.retrofit.AuthService;
import com.bridabex.android.retrofit.CartService;
import com.bridabex.android.retrofit.CustomerInfoService;
import com.bridabex.android.retrofit.OrderService;
import com.bridabex.android.retrofit.FavoriteService;
import com.bridabex.android.retrofit.RecommendationsService;
import com.bridabex.android.retrofit.PaymentInstrumentsService;
import com.bridabex.android.retrofit.SearchService;
import com.bridabex.android.retrofit.ProductService;
import com.bridabex.android.retrofit.ReviewService;
import com.bridabex.android.retrofit.ThreeSixtyImageService;
import com.bridabex.android.retrofit.VideoService;
import com.bridabex.android.retrofit.EasterEggS3Service;
import com.bridabex.android.retrofit.WebViewJSService;
import com.bridabex.android.widget.track.OrderTrackAppWidgetConfigurationActivity;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

/**
 * The Mafia (Retrofit 1) graph: {@link MafiaComponent} built from RetrofitMod and ZMod under the
 * app component. As a subcomponent it sees the parent's bindings, so members injection of a type
 * the parent also injects goes through the parent's injector; types with no injected members get
 * none. The Retrofit 1 services are created from RetrofitMod's adapters ("default" = mafia, "s3",
 * "threeSixty", "rootS3").
 */
public final class DaggerMafiaComponent implements MafiaComponent {
  /**
   * Set from the builder and read when an inject call runs. The AmazonCreateReviewActivity lambda
   * also reads this field at call time, not at build time.
   */
  private ZAppComponent parent;

  /**
   * Not wrapped in DoubleCheck, so each get calls the ZMod factory again. Several memoized
   * providers below take it as a dependency.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One memoized client, shared by all four rest adapters and returned by OkHttpClient().
   */
  private Provider<OkHttpClient> provideHttpClientProvider;

  private Provider<RequestInterceptor> provideRequestInterceptorProvider;

  private Provider<RequestInterceptor> provideNoCacheRequestInterceptorProvider;

  private Provider<RestAdapter> provideS3RestAdapterProvider;

  private Provider<RestAdapter> provideDefaultRestAdapterProvider;

  private Provider<RestAdapter> provide360RestAdapterProvider;

  private Provider<RestAdapter> provideRootS3RestAdapterProvider;

  private Provider<CacheFactory> provideCacheFactoryProvider;

  private Provider<S3Service> provideS3ServiceProvider;

  private Provider<AddressService> provideAddressServiceProvider;

  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<CartService> provideCartServiceProvider;

  private Provider<CustomerInfoService> provideCustomerInfoServiceProvider;

  private Provider<OrderService> provideOrderServiceProvider;

  private Provider<FavoriteService> provideFavoriteServiceProvider;

  private Provider<RecommendationsService> provideRecommendationsServiceProvider;

  private Provider<PaymentInstrumentsService> providePaymentInstrumentsServiceProvider;

  private Provider<SearchService> provideSearchServiceProvider;

  private Provider<ProductService> provideProductServiceProvider;

  private Provider<ReviewService> provideReviewServiceProvider;

  private Provider<ThreeSixtyImageService> provideThreeSixtyImageServiceProvider;

  private Provider<VideoService> provideVideoServiceProvider;

  private Provider<EasterEggS3Service> provideEasterEggS3ServiceProvider;

  private Provider<WebViewJSService> provideWebViewJSServiceProvider;

  /**
   * Built last in initialize because it needs provideReviewServiceProvider to exist.
   */
  private MembersInjector<AmazonCreateReviewActivity> amazonCreateReviewActivityMembersInjector;

  private DaggerMafiaComponent(Builder builder) {
    // Checked only when assertions are enabled. Otherwise a null builder fails in initialize on
    // its first field read.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Hands out a fresh Builder on each call.
   */
  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.parent = builder.zAppComponent;

    // Order matters in this method. Each create call takes a provider field's current value, so a
    // provider must be assigned before any provider that depends on it, or the dependent one would
    // receive null.
    this.provideContextProvider = ZMod_ProvideContextFactory.create(builder.zMod);

    // DoubleCheck makes the first get build the client, and every later get, from any thread,
    // returns that same instance.
    this.provideHttpClientProvider =
        DoubleCheck.provider(
            RetrofitMod_ProvideHttpClientFactory.create(builder.retrofitMod, provideContextProvider));

    this.provideRequestInterceptorProvider =
        DoubleCheck.provider(
            RetrofitMod_ProvideRequestInterceptorFactory.create(builder.retrofitMod, provideContextProvider));

    this.provideNoCacheRequestInterceptorProvider =
        DoubleCheck.provider(
            RetrofitMod_ProvideNoCacheRequestInterceptorFactory.create(
                builder.retrofitMod, provideContextProvider));

    // The s3 adapter is the only one given the no-cache interceptor. All four adapters share the
    // same memoized client and the same Context provider.
    this.provideS3RestAdapterProvider =
        DoubleCheck.provider(
            RetrofitMod_ProvideS3RestAdapterFactory.create(
                builder.retrofitMod,
                provideHttpClientProvider,
                provideNoCacheRequestInterceptorProvider,
                provideContextProvider));

    // The default adapter backs every service below except S3Service, ThreeSixtyImageService and
    // EasterEggS3Service.
    this.provideDefaultRestAdapterProvider =
        DoubleCheck.provider(
            RetrofitMod_ProvideDefaultRestAdapterFactory.create(
                builder.retrofitMod,
                provideHttpClientProvider,
                provideRequestInterceptorProvider,
                provideContextProvider));

    this.provide360RestAdapterProvider =
        DoubleCheck.provider(
            RetrofitMod_Provide360RestAdapterFactory.create(
                builder.retrofitMod,
                provideHttpClientProvider,
                provideRequestInterceptorProvider,
                provideContextProvider));

    this.provideRootS3RestAdapterProvider =
        DoubleCheck.provider(
            RetrofitMod_ProvideRootS3RestAdapterFactory.create(
                builder.retrofitMod,
                provideHttpClientProvider,
                provideRequestInterceptorProvider,
                provideContextProvider));

    // Built from RetrofitMod alone, with no other provider, so its place in this method does not
    // matter.
    this.provideCacheFactoryProvider =
        DoubleCheck.provider(RetrofitMod_ProvideCacheFactoryFactory.create(builder.retrofitMod));

    // RestServiceProvider calls create on every get. The DoubleCheck around it keeps one service
    // instance, and the adapter it reads is memoized too.
    this.provideS3ServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideS3RestAdapterProvider, S3Service.class));

    this.provideAddressServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideDefaultRestAdapterProvider, AddressService.class));

    this.provideAuthServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideDefaultRestAdapterProvider, AuthService.class));

    this.provideCartServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideDefaultRestAdapterProvider, CartService.class));

    this.provideCustomerInfoServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideDefaultRestAdapterProvider, CustomerInfoService.class));

    this.provideOrderServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideDefaultRestAdapterProvider, OrderService.class));

    this.provideFavoriteServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideDefaultRestAdapterProvider, FavoriteService.class));

    this.provideRecommendationsServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideDefaultRestAdapterProvider, RecommendationsService.class));

    this.providePaymentInstrumentsServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideDefaultRestAdapterProvider, PaymentInstrumentsService.class));

    this.provideSearchServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideDefaultRestAdapterProvider, SearchService.class));

    this.provideProductServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideDefaultRestAdapterProvider, ProductService.class));

    this.provideReviewServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideDefaultRestAdapterProvider, ReviewService.class));

    // Bound to the 360 adapter rather than the default one.
    this.provideThreeSixtyImageServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provide360RestAdapterProvider, ThreeSixtyImageService.class));

    this.provideVideoServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideDefaultRestAdapterProvider, VideoService.class));

    // Goes to the root S3 adapter, which takes the regular interceptor and not the no-cache one
    // that S3Service's adapter gets.
    this.provideEasterEggS3ServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideRootS3RestAdapterProvider, EasterEggS3Service.class));

    this.provideWebViewJSServiceProvider =
        DoubleCheck.provider(new RestServiceProvider<>(provideDefaultRestAdapterProvider, WebViewJSService.class));

    // The lambda forwards the instance to parent.inject when the injector runs it. The
    // ReviewService comes from this graph's memoized provider.
    this.amazonCreateReviewActivityMembersInjector =
        AmazonCreateReviewActivity_MembersInjector.create(
            instance -> parent.inject(instance), provideReviewServiceProvider);
  }

  @Override
  public S3Service getS3Service() {
    // Each accessor returns its provider's memoized instance, so repeated calls on one component
    // give the same object.
    return provideS3ServiceProvider.get();
  }

  @Override
  public AddressService addressService() {
    return provideAddressServiceProvider.get();
  }

  @Override
  public AuthService authService() {
    return provideAuthServiceProvider.get();
  }

  @Override
  public CartService cartService() {
    return provideCartServiceProvider.get();
  }

  @Override
  public CustomerInfoService customerInfoService() {
    return provideCustomerInfoServiceProvider.get();
  }

  @Override
  public OrderService orderService() {
    return provideOrderServiceProvider.get();
  }

  @Override
  public FavoriteService favoriteService() {
    return provideFavoriteServiceProvider.get();
  }

  @Override
  public RecommendationsService recommendationsService() {
    return provideRecommendationsServiceProvider.get();
  }

  @Override
  public PaymentInstrumentsService paymentInstrumentsService() {
    return providePaymentInstrumentsServiceProvider.get();
  }

  @Override
  public SearchService searchService() {
    return provideSearchServiceProvider.get();
  }

  @Override
  public ProductService productService() {
    return provideProductServiceProvider.get();
  }

  @Override
  public ReviewService reviewService() {
    return provideReviewServiceProvider.get();
  }

  @Override
  public ThreeSixtyImageService threeSixtyImageService() {
    return provideThreeSixtyImageServiceProvider.get();
  }

  @Override
  public VideoService videoService() {
    return provideVideoServiceProvider.get();
  }

  @Override
  public EasterEggS3Service easterEggS3Service() {
    return provideEasterEggS3ServiceProvider.get();
  }

  @Override
  public WebViewJSService webViewJSService() {
    return provideWebViewJSServiceProvider.get();
  }

  @Override
  public CacheFactory cacheFactory() {
    // Built on the first call and reused after that.
    return provideCacheFactoryProvider.get();
  }

  @Override
  public OkHttpClient OkHttpClient() {
    // Returns the same client the four adapters were built with.
    return provideHttpClientProvider.get();
  }

  @Override
  public void inject(SearchActivity activity) {
    // Forwards unchanged, so this graph's own providers play no part for these types.
    parent.inject(activity);
  }

  @Override
  public void inject(AddUpdatePaymentMethodFragment fragment) {
    parent.inject(fragment);
  }

  @Override
  public void inject(AddUpdateShippingAddressFragment fragment) {
    parent.inject(fragment);
  }

  @Override
  public void inject(PaymentMethodFragment fragment) {
    parent.inject(fragment);
  }

  @Override
  public void inject(ShippingAddressFragment fragment) {
    parent.inject(fragment);
  }

  @Override
  public void inject(FavoriteFragment fragment) {
    parent.inject(fragment);
  }

  @Override
  public void inject(CartFragment fragment) {
    parent.inject(fragment);
  }

  @Override
  public void inject(OrderFragment fragment) {
    parent.inject(fragment);
  }

  @Override
  public void inject(AccountAuthenticator accountAuthenticator) {
    parent.inject(accountAuthenticator);
  }

  @Override
  public void inject(DeletePaymentMethodsAsyncTaskFragment fragment) {
    parent.inject(fragment);
  }

  @Override
  public void inject(OrderSummaryFragment fragment) {
    parent.inject(fragment);
  }

  @Override
  public void inject(ReviewsFragment fragment) {
    parent.inject(fragment);
  }

  @Override
  public void inject(ACheckoutWizardActivity aCheckoutWizardActivity) {
    parent.inject(aCheckoutWizardActivity);
  }

  @Override
  public void inject(MessagesFragment messagesFragment) {
    parent.inject(messagesFragment);
  }

  @Override
  public void inject(EasterEggActivity easterEggActivity) {
    parent.inject(easterEggActivity);
  }

  @Override
  public void inject(SettingsActivity activity) {
    // No injected members.
  }

  @Override
  public void inject(AmazonCreateReviewActivity amazonCreateReviewActivity) {
    // The only inject method here that uses a binding of this graph.
    amazonCreateReviewActivityMembersInjector.injectMembers(amazonCreateReviewActivity);
  }

  @Override
  public void inject(OrderTrackAppWidgetConfigurationActivity.MyOrderSummaryFragment myOrderSummaryFragment) {
    // No injected members.
  }

  /** A Retrofit 1 service created once from its adapter. */
  private static final class RestServiceProvider<T> implements Provider<T> {
    /**
     * This adapter provider is itself memoized, so every service on the same adapter shares one
     * RestAdapter.
     */
    private final Provider<RestAdapter> restAdapterProvider;
    private final Class<T> service;

    RestServiceProvider(Provider<RestAdapter> restAdapterProvider, Class<T> service) {
      this.restAdapterProvider = restAdapterProvider;
      this.service = service;
    }

    @Override
    public T get() {
      // Calls RestAdapter.create on every get, which makes a new proxy each time. Sharing one
      // instance depends on the DoubleCheck wrapper that initialize puts around each of these
      // providers.
      return restAdapterProvider.get().create(service);
    }
  }

  /**
   * Collects the parent and modules, and build checks them. Build can be called more than once,
   * each call giving a separate component over the same module objects.
   */
  public static final class Builder {
    private ZAppComponent zAppComponent;

    private RetrofitMod retrofitMod;

    private MafiaServicesMod mafiaServicesMod;

    private ZMod zMod;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {}

    public MafiaComponent build() {
      // The parent and ZMod have no default and must be set before build, or an
      // IllegalStateException names the missing type.
      if (zAppComponent == null) {
        throw new IllegalStateException(ZAppComponent.class.getCanonicalName() + " must be set");
      }
      // RetrofitMod and MafiaServicesMod fall back to new instances made with their no-arg
      // constructors.
      if (retrofitMod == null) {
        this.retrofitMod = new RetrofitMod();
      }
      if (mafiaServicesMod == null) {
        this.mafiaServicesMod = new MafiaServicesMod();
      }
      if (zMod == null) {
        throw new IllegalStateException(ZMod.class.getCanonicalName() + " must be set");
      }
      // Each component gets its own providers, so instances memoized in one are not seen by
      // another.
      return new DaggerMafiaComponent(this);
    }

    public Builder zAppComponent(ZAppComponent zAppComponent) {
      // checkNotNull throws NullPointerException on null, so a null argument fails here rather
      // than in build. Calling a setter twice keeps the last value.
      this.zAppComponent = Preconditions.checkNotNull(zAppComponent);
      return this;
    }

    public Builder retrofitMod(RetrofitMod retrofitMod) {
      this.retrofitMod = Preconditions.checkNotNull(retrofitMod);
      return this;
    }

    public Builder mafiaServicesMod(MafiaServicesMod mafiaServicesMod) {
      this.mafiaServicesMod = Preconditions.checkNotNull(mafiaServicesMod);
      return this;
    }

    public Builder zMod(ZMod zMod) {
      // ZMod is required, and build cannot supply a default for it.
      this.zMod = Preconditions.checkNotNull(zMod);
      return this;
    }
  }
}
