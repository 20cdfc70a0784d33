/*
 * OkHttp interceptor that can send requests to a different host according to a Firebase Remote
 * Config map. For each request it checks a boolean flag and, when the flag is on, parses a JSON
 * host map. If the request's host is in the map, it rewrites the URL to the mapped host over
 * https. In every other case, including a failure while parsing, the request goes on unchanged.
 */
package com.bridabex.android.interceptor;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bridabex.android.R;
import com.bridabex.android.model.ZycadaRouting;
import com.bridabex.android.util.ObjectMapperFactory;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GlideInterceptor implements Interceptor {
    private static final String HTTPS = "https";
    private final String zycadaEnabledConfig;
    private final String zycadaMapConfig;
    private final FirebaseRemoteConfig config;

    /**
     * Only the config key names are read from string resources here. The values themselves are
     * fetched from Remote Config on every request, so config updates take effect without
     * recreating the interceptor.
     */
    public GlideInterceptor(Context context, FirebaseRemoteConfig config) {
        zycadaEnabledConfig = context.getString(R.string.config_zycada);
        zycadaMapConfig = context.getString(R.string.config_zycada_map);
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Request.Builder builder = originalRequest.newBuilder();

        if(config.getBoolean(zycadaEnabledConfig)) {
            try {
                // The map JSON is parsed again for each request and is not cached. A host matches
                // only if it equals a map key exactly, for example when the request host is a key
                // whose value names the replacement host.
                ZycadaRouting zycadaRouting = ObjectMapperFactory.getObjectMapper().readValue(config.getString(zycadaMapConfig), ZycadaRouting.class);
                if (zycadaRouting.getMap().containsKey(originalRequest.url().host())) {
                    String replacementHost = zycadaRouting.getMap().get(originalRequest.url().host());

                    // Only the host and scheme are replaced. The path, query and other URL parts
                    // are carried over from the original request.
                    HttpUrl.Builder urlBuilder = originalRequest.url().newBuilder()
                            .host(replacementHost)
                            .scheme(HTTPS);

                    // Any exception in this block, such as malformed map JSON, is caught silently,
                    // and the unmodified request is used instead.
                    originalRequest = builder.url(urlBuilder.build()).build();
                }
            } catch(Exception e){}
        }

        return chain.proceed(originalRequest);
    }
}
