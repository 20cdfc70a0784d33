/*
 * Builds the app's HTTP stack for dependency injection: one base OkHttpClient with a disk cache,
 * and a set of @Named Retrofit instances, one per backend base URL read from string resources.
 * Each Retrofit method derives its own client from the base through newBuilder(), so all of them
 * share the base's cache, connection pool and dispatcher while adding their own chain of request
 * interceptors. The three constructor values are exposed as bindings, and the session info is also
 * read straight from its field by several adapters. Later adapters take injected interceptor and
 * call adapter instances; earlier ones build fresh interceptors in place.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.bridabex.android.dagger.AppScope;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.interceptor.AkitaApiKeyInterceptor;
import com.bridabex.android.interceptor.CalypsoSiteIdInterceptor;
import com.bridabex.android.interceptor.CloudCatalogInterceptor;
import com.bridabex.android.interceptor.MafiaAuthInterceptor;
import com.bridabex.android.interceptor.MafiaSessionInfoInterceptor;
import com.bridabex.android.interceptor.PatronApiKeyInterceptor;
import com.bridabex.android.interceptor.TownCrierInterceptor;
import com.bridabex.android.interceptor.XMainInterceptor;
import com.bridabex.android.interceptor.BridabexCookieInterceptor;
import com.bridabex.android.log.Logger;
import com.bridabex.android.mafiamodel.MafiaSessionInfo;
import com.bridabex.android.R;
import com.bridabex.android.protobuf.ZFCEventManager;
import com.bridabex.android.retrofit.RxErrorHandlingCallAdapterFactory;
import com.bridabex.android.retrofit.RxJava2ErrorHandlingCallAdapterFactory;
import com.bridabex.android.retrofit.ToStringConverterFactory;
import com.bridabex.android.util.HttpClientUtil;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.bridabex_providers.AuthProvider;
import com.bridabex.android.bridabex_providers.FirebaseProvider;

import dagger.Provides;

import java.io.File;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

@dagger.Module
public class HttpClientMod {
    /**
     * May be null: provideSessionInfo substitutes a new instance in that case, but the adapters
     * that read this field directly pass it on as is.
     */
    private final MafiaSessionInfo mafiaSessionInfo;
    private final long xappSession;
    private final int appRunId;

    /**
     * Stores the values without checks; the parameter named session becomes the xAppSession
     * binding.
     */
    public HttpClientMod(MafiaSessionInfo mafiaSessionInfo, long session, int appRunId) {
        this.mafiaSessionInfo = mafiaSessionInfo;
        this.xappSession = session;
        this.appRunId = appRunId;
    }

    /**
     * Builds the base client that every other client in this module is derived from. Nothing is
     * added to it directly apart from the disk cache, and whatever the two HttpClientUtil helpers
     * set.
     */
    @AppScope
    @Provides
    public OkHttpClient provideHttpClient(Context application, Logger logger) {
        // The cache folder sits inside the app cache directory, which Android may clear when
        // storage runs low, so cached responses can disappear at any time.
        File file = new File(application.getCacheDir().getAbsolutePath(), "HttpCache");
        // The L suffix makes the size a long: 250 * 1024 * 1024 = 262,144,000 bytes. OkHttp evicts
        // the oldest entries once the stored responses exceed that.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .cache(new Cache(file, 250 * 1024 * 1024L)); // 250 MiB
        // Both helpers edit the builder before build(), so whatever they set is copied into every
        // client derived from this one by newBuilder().
        HttpClientUtil.addStethoIfDebug(builder, logger);
        HttpClientUtil.enableTls12OnPreLollipop(builder);

        return builder.build();
    }

    @AppScope
    @Provides
    @Named("mafia")
    public Retrofit provideMafiaRestAdapter(AuthProvider authProvider,
                                             JacksonConverterFactory converterFactory,
                                             MafiaSessionInfo mafiaSessionInfo,
                                             OkHttpClient httpClient,
                                             ZFCEventManager zfcEventManager,
                                             @Named("xAppSession") long sessionId,
                                             @Named("runId") int appRunId,
                                             final Context application) {
        // newBuilder() copies the base client's settings and interceptors, so the interceptors
        // below are appended after any the base already holds.
        OkHttpClient mafiaHttpClient = httpClient.newBuilder()
                .addInterceptor(new MafiaSessionInfoInterceptor(mafiaSessionInfo))
                .addInterceptor(new MafiaAuthInterceptor(authProvider))
                .addInterceptor(new XMainInterceptor())
                .addInterceptor(new BridabexCookieInterceptor(zfcEventManager, sessionId, appRunId))
                .build();

        // Retrofit's baseUrl rejects a URL whose path does not end in '/', so each URI resource
        // used in this module has to keep its trailing slash.
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.mafia_uri))
                .client(mafiaHttpClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(authProvider, application))
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Unlike the mafia adapter, there is no session info interceptor, an API key interceptor is
     * fed from the patron_api_key string, and the cookie interceptor runs before XMain. Retrofit
     * asks converter factories in the order added, so ToStringConverterFactory gets first chance
     * at each body type and Jackson only handles the types it declines.
     */
    @AppScope
    @Provides
    @Named("patron")
    public Retrofit providePatronRestAdapter(ToStringConverterFactory toStringConverterFactory,
                                             JacksonConverterFactory converterFactory,
                                             ZFCEventManager zfcEventManager,
                                             AuthProvider authProvider,
                                             OkHttpClient httpClient,
                                             @Named("xAppSession") long sessionId,
                                             @Named("runId") int appRunId,
                                             final Context application) {
        OkHttpClient patronHttpClient = httpClient.newBuilder()
                .addInterceptor(new MafiaAuthInterceptor(authProvider))
                .addInterceptor(new PatronApiKeyInterceptor(application.getString(R.string.patron_api_key)))
                .addInterceptor(new BridabexCookieInterceptor(zfcEventManager, sessionId, appRunId))
                .addInterceptor(new XMainInterceptor())
                .build();

        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.patron_uri))
                .client(patronHttpClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(authProvider, application))
                .addConverterFactory(toStringConverterFactory)
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * No auth or session info interceptors are added. The AuthProvider only reaches the call
     * adapter factory, and the site-id interceptor and the logger follow cookie and XMain.
     */
    @AppScope
    @Provides
    @Named("calypso")
    public Retrofit provideCalypsoRestAdapter(ToStringConverterFactory toStringConverterFactory,
                                             JacksonConverterFactory converterFactory,
                                             ZFCEventManager zfcEventManager,
                                             AuthProvider authProvider,
                                             OkHttpClient httpClient,
                                             @Named("xAppSession") long sessionId,
                                             @Named("runId") int appRunId,
                                             final Context application) {
        // A new logging interceptor is made on each call of this method. Level BODY, used only in
        // debuggable builds, is the most detailed HttpLoggingInterceptor level and covers headers
        // and full request and response bodies.
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // ANDing the manifest flags with FLAG_DEBUGGABLE isolates that single bit; any nonzero
        // result means the running build is debuggable.
        boolean debuggable = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // With NONE the interceptor passes each request on without logging anything.
        loggingInterceptor.setLevel(debuggable ? HttpLoggingInterceptor.Level.BODY
                : HttpLoggingInterceptor.Level.NONE);

        // The logging interceptor is added last, so it is the innermost application interceptor:
        // it logs the request after the three before it have changed it, and sees the response
        // before they do.
        OkHttpClient calypsoHttpClient = httpClient.newBuilder()
                .addInterceptor(new BridabexCookieInterceptor(zfcEventManager, sessionId, appRunId))
                .addInterceptor(new XMainInterceptor())
                .addInterceptor(new CalypsoSiteIdInterceptor())
                .addInterceptor(loggingInterceptor)
                .build();

        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.calypso_uri))
                .client(calypsoHttpClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(authProvider, application))
                .addConverterFactory(toStringConverterFactory)
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Order: cookie, then session info, then CloudCatalogInterceptor given the Context, then
     * XMain. The session info comes from the module field because this method takes no
     * MafiaSessionInfo parameter. The AuthProvider only goes to the call adapter factory; no auth
     * interceptor is added.
     */
    @AppScope
    @Provides
    @Named("cloudCatalog")
    public Retrofit provideCloudCatalogAdapter(JacksonConverterFactory converterFactory,
                                               ZFCEventManager zfcEventManager,
                                               OkHttpClient httpClient,
                                               Context application,
                                               @Named("xAppSession") long sessionId,
                                               @Named("runId") int appRunId,
                                               AuthProvider authProvider) {
        OkHttpClient cloudHttpClient = httpClient.newBuilder()
                .addInterceptor(new BridabexCookieInterceptor(zfcEventManager, sessionId, appRunId))
                .addInterceptor(new MafiaSessionInfoInterceptor(mafiaSessionInfo))
                .addInterceptor(new CloudCatalogInterceptor(application))
                .addInterceptor(new XMainInterceptor())
                .build();

        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.cloud_catalog_uri))
                .client(cloudHttpClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(authProvider, application))
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Same four interceptor types as the bridabexAsk adapter, in a different order, and with the
     * auth-aware call adapter instead of the plain one.
     */
    @AppScope
    @Provides
    @Named("cloudListApi")
    public Retrofit provideCloudListApiAdapter(JacksonConverterFactory converterFactory,
                                               OkHttpClient httpClient, Context application,
                                               ZFCEventManager zfcEventManager,
                                               @Named("xAppSession") long sessionId,
                                               @Named("runId") int appRunId,
                                               AuthProvider authProvider) {
        // mafiaSessionInfo here is the module field, not an injected instance, since the method
        // has no parameter of that type.
        OkHttpClient cloudHttpClient = httpClient.newBuilder()
                .addInterceptor(new MafiaAuthInterceptor(authProvider))
                .addInterceptor(new MafiaSessionInfoInterceptor(mafiaSessionInfo))
                .addInterceptor(new BridabexCookieInterceptor(zfcEventManager, sessionId, appRunId))
                .addInterceptor(new XMainInterceptor())
                .build();

        // Retrofit tries call adapter factories in the order added: the auth-aware factory is
        // asked first, and the RxJava 2 factory only gets the return types the first one declines.
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.cloud_list_api_uri))
                .client(cloudHttpClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(authProvider, application))
                // CCNewListService, made from this adapter too, returns RxJava 2 types.
                .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * No session, auth or cookie interceptors are added, and the call adapter factory is the plain
     * create() one.
     */
    @AppScope
    @Provides
    @Named("s3")
    public Retrofit provideS3RestAdapter(JacksonConverterFactory converterFactory,
                                         OkHttpClient httpClient, final Context application) {
        // header() replaces any Cache-Control value already on the request. With no-store on the
        // request, OkHttp does not write the response to the shared cache. With no-cache, it will
        // not serve a stored response without going to the network, so every S3 call reaches the
        // server.
        OkHttpClient s3Client = httpClient.newBuilder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Cache-Control", "no-cache, no-store")
                        .build()))
                .build();

        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.s3_root_endpoint))
                .client(s3Client)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Reuses the patron_api_key resource, but passes the extra "api_key" argument to the key
     * interceptor, then adds XMain. There are no session, auth or cookie interceptors, and the
     * call adapter factory is the plain create() one.
     */
    @AppScope
    @Provides
    @Named("janus")
    public Retrofit provideJanusRestAdapter(AuthProvider authProvider,
                                             JacksonConverterFactory converterFactory,
                                             OkHttpClient httpClient,
                                             final Context application) {
        OkHttpClient janusClient = httpClient.newBuilder()
                .addInterceptor(new PatronApiKeyInterceptor(application.getString(R.string.patron_api_key),
                        "api_key"))
                .addInterceptor(new XMainInterceptor())
                .build();

        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.janus_uri))
                .client(janusClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Uses the base client itself rather than a derived copy, so its requests get none of the
     * interceptors this module adds elsewhere.
     */
    @AppScope
    @Provides
    @Named("openmarket")
    public Retrofit provideOpenMarketRestAdapter(JacksonConverterFactory converterFactory,
                                         OkHttpClient httpClient, final Context application) {
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.open_market_uri))
                .client(httpClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * The local is named patronHttpClient, but it serves bridabex_ask_uri.
     */
    @AppScope
    @Provides
    @Named("bridabexAsk")
    public Retrofit provideBridabexAskRestAdapter(JacksonConverterFactory converterFactory,
                                                OkHttpClient httpClient, final Context application,
                                                ZFCEventManager zfcEventManager,
                                                @Named("xAppSession") long sessionId,
                                                @Named("runId") int appRunId,
                                                AuthProvider authProvider) {
        // Session info comes from the module field, and XMain runs before the cookie interceptor
        // here, the reverse of the cloudListApi order.
        OkHttpClient patronHttpClient = httpClient.newBuilder()
                .addInterceptor(new MafiaAuthInterceptor(authProvider))
                .addInterceptor(new MafiaSessionInfoInterceptor(mafiaSessionInfo))
                .addInterceptor(new XMainInterceptor())
                .addInterceptor(new BridabexCookieInterceptor(zfcEventManager, sessionId, appRunId))
                .build();

        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.bridabex_ask_uri))
                .client(patronHttpClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Only two interceptors: session info from the module field, then cookie. There is no XMain,
     * auth or key interceptor, and the call adapter factory is the plain one.
     */
    @AppScope
    @Provides
    @Named("sophocles")
    public Retrofit provideSophoclesRestAdapter(JacksonConverterFactory converterFactory,
                                                ZFCEventManager zfcEventManager,
                                                OkHttpClient httpClient,
                                                @Named("xAppSession") long sessionId,
                                                @Named("runId") int appRunId, Context application) {
        OkHttpClient sophoclesHttpClient = httpClient.newBuilder()
                .addInterceptor(new MafiaSessionInfoInterceptor(mafiaSessionInfo))
                .addInterceptor(new BridabexCookieInterceptor(zfcEventManager, sessionId, appRunId))
                .build();

        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.sophocles_uri))
                .client(sophoclesHttpClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Adds only XMain, with no session, auth or cookie data.
     */
    @AppScope
    @Provides
    @Named("opal")
    public Retrofit provideOpalRestAdapter(JacksonConverterFactory converterFactory,
                                                OkHttpClient httpClient, final Context application) {
        OkHttpClient opalHttpClient = httpClient.newBuilder()
                .addInterceptor(new XMainInterceptor())
                .build();

        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.opal_uri))
                .client(opalHttpClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Adds only the auth interceptor; unlike the opal adapter, there is no XMain.
     */
    @AppScope
    @Provides
    @Named("opal2")
    public Retrofit provideOpal2RestAdapter(JacksonConverterFactory converterFactory,
                                            AuthProvider authProvider,
                                           OkHttpClient httpClient, final Context application) {
        OkHttpClient opal2HttpClient = httpClient.newBuilder()
                .addInterceptor(new MafiaAuthInterceptor(authProvider))
                .build();

        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.opal_uri_2))
                .client(opal2HttpClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Targets the same mafia_uri base URL as the mafia adapter. Where that adapter has
     * MafiaAuthInterceptor, this one puts TownCrierInterceptor, built from the AuthProvider and
     * FirebaseProvider. The mafiaSessionInfo parameter shadows the field, so the injected instance
     * is used. The local named mafiaHttpClient holds this adapter's own client.
     */
    @AppScope
    @Provides
    @Named("townCrier")
    public Retrofit provideTownCrierRestAdapter(AuthProvider authProvider,
                                                JacksonConverterFactory converterFactory,
                                                MafiaSessionInfo mafiaSessionInfo,
                                                OkHttpClient httpClient,
                                                ZFCEventManager zfcEventManager,
                                                @Named("xAppSession") long sessionId,
                                                @Named("runId") int appRunId,
                                                final Context application,
                                                final FirebaseProvider firebaseProvider) {
        OkHttpClient mafiaHttpClient = httpClient.newBuilder()
                .addInterceptor(new MafiaSessionInfoInterceptor(mafiaSessionInfo))
                .addInterceptor(new TownCrierInterceptor(authProvider, firebaseProvider))
                .addInterceptor(new XMainInterceptor())
                .addInterceptor(new BridabexCookieInterceptor(zfcEventManager, sessionId, appRunId))
                .build();

        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.mafia_uri))
                .client(mafiaHttpClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create(authProvider, application))
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * No interceptors are added; only redirect handling differs from the base client.
     */
    @AppScope
    @Provides
    @Named("simpleAdapterNoRedirects")
    public Retrofit provideSimpleAdapter(JacksonConverterFactory converterFactory,
                                         OkHttpClient httpClient, final Context application) {
        // With followRedirects off, a 3xx response reaches the caller as is, Location header
        // included, instead of being followed. followSslRedirects only matters while
        // followRedirects is on, and both are cleared here.
        OkHttpClient simpleClient = httpClient.newBuilder()
                .followRedirects(false)
                .followSslRedirects(false)
                .build();

        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.base_secure_url))
                .client(simpleClient)
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Each adapter in this module that registers a JacksonConverterFactory receives this binding,
     * built around the ObjectMapper returned by ObjectMapperFactory.getObjectMapper.
     */
    @AppScope
    @Provides
    public JacksonConverterFactory provideJacksonConverterFactory() {
        return JacksonConverterFactory.create(ObjectMapperFactory.getObjectMapper());
    }

    /**
     * Used by the patron, calypso, outfits and reactions adapters, and each of them registers it
     * ahead of the Jackson factory.
     */
    @AppScope
    @Provides
    public ToStringConverterFactory provideToStringConverterFactory() {
        return ToStringConverterFactory.create();
    }

    /**
     * Returns the constructor's instance, or one made with the no-arg constructor when that was
     * null. The field itself is never replaced, so adapters reading it directly still see the
     * original value.
     */
    @AppScope
    @Provides
    public MafiaSessionInfo provideSessionInfo() {
        if (mafiaSessionInfo == null) {
            return new MafiaSessionInfo();
        }

        return mafiaSessionInfo;
    }

    /**
     * Boxed to Long for consumers that ask for Provider<Long>, such as the adapter factories.
     */
    @AppScope
    @Provides
    @Named("xAppSession")
    public long provideXAppSession() {
        return xappSession;
    }

    /**
     * Boxed to Integer for consumers that ask for Provider<Integer>.
     */
    @AppScope
    @Provides
    @Named("runId")
    public int provideAppRunId() {
        return appRunId;
    }

    /**
     * This binding is injected into the CTL, janusRecommApi, reactions and sephora adapters; the
     * earlier adapters construct their own MafiaAuthInterceptor with new.
     */
    @AppScope
    @Provides
    MafiaAuthInterceptor provideMafiaAuthInterceptor(AuthProvider authProvider) {
        return new MafiaAuthInterceptor(authProvider);
    }

    /**
     * Wraps the injected MafiaSessionInfo, not the module field. It is used by the CTL,
     * cassiopeia, janusRecommApi, reactions and sephora adapters.
     */
    @AppScope
    @Provides
    MafiaSessionInfoInterceptor provideMafiaSessionInfoInterceptor(MafiaSessionInfo mafiaSessionInfo) {
        return new MafiaSessionInfoInterceptor(mafiaSessionInfo);
    }

    /**
     * Built from the xAppSession and runId bindings. It is used by the CTL, cassiopeia,
     * janusRecommApi, outfits, reactions and sephora adapters.
     */
    @AppScope
    @Provides
    BridabexCookieInterceptor provideBridabexCookieInterceptor(ZFCEventManager zfcEventManager,
                                                               @Named("xAppSession") long sessionId,
                                                               @Named("runId") int appRunId) {
        return new BridabexCookieInterceptor(zfcEventManager, sessionId, appRunId);
    }

    /**
     * Reads the key from the akita_api_key string resource once, at creation. Only the sephora
     * adapter takes this interceptor.
     */
    @AppScope
    @Provides
    AkitaApiKeyInterceptor provideAkitaApiKeyInterceptor(Context application) {
        return new AkitaApiKeyInterceptor(application.getString(R.string.akita_api_key));
    }

    /**
     * The AuthProvider parameter is the fully qualified com.bridabex.android.providers type, not
     * the bridabex_providers one imported above, so it is a separate binding. Used by CTL,
     * cassiopeia, janusRecommApi and storeLocator, while outfits and reactions call the no-arg
     * create() instead.
     */
    @AppScope
    @Provides
    RxJava2ErrorHandlingCallAdapterFactory provideRxJava2ErrorHandlingCallAdapterFactory(com.bridabex.android.providers.AuthProvider authProvider,
                                                                                         Context application) {
        return RxJava2ErrorHandlingCallAdapterFactory.create(authProvider, application);
    }

    /**
     * Interceptor order is auth, session info, cookie, XMain, the same chain as cloudListApi, but
     * built from injected instances and with the RxJava 2 factory as the only call adapter.
     */
    @AppScope
    @Provides
    @Named("CTL")
    public Retrofit provideCTLRestAdapter(JacksonConverterFactory converterFactory,
                                          OkHttpClient httpClient,
                                          RxJava2ErrorHandlingCallAdapterFactory callAdapterFactory,
                                          MafiaAuthInterceptor mafiaAuthInterceptor,
                                          MafiaSessionInfoInterceptor mafiaSessionInfoInterceptor,
                                          BridabexCookieInterceptor bridabexCookieInterceptor,
                                          Context application) {
        OkHttpClient client = httpClient.newBuilder()
                .addInterceptor(mafiaAuthInterceptor)
                .addInterceptor(mafiaSessionInfoInterceptor)
                .addInterceptor(bridabexCookieInterceptor)
                .addInterceptor(new XMainInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.ctl_uri))
                .client(client)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * No auth interceptor: cookie first, then session info, then XMain.
     */
    @AppScope
    @Provides
    @Named("cassiopeia")
    public Retrofit provideCassiopeiaAdapter(JacksonConverterFactory converterFactory,
                                             OkHttpClient httpClient,
                                             Context application,
                                             RxJava2ErrorHandlingCallAdapterFactory callAdapterFactory,
                                             BridabexCookieInterceptor bridabexCookieInterceptor,
                                             MafiaSessionInfoInterceptor mafiaSessionInfoInterceptor) {
        OkHttpClient client = httpClient.newBuilder()
                .addInterceptor(bridabexCookieInterceptor)
                .addInterceptor(mafiaSessionInfoInterceptor)
                .addInterceptor(new XMainInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.cassiopeia_uri))
                .client(client)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Same interceptor order and call adapter factory as CTL, aimed at the janusrecomm_uri base
     * URL.
     */
    @AppScope
    @Provides
    @Named("janusRecommApi")
    public Retrofit provideJanusRecommApiAdapter(JacksonConverterFactory converterFactory,
                                                 OkHttpClient httpClient,
                                                 Context application,
                                                 RxJava2ErrorHandlingCallAdapterFactory callAdapterFactory,
                                                 BridabexCookieInterceptor bridabexCookieInterceptor,
                                                 MafiaSessionInfoInterceptor mafiaSessionInfoInterceptor,
                                                 MafiaAuthInterceptor mafiaAuthInterceptor) {
        OkHttpClient client = httpClient.newBuilder()
                .addInterceptor(mafiaAuthInterceptor)
                .addInterceptor(mafiaSessionInfoInterceptor)
                .addInterceptor(bridabexCookieInterceptor)
                .addInterceptor(new XMainInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.janusrecomm_uri))
                .client(client)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Only the cookie interceptor is added. The call adapter is the no-arg RxJava 2 factory, not
     * the injected one, and ToStringConverterFactory is tried before Jackson.
     */
    @AppScope
    @Provides
    @Named("outfits")
    public Retrofit provideOutfitsRestAdapter(ToStringConverterFactory toStringConverterFactory,
                                              JacksonConverterFactory converterFactory,
                                              BridabexCookieInterceptor bridabexCookieInterceptor,
                                              OkHttpClient httpClient,
                                              Context application) {
        OkHttpClient client = httpClient.newBuilder()
                .addInterceptor(bridabexCookieInterceptor)
                .build();
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.outfits_uri))
                .client(client)
                .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(toStringConverterFactory)
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Like outfits, but with the auth and session info interceptors ahead of the cookie one.
     */
    @AppScope
    @Provides
    @Named("reactions")
    public Retrofit provideReactionsRestAdapter(ToStringConverterFactory toStringConverterFactory,
                                                JacksonConverterFactory converterFactory,
                                                BridabexCookieInterceptor bridabexCookieInterceptor,
                                                MafiaSessionInfoInterceptor mafiaSessionInfoInterceptor,
                                                MafiaAuthInterceptor mafiaAuthInterceptor,
                                                OkHttpClient httpClient,
                                                Context application) {
        OkHttpClient client = httpClient.newBuilder()
                .addInterceptor(mafiaAuthInterceptor)
                .addInterceptor(mafiaSessionInfoInterceptor)
                .addInterceptor(bridabexCookieInterceptor)
                .build();
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.reactions_uri))
                .client(client)
                .addCallAdapterFactory(RxJava2ErrorHandlingCallAdapterFactory.create())
                .addConverterFactory(toStringConverterFactory)
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Order: auth, session info, cookie, then the Akita key interceptor. There is no XMain and
     * only the Jackson converter is registered.
     */
    @AppScope
    @Provides
    @Named("sephora")
    public Retrofit provideSephoraRestAdapter(JacksonConverterFactory converterFactory,
                                              BridabexCookieInterceptor bridabexCookieInterceptor,
                                              MafiaSessionInfoInterceptor mafiaSessionInfoInterceptor,
                                              MafiaAuthInterceptor mafiaAuthInterceptor,
                                              AkitaApiKeyInterceptor akitaApiKeyInterceptor,
                                              OkHttpClient httpClient,
                                              Context application) {
        // The Akita key interceptor adds the x-api-key header.
        OkHttpClient client = httpClient.newBuilder()
                .addInterceptor(mafiaAuthInterceptor)
                .addInterceptor(mafiaSessionInfoInterceptor)
                .addInterceptor(bridabexCookieInterceptor)
                .addInterceptor(akitaApiKeyInterceptor)
                .build();
        // Since no call adapter factory is added, Retrofit relies on its built-in adapters, and a
        // service method returning an Rx type would fail when Retrofit creates it.
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.sephora_uri))
                .client(client)
                // SephoraService's calls are suspend functions: Retrofit's own Call adapter serves them.
                .addConverterFactory(converterFactory)
                .build();
    }

    /**
     * Reads the base URL through the static BridabexApplication.get() instead of an injected
     * Context. It uses the base client with no interceptors added here.
     */
    @AppScope
    @Provides
    @Named("storeLocator")
    public Retrofit provideStoreLocatorAdapter(RxJava2ErrorHandlingCallAdapterFactory callAdapterFactory,
                                               JacksonConverterFactory converterFactory,
                                               OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(BridabexApplication.get().getString(R.string.storelocator_uri))
                .client(httpClient)
                .addCallAdapterFactory(callAdapterFactory)
                .addConverterFactory(converterFactory)
                .build();
    }
}
