/*
 * Assembles three modules into one graph of shared network objects and REST data-access objects,
 * and hands them out through the PatronComponent getters. Builder collects or defaults the
 * modules, and the private constructor runs initialize once. Initialize wires each factory to the
 * providers of its inputs without building anything yet. Objects are created lazily, on the first
 * getter call that needs them, walking down to the Context. Every binding except the Context is
 * memoized by DoubleCheck, so later calls and other dependents share the same instance.
 */
package com.bridabex.android.dagger.components;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.AddressDAO;
import com.bridabex.android.daos.BatchDAO;
import com.bridabex.android.daos.BrandDAO;
import com.bridabex.android.daos.CartDAO;
import com.bridabex.android.daos.CompatibilityDAO;
import com.bridabex.android.daos.CouponDAO;
import com.bridabex.android.daos.CreditCardDAO;
import com.bridabex.android.daos.CurrentVersionDAO;
import com.bridabex.android.daos.CustomerDAO;
import com.bridabex.android.daos.EventLoggerDAO;
import com.bridabex.android.daos.FavoriteDAO;
import com.bridabex.android.daos.ImageDAO;
import com.bridabex.android.daos.LwaDAO;
import com.bridabex.android.daos.MobilePushDAO;
import com.bridabex.android.daos.OAuthDAO;
import com.bridabex.android.daos.OrderDAO;
import com.bridabex.android.daos.ProductDAO;
import com.bridabex.android.daos.ReturnDAO;
import com.bridabex.android.daos.ReviewDAO;
import com.bridabex.android.daos.SearchDAO;
import com.bridabex.android.daos.SecureTokenDAO;
import com.bridabex.android.dagger.modules.PatronDAOMod;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideAddressDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideBatchDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideBrandDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideCartDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideCompatibilityDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideCouponDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideCreditCardDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideCurrentVersionDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideCustomerDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideEventLoggerDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideFavoriteDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideImageDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideLwaDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideMobilePushDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideOAuthDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideOrderDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideProductDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideReturnDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideReviewDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideSearchDAOFactory;
import com.bridabex.android.dagger.modules.PatronDAOMod_ProvideSecureTokenDAOFactory;
import com.bridabex.android.dagger.modules.VolleyMod;
import com.bridabex.android.dagger.modules.VolleyMod_ProvideApiConfigFactory;
import com.bridabex.android.dagger.modules.VolleyMod_ProvideEnvironmentFactory;
import com.bridabex.android.dagger.modules.VolleyMod_ProvideFeatureKillerFactory;
import com.bridabex.android.dagger.modules.VolleyMod_ProvideP13NBehaviorIngestionFactory;
import com.bridabex.android.dagger.modules.VolleyMod_ProvideP13NConfigFactory;
import com.bridabex.android.dagger.modules.VolleyMod_ProvideRequestQueueFactory;
import com.bridabex.android.dagger.modules.VolleyMod_ProvideRestClientConfigFactory;
import com.bridabex.android.dagger.modules.VolleyMod_ProvideRestClientFactory;
import com.bridabex.android.dagger.modules.ZMod;
import com.bridabex.android.dagger.modules.ZMod_ProvideContextFactory;
import com.bridabex.android.environment.Environment;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.network.RestClientConfig;
import com.bridabex.android.p13n.P13NBehaviorIngestion;
import com.bridabex.android.p13n.P13NConfig;
import com.bridabex.android.util.FeatureKiller;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Patron (Volley) graph: {@link PatronComponent} built from its modules VolleyMod, PatronDAOMod
 * and ZMod. Every binding is {@code @AppScope}, so each is held once per component.
 */
public final class DaggerPatronComponent implements PatronComponent {
  /**
   * This provider is not wrapped in DoubleCheck, so consumers get whatever the ZMod factory yields
   * on each call; only the memoized objects that take it fix one Context at their creation.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One queue, built from the Context, is shared by the RestClient, the P13N behaviour ingestion
   * and the FeatureKiller, because all three receive this same memoized provider.
   */
  private Provider<RequestQueue> provideRequestQueueProvider;

