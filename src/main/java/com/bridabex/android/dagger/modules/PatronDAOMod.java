/*
 * Supplies the dependency graph with a concrete implementation for each DAO interface, one
 * provider method per interface. Every method takes a RestClient, an ApiConfig and a FeatureKiller
 * from the graph and passes them unchanged to the chosen class's constructor, so each DAO receives
 * whatever instances the graph holds for those three types. Two methods need more: the
 * event-logger provider also takes an Android Context, and the current-version provider takes an
 * Environment to read a URL from. The per-binding Factory classes call these methods with values
 * drawn from their Providers, so a parameter added here must also be supplied there.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.daos.AddressDAO;
import com.bridabex.android.daos.ApiConfig;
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
import com.bridabex.android.daos.impl.PatronAddressDAO;
import com.bridabex.android.daos.impl.PatronBatchDAO;
import com.bridabex.android.daos.impl.PatronBrandDAO;
import com.bridabex.android.daos.impl.PatronCartDAO;
import com.bridabex.android.daos.impl.PatronCompatibilityDAO;
import com.bridabex.android.daos.impl.PatronCreditCardDAO;
import com.bridabex.android.daos.impl.PatronCustomerDAO;
import com.bridabex.android.daos.impl.PatronEventLoggerDAO;
import com.bridabex.android.daos.impl.PatronFavoriteDAO;
import com.bridabex.android.daos.impl.PatronImageDAO;
import com.bridabex.android.daos.impl.PatronLwaDAO;
import com.bridabex.android.daos.impl.PatronMobilePushDAO;
import com.bridabex.android.daos.impl.PatronOAuthDAO;
import com.bridabex.android.daos.impl.PatronOrderDAO;
import com.bridabex.android.daos.impl.PatronProductDAO;
import com.bridabex.android.daos.impl.PatronReturnDAO;
import com.bridabex.android.daos.impl.PatronReviewDAO;
import com.bridabex.android.daos.impl.PatronSearchDAO;
import com.bridabex.android.daos.impl.PatronSecureTokenDAO;
import com.bridabex.android.daos.impl.S3CurrentVersionDAO;
import com.bridabex.android.daos.impl.WebCouponDAO;
import com.bridabex.android.environment.Environment;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;

import dagger.Provides;

/**
 * Holds no fields, so one module instance can serve every binding; each result depends only on the
 * arguments passed in.
 */
@dagger.Module
public class PatronDAOMod {

    @Provides
    @AppScope
    public AddressDAO provideAddressDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller){
        return new PatronAddressDAO(restClient, apiConfig, featureKiller);
    }

    /**
     * Same three-argument pattern as the address binding; only the interface-to-class pairing
     * differs.
     */
    @Provides
    @AppScope
    public BrandDAO provideBrandDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronBrandDAO(restClient, apiConfig, featureKiller);
    }

    @Provides
    @AppScope
    public CartDAO provideCartDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronCartDAO(restClient, apiConfig, featureKiller);
    }

    @Provides
    @AppScope
    public CompatibilityDAO provideCompatibilityDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronCompatibilityDAO(restClient, apiConfig, featureKiller);
    }

    /**
     * CouponDAO is the one binding here backed by a Web-prefixed class, WebCouponDAO, yet it takes
     * the same three constructor arguments as the Patron classes.
     */
    @Provides
    @AppScope
    public CouponDAO provideCouponDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new WebCouponDAO(restClient, apiConfig, featureKiller);
    }

    @Provides
    @AppScope
    public CreditCardDAO provideCreditCardDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronCreditCardDAO(restClient, apiConfig, featureKiller);
    }

    @Provides
    @AppScope
    public CustomerDAO provideCustomerDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronCustomerDAO(restClient, apiConfig, featureKiller);
    }

    /**
     * The only provider that also needs an Android Context, so the graph must offer a Context
     * binding or this provider cannot be satisfied.
     */
    @Provides
    @AppScope
    public EventLoggerDAO provideEventLoggerDAO(RestClient restClient, ApiConfig apiConfig,
                                                FeatureKiller featureKiller, Context context) {
        // Context is passed fourth, after the same three shared dependencies the other DAOs get.
        return new PatronEventLoggerDAO(restClient, apiConfig, featureKiller, context);
    }

    @Provides
    @AppScope
    public FavoriteDAO provideFavoriteDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronFavoriteDAO(restClient, apiConfig, featureKiller);
    }

    @Provides
    @AppScope
    public ImageDAO provideImageDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronImageDAO(restClient, apiConfig, featureKiller);
    }

    @Provides
    @AppScope
    public MobilePushDAO provideMobilePushDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronMobilePushDAO(restClient, apiConfig, featureKiller);
    }

    @Provides
    @AppScope
    public OAuthDAO provideOAuthDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronOAuthDAO(restClient, apiConfig, featureKiller);
    }

    @Provides
    @AppScope
    public OrderDAO provideOrderDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronOrderDAO(restClient, apiConfig, featureKiller);
    }

    /**
     * The product, return, review, search, secure-token, batch and Lwa bindings below repeat the
     * pattern with no extra dependencies.
     */
    @Provides
    @AppScope
    public ProductDAO provideProductDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronProductDAO(restClient, apiConfig, featureKiller);
    }

    @Provides
    @AppScope
    public ReturnDAO provideReturnDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronReturnDAO(restClient, apiConfig, featureKiller);
    }

    @Provides
    @AppScope
    public ReviewDAO provideReviewDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronReviewDAO(restClient, apiConfig, featureKiller);
    }

    @Provides
    @AppScope
    public SearchDAO provideSearchDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronSearchDAO(restClient, apiConfig, featureKiller);
    }

    @Provides
    @AppScope
    public SecureTokenDAO provideSecureTokenDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronSecureTokenDAO(restClient, apiConfig, featureKiller);
    }

    @Provides
    @AppScope
    public BatchDAO provideBatchDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronBatchDAO(restClient, apiConfig, featureKiller);
    }

    @Provides
    @AppScope
    public LwaDAO provideLwaDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        return new PatronLwaDAO(restClient, apiConfig, featureKiller);
    }

    /**
     * The Environment is used only to read getCurrentVersionUrl() at the moment this method runs;
     * S3CurrentVersionDAO receives that returned value rather than the Environment, so it cannot
     * pick up a later change to the URL.
     */
    @Provides
    @AppScope
    public CurrentVersionDAO provideCurrentVersionDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller, Environment environment) {
        // S3CurrentVersionDAO is the only implementation built with a fourth argument derived from
        // another object instead of passed straight through.
        return new S3CurrentVersionDAO(restClient, apiConfig, featureKiller, environment.getCurrentVersionUrl());
    }

}
