/*
 * Base for DAOs that call the server through a RestClient. It keeps the client, the ApiConfig, the
 * FeatureKiller and a controller URL for subclasses. It also unwraps HTTPResult objects, turning
 * non-200 responses into ServerException by default.
 */
package com.bridabex.android.daos;

import com.bridabex.android.exceptions.ServerException;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.network.HTTPResult;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;

public abstract class AbstractDAO {

    protected static final String HTTP = "http://";
    protected static final String HTTPS = "https://";

    private RestClient restClient;
    private ApiConfig apiConfig;
    private FeatureKiller featureKiller;
    private final String controllerUrl;

    protected final String cookieDomain;

    /**
     * apiConfig must be non-null, because its cookie domain is read here. That value is copied
     * once, so later changes to the config's cookie domain do not reach this field.
     * getGlobalApiKey, by contrast, reads the config on every call.
     */
    protected AbstractDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller, String controllerUrl) {
        this.restClient = restClient;
        this.apiConfig = apiConfig;
        this.featureKiller = featureKiller;
        this.controllerUrl = controllerUrl;
        this.cookieDomain = apiConfig.getCookieDomain();
    }

    public String getGlobalApiKey() {
        return apiConfig.getGlobalApiKey();
    }

    public String getControllerUrl() {
        return controllerUrl;
    }

    public ApiConfig getApiConfig() {
        return apiConfig;
    }

    public RestClient getRestClient() {
        return restClient;
    }

    public FeatureKiller getFeatureKiller() {
        return featureKiller;
    }

    public <T> T extractResult(HTTPResult<T> result) throws ServerException {
        return extractResult(result, true);
    }

    public <T> T extractResult(HTTPResult<T> result, boolean throwExceptionOnNon200) throws ServerException {
        Log.v(AbstractDAO.class.getName(), "Result status code: " + result.responseCode);

        // Example: code 404 with a BaseAPIModel body whose message is "x" throws
        // ServerException("x"). Any other body, including null, throws one with no message. With
        // the flag false, even a 500 returns its contents.
        if ((result.responseCode != 200) && throwExceptionOnNon200) {
            if (result.contents != null && (result.contents instanceof BaseAPIModel)) {
                throw new ServerException(((BaseAPIModel) result.contents).message);
            } else {
                throw new ServerException();
            }
        }
        return result.contents;
    }
}
