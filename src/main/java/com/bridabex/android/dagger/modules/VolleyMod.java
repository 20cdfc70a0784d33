/*
 * Wires the Volley side of the networking layer around one RequestQueue, shared by RestClient,
 * P13NBehaviorIngestion and FeatureKiller. It also supplies one Environment, fixed to
 * LiveEnvironment, from which ApiConfig, P13NConfig and the feature-killer URL are read. Replacing
 * what provideEnvironment returns changes all three at once.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.bridabex.android.dagger.BridabexRestClientConfig;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.environment.Environment;
import com.bridabex.android.environment.LiveEnvironment;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.network.RestClientConfig;
import com.bridabex.android.p13n.P13NBehaviorIngestion;
import com.bridabex.android.p13n.P13NConfig;
import com.bridabex.android.util.FeatureKiller;

import dagger.Module;
import dagger.Provides;

@Module
public class VolleyMod {

  @Provides @AppScope
  public RestClientConfig provideRestClientConfig() {
    // Filled from static constants on BridabexRestClientConfig; no injected input is used.
    RestClientConfig config = new RestClientConfig();
    config.setSessionId(BridabexRestClientConfig.SESSION_ID);
    config.setUniqueSessionId(BridabexRestClientConfig.UNIQUE_SESSION_ID);
    config.setAppRunId(BridabexRestClientConfig.APP_RUN_ID);
    config.setNetworkOperator(BridabexRestClientConfig.NETWORK_OPERATOR);
    return config;
  }


  @Provides @AppScope
  RequestQueue provideRequestQueue(Context applicationContext) {
    // Volley.newRequestQueue builds a queue backed by a disk cache under this Context and starts
    // it, so requests can be added right away.
    return Volley.newRequestQueue(applicationContext);
  }

  @Provides
  @AppScope
  public RestClient provideRestClient(RequestQueue requestQueue, RestClientConfig restClientConfig) {
    return new RestClient(requestQueue, restClientConfig);
  }

  /*************************************************************************************************/
  // begin environment-specific config

  @Provides @AppScope
  Environment provideEnvironment() {
    return new LiveEnvironment();
  }

  @Provides @AppScope
  public ApiConfig provideApiConfig(Environment environment) {
    // Each domain and the global API key come straight from the Environment; the secure web domain
    // is read through getSecuredWebDomain.
    ApiConfig config = new ApiConfig();
    config.setGlobalApiKey(environment.getGlobalApiKey());
    config.setApiDomain(environment.getApiDomain());
    config.setWebDomain(environment.getWebDomain());
    config.setSecureWebDomain(environment.getSecuredWebDomain());
    config.setBaffinDomain(environment.getBaffinDomain());
    config.setCookieDomain(environment.getCookieDomain());
    return config;
  }

  @Provides @AppScope
  P13NConfig provideP13NConfig(Environment environment) {
    // Argument order is scheme, domain, global API key, then the ingestion flag.
    return new P13NConfig(environment.getP13NScheme(), environment.getP13NDomain(), environment.getGlobalApiKey(), environment.shouldIngestBehavior());
  }

  @Provides @AppScope
  P13NBehaviorIngestion provideP13NBehaviorIngestion(P13NConfig p13NConfig, RequestQueue requestQueue) {
    return new P13NBehaviorIngestion(p13NConfig, requestQueue);
  }

  @Provides @AppScope
  FeatureKiller provideFeatureKiller(RequestQueue requestQueue, Environment environment) {
    // The literal 10001128 is repeated in RetrofitMod's User-Agent; nothing links the two, so
    // changing one leaves the other as it is.
    return new FeatureKiller(requestQueue, environment.getFeatureKillerUrl(), 10001128);
  }
}