  private Provider<RestClientConfig> provideRestClientConfigProvider;

  private Provider<RestClient> provideRestClientProvider;

  /**
   * The Environment feeds ApiConfig, P13NConfig, FeatureKiller and CurrentVersionDAO, and
   * getEnvironment returns the same cached instance they received.
   */
  private Provider<Environment> provideEnvironmentProvider;

  private Provider<ApiConfig> provideApiConfigProvider;

  private Provider<P13NConfig> provideP13NConfigProvider;

  private Provider<P13NBehaviorIngestion> provideP13NBehaviorIngestionProvider;

  private Provider<FeatureKiller> provideFeatureKillerProvider;

  /**
   * Each DAO provider from here down is memoized, so a given DAO is built at most once per
   * component, always on the component's shared RestClient, ApiConfig and FeatureKiller.
   */
  private Provider<AddressDAO> provideAddressDAOProvider;

  private Provider<BatchDAO> provideBatchDAOProvider;

  private Provider<BrandDAO> provideBrandDAOProvider;

  private Provider<CartDAO> provideCartDAOProvider;

  private Provider<CompatibilityDAO> provideCompatibilityDAOProvider;

  private Provider<CouponDAO> provideCouponDAOProvider;

  private Provider<CreditCardDAO> provideCreditCardDAOProvider;

  private Provider<CurrentVersionDAO> provideCurrentVersionDAOProvider;

  private Provider<CustomerDAO> provideCustomerDAOProvider;

  private Provider<EventLoggerDAO> provideEventLoggerDAOProvider;

  private Provider<FavoriteDAO> provideFavoriteDAOProvider;

  private Provider<ImageDAO> provideImageDAOProvider;

  private Provider<LwaDAO> provideLwaDAOProvider;

  private Provider<MobilePushDAO> provideMobilePushDAOProvider;

  private Provider<OAuthDAO> provideOAuthDAOProvider;

  private Provider<OrderDAO> provideOrderDAOProvider;

  private Provider<ProductDAO> provideProductDAOProvider;

  private Provider<ReturnDAO> provideReturnDAOProvider;

  private Provider<ReviewDAO> provideReviewDAOProvider;

  private Provider<SearchDAO> provideSearchDAOProvider;

  private Provider<SecureTokenDAO> provideSecureTokenDAOProvider;

