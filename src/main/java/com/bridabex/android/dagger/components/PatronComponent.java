/*
 * Declares an app-scoped Dagger subcomponent, built from the Volley, DAO and ZMod modules, that
 * exposes data access objects together with Environment, FeatureKiller, P13NBehaviorIngestion,
 * RestClientConfig and RestClient instances. Callers obtain each object through a no-argument
 * getter that Dagger implements. Nothing is injected into existing instances through this
 * interface.
 */
package com.bridabex.android.dagger.components;

import com.bridabex.android.dagger.modules.AppScope;
import com.bridabex.android.dagger.modules.PatronDAOMod;
import com.bridabex.android.dagger.modules.VolleyMod;
import com.bridabex.android.dagger.modules.ZMod;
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
import com.bridabex.android.environment.Environment;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.network.RestClientConfig;
import com.bridabex.android.p13n.P13NBehaviorIngestion;
import com.bridabex.android.util.FeatureKiller;

import dagger.Subcomponent;

/**
 * A scoped binding is cached per instance of this component, so two separately built
 * PatronComponent instances hand out different objects for the same getter.
 */
@AppScope
@Subcomponent(
        modules = {
                VolleyMod.class,
                PatronDAOMod.class,
                ZMod.class
        }
)
public interface PatronComponent {

    // Getter order means nothing to Dagger. Each getter resolves its return type on its own, and
    // the build fails if no module or parent binds that type.
    AddressDAO getAddressDAO();

    BatchDAO getBatchDAO();

    BrandDAO getBrandDAO();

    CartDAO getCartDAO();

    CompatibilityDAO getCompatibilityDAO();

    CouponDAO getCouponDAO();

    CreditCardDAO getCreditCardDAO();

    CurrentVersionDAO getCurrentVersionDAO();

    CustomerDAO getCustomerDAO();

    EventLoggerDAO getEventLoggerDAO();

    FavoriteDAO getFavoriteDAO();

    ImageDAO getImageDAO();

    LwaDAO getLwaDAO();

    OAuthDAO getOAuthDAO();

    OrderDAO getOrderDAO();

    ProductDAO getProductDAO();

    ReturnDAO getReturnDAO();

    ReviewDAO getReviewDAO();

    SearchDAO getSearchDAO();

    SecureTokenDAO getSecureTokenDAO();

    MobilePushDAO getMobilePushDAO();

    Environment getEnvironment();

    FeatureKiller featureKiller();

    P13NBehaviorIngestion getP13NBehaviourIngestion();

    // The configuration and the client are exposed as separate getters, so code that needs only
    // the configuration can obtain it without requesting the client.
    RestClientConfig getRestClientConfig();

    RestClient getRestClient();

}