  /**
   * Reachable only from Builder.build, which has already filled in or checked all three modules
   * before this runs.
   */
  private DaggerPatronComponent(Builder builder) {
    // The assert fires only when JVM assertions are enabled; otherwise a null builder fails inside
    // initialize with a NullPointerException on builder.zMod.
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must set a ZMod before build; the other two modules may be left for build to default.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each field is read as an argument by later factories, so a provider must be
   * assigned before any line that passes it on, or that factory would capture null. No module
   * method runs here; creation waits until a getter calls get.
   */
  private void initialize(final Builder builder) {

    this.provideContextProvider = ZMod_ProvideContextFactory.create(builder.zMod);

    // DoubleCheck caches the first value under a lock, so the module's request-queue method runs
    // once per component no matter how many dependents call get.
    this.provideRequestQueueProvider =
        DoubleCheck.provider(
            VolleyMod_ProvideRequestQueueFactory.create(builder.volleyMod, provideContextProvider));

    this.provideRestClientConfigProvider =
        DoubleCheck.provider(VolleyMod_ProvideRestClientConfigFactory.create(builder.volleyMod));

    // RestClient depends on the queue and config fields set just above; its first get builds both
    // of them if they have not been built yet.
    this.provideRestClientProvider =
        DoubleCheck.provider(
            VolleyMod_ProvideRestClientFactory.create(
                builder.volleyMod, provideRequestQueueProvider, provideRestClientConfigProvider));

    this.provideEnvironmentProvider =
        DoubleCheck.provider(VolleyMod_ProvideEnvironmentFactory.create(builder.volleyMod));

    // ApiConfig and P13NConfig both take the shared Environment provider, so they see the same
    // Environment instance.
    this.provideApiConfigProvider =
        DoubleCheck.provider(
            VolleyMod_ProvideApiConfigFactory.create(builder.volleyMod, provideEnvironmentProvider));

    this.provideP13NConfigProvider =
        DoubleCheck.provider(
            VolleyMod_ProvideP13NConfigFactory.create(builder.volleyMod, provideEnvironmentProvider));

    this.provideP13NBehaviorIngestionProvider =
        DoubleCheck.provider(
            VolleyMod_ProvideP13NBehaviorIngestionFactory.create(
                builder.volleyMod, provideP13NConfigProvider, provideRequestQueueProvider));

    // FeatureKiller reuses the cached queue and Environment, and every DAO below depends on it.
    this.provideFeatureKillerProvider =
        DoubleCheck.provider(
            VolleyMod_ProvideFeatureKillerFactory.create(
                builder.volleyMod, provideRequestQueueProvider, provideEnvironmentProvider));

    // Every DAO takes the same three shared providers: RestClient, ApiConfig and FeatureKiller.
    // Example: the first getAddressDAO call builds Context, RequestQueue, RestClientConfig,
    // RestClient, Environment, ApiConfig and FeatureKiller in turn. A later getCartDAO call reuses
    // all of them and builds only the CartDAO.
    this.provideAddressDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideAddressDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideBatchDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideBatchDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideBrandDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideBrandDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideCartDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideCartDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideCompatibilityDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideCompatibilityDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideCouponDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideCouponDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideCreditCardDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideCreditCardDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    // Unlike the other DAOs, this one also receives the Environment provider as a fourth input,
    // the same cached instance ApiConfig was built from.
    this.provideCurrentVersionDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideCurrentVersionDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider,
                provideEnvironmentProvider));

    this.provideCustomerDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideCustomerDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    // This DAO also receives the Context provider; because the DAO is memoized, the Context is
    // fetched once, when the EventLoggerDAO is first built.
    this.provideEventLoggerDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideEventLoggerDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider,
                provideContextProvider));

    this.provideFavoriteDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideFavoriteDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideImageDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideImageDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideLwaDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideLwaDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideMobilePushDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideMobilePushDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideOAuthDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideOAuthDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideOrderDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideOrderDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideProductDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideProductDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideReturnDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideReturnDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideReviewDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideReviewDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideSearchDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideSearchDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));

    this.provideSecureTokenDAOProvider =
        DoubleCheck.provider(
            PatronDAOMod_ProvideSecureTokenDAOFactory.create(
                builder.patronDAOMod,
                provideRestClientProvider,
                provideApiConfigProvider,
                provideFeatureKillerProvider));
  }

  /**
   * Each getter from here on delegates to its memoized provider, so repeated calls return the same
   * object and only the first call pays for construction.
   */
  @Override
  public AddressDAO getAddressDAO() {
    return provideAddressDAOProvider.get();
  }

  @Override
  public BatchDAO getBatchDAO() {
    return provideBatchDAOProvider.get();
  }

  @Override
  public BrandDAO getBrandDAO() {
    return provideBrandDAOProvider.get();
  }

  @Override
  public CartDAO getCartDAO() {
    return provideCartDAOProvider.get();
  }

  @Override
  public CompatibilityDAO getCompatibilityDAO() {
    return provideCompatibilityDAOProvider.get();
  }

  @Override
  public CouponDAO getCouponDAO() {
    return provideCouponDAOProvider.get();
  }

  @Override
  public CreditCardDAO getCreditCardDAO() {
    return provideCreditCardDAOProvider.get();
  }

  @Override
  public CurrentVersionDAO getCurrentVersionDAO() {
    return provideCurrentVersionDAOProvider.get();
  }

  @Override
  public CustomerDAO getCustomerDAO() {
    return provideCustomerDAOProvider.get();
  }

  @Override
  public EventLoggerDAO getEventLoggerDAO() {
    return provideEventLoggerDAOProvider.get();
  }

  @Override
  public FavoriteDAO getFavoriteDAO() {
    return provideFavoriteDAOProvider.get();
  }

  @Override
  public ImageDAO getImageDAO() {
    return provideImageDAOProvider.get();
  }

  @Override
  public LwaDAO getLwaDAO() {
    return provideLwaDAOProvider.get();
  }

  @Override
  public MobilePushDAO getMobilePushDAO() {
    return provideMobilePushDAOProvider.get();
  }

  @Override
  public OAuthDAO getOAuthDAO() {
    return provideOAuthDAOProvider.get();
  }

  @Override
  public OrderDAO getOrderDAO() {
    return provideOrderDAOProvider.get();
  }

  @Override
  public ProductDAO getProductDAO() {
    return provideProductDAOProvider.get();
  }

  @Override
  public ReturnDAO getReturnDAO() {
    return provideReturnDAOProvider.get();
  }

  @Override
  public ReviewDAO getReviewDAO() {
    return provideReviewDAOProvider.get();
  }

  @Override
  public SearchDAO getSearchDAO() {
    return provideSearchDAOProvider.get();
  }

  @Override
  public SecureTokenDAO getSecureTokenDAO() {
    return provideSecureTokenDAOProvider.get();
  }

  /**
   * Returns the cached Environment, the single instance shared with every binding built from it in
   * this component.
   */
  @Override
  public Environment getEnvironment() {
    return provideEnvironmentProvider.get();
  }

  /**
   * The first call also builds the request queue, and its Context, plus the Environment, since the
   * FeatureKiller factory takes both.
   */
  @Override
  public FeatureKiller featureKiller() {
    return provideFeatureKillerProvider.get();
  }

  /**
   * The first call also builds P13NConfig and the request queue, since the ingestion takes both.
   */
  @Override
  public P13NBehaviorIngestion getP13NBehaviourIngestion() {
    return provideP13NBehaviorIngestionProvider.get();
  }

  @Override
  public RestClientConfig getRestClientConfig() {
    // RestClientConfig has no inputs; calling this first does not build the RestClient, but a
    // later RestClient reuses this instance.
    return provideRestClientConfigProvider.get();
  }

  @Override
  public RestClient getRestClient() {
    return provideRestClientProvider.get();
  }

  /**
   * Mutable holder for the three modules; each setter returns this for chaining. Calling build
   * again yields a separate component with its own caches but the same module objects.
   */
  public static final class Builder {
    private VolleyMod volleyMod;

    private PatronDAOMod patronDAOMod;

    private ZMod zMod;

    private Builder() {}

    /**
     * A missing VolleyMod or PatronDAOMod is created with its no-argument constructor and stored
     * in the builder, so a second build reuses those module objects.
     */
    public PatronComponent build() {
      if (volleyMod == null) {
        this.volleyMod = new VolleyMod();
      }
      if (patronDAOMod == null) {
        this.patronDAOMod = new PatronDAOMod();
      }
      // ZMod has no default; building without one throws IllegalStateException with a message
      // naming its canonical class name.
      if (zMod == null) {
        throw new IllegalStateException(ZMod.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatronComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once through Preconditions.checkNotNull, rather
     * than falling back to the default in build.
     */
    public Builder volleyMod(VolleyMod volleyMod) {
      this.volleyMod = Preconditions.checkNotNull(volleyMod);
      return this;
    }

    public Builder patronDAOMod(PatronDAOMod patronDAOMod) {
      this.patronDAOMod = Preconditions.checkNotNull(patronDAOMod);
      return this;
    }

    /**
     * Required module and the only source of the Context that the queue and EventLoggerDAO
     * consume.
     */
    public Builder zMod(ZMod zMod) {
      this.zMod = Preconditions.checkNotNull(zMod);
      return this;
    }
  }
}
