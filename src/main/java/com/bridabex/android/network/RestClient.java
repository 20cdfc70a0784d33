/*
 * Wraps a Volley RequestQueue with typed HEAD, GET, POST, PUT, DELETE and batched calls, and also
 * keeps older blocking HttpURLConnection versions of GET, POST and HEAD. Each public queued method
 * builds one of the nested RestRequest subclasses, which share this client's RestClientConfig, and
 * adds it to the queue; Volley then calls getHeaders and parseNetworkResponse or parseNetworkError
 * on that request. Every request, queued or blocking, carries X-App-Session, a Base64 protobuf
 * X-App-Data and Accept-Encoding headers built from the config. Response bodies are mapped with
 * the shared Jackson ObjectMapper or a supplied Parser, with gzip handling. UrlPostPutStyle turns
 * objects into form-encoded bodies for the POST and PUT calls.
 */
package com.bridabex.android.network;

import android.os.Build;
import android.util.Base64;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.google.protobuf.ByteString;
import com.bridabex.android.appdata.AppDataProto;
import com.bridabex.android.jackson.BatchParser;
import com.bridabex.android.jackson.Parser;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Batch;
import com.bridabex.android.model.BatchRequest;
import com.bridabex.android.model.ErrorResponse;
import com.bridabex.android.network.volley.GzipJsonRequest;
import com.bridabex.android.util.ObjectMapperFactory;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class RestClient {

    private static final String TAG = RestClient.class.getName();
    private RequestQueue mRequestQueue;
    /**
     * Passed by reference to every request this client builds; header values are read from it each
     * time a request's headers are built, not when the request is created.
     */
    private RestClientConfig mRestClientConfig;

    public RestClient(RequestQueue requestQueue,
                      RestClientConfig restClientConfig) {
        mRequestQueue = requestQueue;
        mRestClientConfig = restClientConfig;

        // Enable all redirects
        HttpURLConnection.setFollowRedirects(Boolean.TRUE);
        // setFollowRedirects is static and process-wide, so constructing any RestClient changes
        // redirect handling for every HttpURLConnection in the app, not only for this client's
        // connections.
        HttpsURLConnection.setFollowRedirects(Boolean.TRUE);
    }

    /**
     * Queues a HEAD request whose only result is the HTTP status code; nothing from the body
     * reaches the listener.
     */
    public Request<Integer> getStatusForEndpoint(final String httpPath,
                                                 final Response.Listener<Integer> successListener,
                                                 final Response.ErrorListener errorListener) {
        Request<Integer> request = new Request<Integer>(Request.Method.HEAD, httpPath, errorListener) {
            @Override
            protected Response<Integer> parseNetworkResponse(NetworkResponse response) {
                // A null cache entry means Volley caches nothing for this request; a null response
                // becomes a bare VolleyError.
                return response != null ? Response.success(response.statusCode, null) : Response.error(new VolleyError());
            }

            @Override
            protected void deliverResponse(Integer response) {
                // A null success listener is allowed; the status code is then dropped silently.
                if (successListener != null) {
                    successListener.onResponse(response);
                }
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return buildHeaders(mRestClientConfig);
            }
        };

        mRequestQueue.add(request);
        return request;
    }

    /**
     * RequestQueue.add returns the request it was given, so the caller can keep it to cancel
     * later. The body goes out as given, labelled form-urlencoded, and the response is mapped into
     * clazz.
     */
    public <T> Request<T> post(String httpPath, String requestBody,
                               Class<T> clazz,
                               final Response.Listener<T> successListener,
                               final Response.ErrorListener errorListener) {
        return mRequestQueue.add(buildPostRequest(httpPath, clazz, requestBody,
                successListener, errorListener));
    }

    /**
     * Passes a null class, so RestRequest.parseNetworkResponse skips mapping and the listener
     * receives null on success.
     */
    public Request put(String httpPath, String requestBody,
                       Response.Listener successListener,
                       Response.ErrorListener errorListener) {
        return put(httpPath, requestBody, null, successListener, errorListener);
    }

    public <T> Request<T> put(String httpPath, String requestBody,
                              Class<T> clazz,
                              final Response.Listener<T> successListener,
                              final Response.ErrorListener errorListener) {
        return mRequestQueue.add(buildPutRequest(httpPath, clazz, requestBody, successListener, errorListener));
    }

    /**
     * Success here means a status of exactly 200; see DeleteRequest.
     */
    public Request<Boolean> delete(final String httpPath,
                                   final Response.Listener<Boolean> successListener,
                                   final Response.ErrorListener errorListener) {
        return mRequestQueue.add(buildDeleteRequest(httpPath, successListener, errorListener));
    }

    public <T> Request<T> get(String httpPath, Class<T> clazz,
                              final Response.Listener<T> successListener,
                              final Response.ErrorListener errorListener) {
        return mRequestQueue.add(buildGetRequest(httpPath, clazz, null, successListener, errorListener));
    }

    /**
     * With a non-null customParser the raw, decompressed bytes go to that parser instead of the
     * ObjectMapper; clazz must still be non-null, or parsing is skipped entirely.
     */
    public <T> Request<T> get(String httpPath, Class<T> clazz,
                              final Response.Listener<T> successListener,
                              final Response.ErrorListener errorListener,
                              Parser<T> customParser) {
        return mRequestQueue.add(buildGetRequest(httpPath, clazz, null, successListener, errorListener, customParser));
    }

    public <T> Request<T> get(String httpPath, final Map<String, String> headers, Class<T> clazz,
                              final Response.Listener<T> successListener,
                              final Response.ErrorListener errorListener,
                              Parser<T> customParser) {
        // The given headers go out beside the client's own; a null map adds none.
        return mRequestQueue.add(new GetRequest<T>(mRestClientConfig, httpPath, clazz, null, successListener, errorListener, customParser) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                // super.getHeaders returns a fresh HashMap from buildHeaders on each call, so
                // adding to it stays local to this request; a caller header with the same name,
                // such as Accept-Encoding, replaces the client's value.
                Map<String, String> all = super.getHeaders();
                if (headers != null) {
                    all.putAll(headers);
                }
                return all;
            }
        });
    }

    /**
     * batchedRequestJsonString is the body that is sent; batchRequests only supply the names the
     * response is split by, in the order given.
     */
    public <T> Request<Batch<T>> postBatch(String httpPath,
                                           String batchedRequestJsonString,
                                           Response.Listener<Batch<T>> successListener,
                                           Response.ErrorListener errorListener,
                                           Class<T> parseClass,
                                           BatchRequest... batchRequests) {
        return mRequestQueue.add(buildBatchedRequest(httpPath, batchedRequestJsonString, successListener,
                errorListener, parseClass, batchRequests));
    }

    private <T> GetRequest<T> buildGetRequest(String httpPath, Class<T> clazz, String requestBody,
                                              final Response.Listener<T> successListener,
                                              final Response.ErrorListener errorListener) {
        return buildGetRequest(httpPath, clazz, requestBody, successListener, errorListener, null);
    }

    private <T> GetRequest<T> buildGetRequest(String httpPath, Class<T> clazz, String requestBody,
                                              final Response.Listener<T> successListener,
                                              final Response.ErrorListener errorListener,
                                              Parser<T> customParser) {
        return new GetRequest<>(mRestClientConfig, httpPath, clazz, requestBody,
                successListener, errorListener, customParser);
    }

    private <T> PostRequest<T> buildPostRequest(String httpPath, Class<T> clazz, String requestBody,
                                                final Response.Listener<T> successListener,
                                                final Response.ErrorListener errorListener) {
        return new PostRequest<>(mRestClientConfig, httpPath, clazz, requestBody, successListener, errorListener);
    }

    private <T> PutRequest<T> buildPutRequest(String httpPath, Class<T> clazz, String requestBody,
                                              final Response.Listener<T> successListener,
                                              final Response.ErrorListener errorListener) {
        return new PutRequest<>(mRestClientConfig, httpPath, clazz, requestBody, successListener, errorListener);
    }

    private DeleteRequest buildDeleteRequest(String httpPath, final Response.Listener<Boolean> successListener, final Response.ErrorListener errorListener) {
        return new DeleteRequest(mRestClientConfig, httpPath, successListener, errorListener);
    }

    private <T> BatchedRequest<T> buildBatchedRequest(final String httpPath,
                                                      final String batchedRequestJsonString,
                                                      final Response.Listener<Batch<T>> successListener,
                                                      final Response.ErrorListener errorListener,
                                                      final Class<T> parseClass,
                                                      BatchRequest... batchRequests) {
        return new BatchedRequest<>(mRestClientConfig, httpPath, batchedRequestJsonString, successListener,
                errorListener, parseClass, batchRequests);
    }

    /**
     * Base for every queued request except the HEAD probe. It attaches the client headers, maps a
     * successful body into clazz, and turns a JSON error body into a VolleyError carrying the
     * server's message. Subclasses fix the HTTP method and may override parsing.
     */
    public static abstract class RestRequest<T> extends GzipJsonRequest<T> {
        private RestClientConfig restClientConfig;
        private Class<T> clazz;
        /**
         * Null unless the longer constructor is used; when set, it replaces ObjectMapper mapping
         * for the response body.
         */
        private Parser<T> parser;

        public RestRequest(RestClientConfig restClientConfig, int method, String url, Class<T> clazz,
                           String requestBody, Response.Listener<T> listener,
                           Response.ErrorListener errorListener, Parser<T> parser) {
            this(restClientConfig, method, url, clazz, requestBody, listener, errorListener);
            this.parser = parser;
        }

        public RestRequest(RestClientConfig restClientConfig, int method, String url, Class<T> clazz,
                           String requestBody, Response.Listener<T> listener,
                           Response.ErrorListener errorListener) {
            super(method, url, requestBody, listener, errorListener);
            this.restClientConfig = restClientConfig;
            this.clazz = clazz;
            // Five seconds per attempt with two retries; every subclass shown here replaces this
            // in its own constructor through RestClient.setRetryPolicy, so their effective policy
            // is the 30 s, no-retry one.
            setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 2, 1.0F));
        }

        @Override
        protected Response<T> parseNetworkResponse(NetworkResponse response) {
            Response result;

            if (response != null) {
                String method;
                // The method name only feeds the verbose log line below; it has no effect on
                // parsing.
                switch (getMethod()) {
                    case Request.Method.GET:
                        method = "HTTP GET";
                        break;
                    case Request.Method.POST:
                        method = "HTTP POST";
                        break;
                    case Request.Method.PUT:
                        method = "HTTP PUT";
                        break;
                    case Request.Method.DELETE:
                        method = "HTTP DELETE";
                        break;
                    default:
                        method = "HTTP METHOD UNKNOWN";
                }

                Log.v(TAG, method + ": " + getUrl() + ", response code: " + response.statusCode);

                // clazz decides whether the body is read at all; a custom parser is only consulted
                // when clazz is non-null.
                if (clazz != null) {
                    // JsonMappingException and JsonParseException are IOException subtypes, so
                    // their catches come before the IOException one to keep distinct log messages;
                    // all three report a VolleyError wrapping the raw response.
                    try {
                        T responseObject;
                        if (parser != null) {
                            // The parser takes bytes, so gzip is undone here with the inherited
                            // isGzipped and decompressResponse helpers; the ObjectMapper path
                            // instead reads the text from getResponseString.
                            responseObject =
                                    parser.parse(isGzipped(response) ? decompressResponse(response.data) : response.data);
                        } else {
                            responseObject = ObjectMapperFactory.getObjectMapper()
                                    .readValue(getResponseString(response), clazz);
                        }
                        // The cache entry comes from the response headers, so Volley applies the
                        // server's caching rules to this result.
                        result = Response.success(responseObject,
                                HttpHeaderParser.parseCacheHeaders(response));
                    } catch (JsonMappingException e) {
                        Log.e(TAG, "Failed to map the JSON response", e);
                        result = Response.error(new VolleyError(response));
                    } catch (JsonParseException e) {
                        Log.e(TAG, "Failed to parse the JSON response", e);
                        result = Response.error(new VolleyError(response));
                    } catch (IOException e) {
                        Log.e(TAG, "An error occurred while parsing network response", e);
                        result = Response.error(new VolleyError(response));
                    }
                } else {
                    // The class is null
                    result = Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
                }
            } else {
                result = Response.error(new VolleyError());
            }
            return result;
        }

        @Override
        protected VolleyError parseNetworkError(VolleyError volleyError) {
            // Only an error that carries a network response with a body is mapped; any other error
            // goes straight to Volley's default handling.
            if (volleyError.networkResponse != null && volleyError.networkResponse.data != null) {
                try {
                    ErrorResponse errorMessage = ObjectMapperFactory.getObjectMapper()
                            .readValue(getResponseString(volleyError.networkResponse), ErrorResponse.class);
                    Log.e(TAG, "VolleyError: " + errorMessage.message);
                    // The new VolleyError keeps only the server message, so listeners lose
                    // networkResponse and its status code in this case.
                    return new VolleyError(errorMessage.message);
                } catch (Exception e) {
                    // Any failure, such as a body that is not ErrorResponse JSON, is only logged
                    // and falls through to the default error below.
                    Log.e(TAG, "VolleyError catch: " + e.getCause());
                }
            }
            return super.parseNetworkError(volleyError);
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // Rebuilt on every call from the config given at construction.
            return buildHeaders(restClientConfig);
        }
    }

    public static class GetRequest<T> extends RestRequest<T> {

        public GetRequest(RestClientConfig restClientConfig, String url, Class<T> clazz, String requestBody,
                          Response.Listener<T> listener, Response.ErrorListener errorListener, Parser<T> parser) {
            super(restClientConfig, Request.Method.GET, url, clazz, requestBody, listener, errorListener, parser);
            // Replaces the five-second, two-retry policy set by RestRequest with one 30 s attempt.
            RestClient.setRetryPolicy(this);
        }
    }

    public static class PostRequest<T> extends RestRequest<T> {

        public PostRequest(RestClientConfig restClientConfig, String url, Class<T> clazz, String requestBody,
                           Response.Listener<T> listener, Response.ErrorListener errorListener) {
            super(restClientConfig, Request.Method.POST, url, clazz, requestBody, listener, errorListener);
            RestClient.setRetryPolicy(this);
        }

        @Override
        public String getBodyContentType() {
            // The body string is sent unchanged and this only labels it, so callers must pass an
            // already form-encoded body, for example one built with UrlPostPutStyle.
            return "application/x-www-form-urlencoded; charset=UTF-8";
        }
    }

    public static class PutRequest<T> extends RestRequest<T> {

        public PutRequest(RestClientConfig restClientConfig, String url, Class<T> clazz, String requestBody,
                          Response.Listener<T> listener, Response.ErrorListener errorListener) {
            super(restClientConfig, Request.Method.PUT, url, clazz, requestBody, listener, errorListener);
            RestClient.setRetryPolicy(this);
        }

        @Override
        public String getBodyContentType() {
            // Same labelling as PostRequest: the body must already be form-encoded.
            return "application/x-www-form-urlencoded; charset=UTF-8";
        }
    }

    public static class DeleteRequest extends RestRequest<Boolean> {

        public DeleteRequest(RestClientConfig restClientConfig, String url,
                             Response.Listener<Boolean> listener, Response.ErrorListener errorListener) {
            // Boolean.class only satisfies RestRequest; parsing is overridden below and no body is
            // sent.
            super(restClientConfig, Request.Method.DELETE, url, Boolean.class, null, listener, errorListener);
            RestClient.setRetryPolicy(this);
        }

        @Override
        protected Response<Boolean> parseNetworkResponse(NetworkResponse response) {
            // Only status 200 counts as success and the body is ignored; a 204 No Content reply,
            // for example, is delivered to the error listener.
            return response.statusCode == 200 ? Response.success(true,
                    HttpHeaderParser.parseCacheHeaders(response)) : Response.error(new VolleyError());
        }
    }


    public static class BatchedRequest<T> extends RestRequest<Batch<T>> {

        private Class<T> parseClass;
        private List<BatchRequest> batchRequests;

        public BatchedRequest(RestClientConfig restClientConfig,
                              String url, String batchRequestJsonString,
                              Response.Listener<Batch<T>> listener,
                              Response.ErrorListener errorListener,
                              Class<T> parseClass,
                              BatchRequest... requests) {
            // A null class is passed up because this type overrides parsing and never uses
            // RestRequest's clazz.
            super(restClientConfig, Request.Method.POST, url, null, batchRequestJsonString, listener, errorListener);
            RestClient.setRetryPolicy(this);
            this.parseClass = parseClass;
            // Arrays.asList keeps the caller's order, which becomes the order of names handed to
            // BatchParser.
            this.batchRequests = Arrays.asList(requests);
        }

        @Override
        protected Response<Batch<T>> parseNetworkResponse(NetworkResponse response) {
            Response result;
            try {
                // Names are collected in request order; for example, requests named users and
                // items give [users, items] to the parser along with parseClass.
                List<String> requestNames = new ArrayList<>(batchRequests.size());
                for (BatchRequest request : batchRequests) {
                    requestNames.add(request.name);
                }
                BatchParser<T> batchParser = new BatchParser<>(parseClass, requestNames.toArray(new String[batchRequests.size()]));
                // Gzip bodies are decompressed before BatchParser reads the bytes; an IOException
                // there becomes a VolleyError wrapping the response.
                Batch<T> batchResponseObject = batchParser.parse(isGzipped(response) ? decompressResponse(response.data) : response.data);
                result = Response.success(batchResponseObject, HttpHeaderParser.parseCacheHeaders(response));
            } catch (IOException e) {
                Log.e(TAG, "An error occurred while parsing network response", e);
                result = Response.error(new VolleyError(response));
            }
            return result;
        }

        @Override
        public String getBodyContentType() {
            return "application/x-www-form-urlencoded; charset=UTF-8";
        }

    }

    /**
     * One 30 s attempt with no retries; the backoff multiplier of 1.0 has no effect when nothing
     * is retried.
     */
    public static void setRetryPolicy(Request request) {
        request.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, 0, 1.0F));
    }

    /**
     * X-App-Session joins the platform, unique session id and session id with commas; for example,
     * unique id abc and session 42 give Android,abc,42, and a null session id appears as the text
     * null.
     */
    private static Map<String, String> buildHeaders(RestClientConfig restClientConfig) {
        StringBuilder appSession = new StringBuilder();
        appSession.append("Android");
        appSession.append(",");
        appSession.append(restClientConfig.getUniqueSessionId());
        appSession.append(",");
        appSession.append(restClientConfig.getSessionId());

        // The app data protobuf is serialized and Base64-encoded with NO_WRAP, so the header value
        // has no line breaks.
        String xAppData = Base64.encodeToString(buildAppData(restClientConfig).toByteArray(), Base64.NO_WRAP);
        Log.d(TAG, "X-App-Data = " + xAppData);

        Map<String, String> headers = new HashMap<>();
        headers.put("X-App-Session", appSession.toString());
        headers.put("X-App-Data", xAppData);
        // Advertises gzip, so responses may arrive compressed, which is why the parsing paths
        // check isGzipped.
        headers.put("Accept-Encoding", "compress, gzip");
        return headers;
    }

    /**
     * Optional string fields are set only when non-empty, so an empty preload key or operator is
     * left unset rather than sent as empty bytes.
     */
    private static AppDataProto.AppData buildAppData(RestClientConfig restClientConfig) {
        AppDataProto.AppData.Builder protoBuf = AppDataProto.AppData.newBuilder();

        if (StringUtils.isNotEmpty(restClientConfig.getPreloadKey())) {
            protoBuf = protoBuf.setAgreementId(ByteString.copyFromUtf8(restClientConfig.getPreloadKey()));
        }

        if (StringUtils.isNotEmpty(restClientConfig.getNetworkOperator())) {
            protoBuf = protoBuf.setCarrierId(ByteString.copyFromUtf8(restClientConfig.getNetworkOperator()));
        }

        if (StringUtils.isNotEmpty(Build.MODEL)) {
            protoBuf = protoBuf.setDeviceId(ByteString.copyFromUtf8(Build.MODEL));
        }

        // A non-empty session id must be a decimal long; otherwise Long.parseLong throws
        // NumberFormatException, which escapes getHeaders through this method.
        if (StringUtils.isNotEmpty(restClientConfig.getSessionId())) {
            protoBuf = protoBuf.setSessionId(Long.parseLong(restClientConfig.getSessionId()));
        }

        // Run id, instance id and the fixed platform name are always set, whatever the optional
        // fields above held.
        return protoBuf.setRunId(restClientConfig.getAppRunId())
                .setInstanceId(restClientConfig.getUniqueSessionId())
                .setPlatform(ByteString.copyFromUtf8("Android"))
                .build();
    }

    /**
     * Formats an object as a form body through ReflectionToStringBuilder. Fields are written as
     * name=value and joined by &, and arrays and lists are written without brackets, using the
     * style's default separator between elements.
     */
    public static class UrlPostPutStyle extends ToStringStyle {

        /**
         * Shared instance; appendDetail passes it back into ReflectionToStringBuilder, so nested
         * objects follow the same rules.
         */
        private static final ToStringStyle instance = new UrlPostPutStyle();

        public UrlPostPutStyle() {
            // Needed in order to properly serialize arrays and lists
            setArrayStart("");
            setArrayEnd("");
            // A null field prints as its name and = with an empty value.
            setNullText("");
            setFieldSeparator("&");
            setUseClassName(Boolean.FALSE);
            setUseShortClassName(Boolean.FALSE);
            setUseIdentityHashCode(Boolean.FALSE);
            setUseFieldNames(Boolean.TRUE);
        }

        public static ToStringStyle getInstance() {
            return instance;
        }

        @Override
        public void appendDetail(StringBuffer buffer, String fieldName, Object value) {

            // Any class whose name does not start with java, such as an app model, is flattened
            // recursively so its fields join the same &-separated output; String, Integer and
            // other java.* values use the default rendering.
            if (!value.getClass().getName().startsWith("java")) {
                // Means it is a complex object that needs to be introspected
                buffer.append(ReflectionToStringBuilder.toString(value, instance));
            } else {
                super.appendDetail(buffer, fieldName, value);
            }
        }

        // Handles List and array field types
        @Override
        public void appendDetail(StringBuffer buffer, String fieldName, Collection value) {
            // Converting to an array routes lists through the bracket-free array formatting set in
            // the constructor, so a field ids holding 1 and 2 renders as ids=1,2.
            appendDetail(buffer, fieldName, value.toArray());
        }
    }

    /**
     * Blocking GET on the calling thread, which must not be the main thread since Android rejects
     * network I/O there. The caller's parser reads the stream, gzip-decoded when flagged, and gets
     * the error body when the status is 300 or above.
     */
    @Deprecated
    public <T> HTTPResult<T> getWithParser(String httpPath, Parser<T> parser) {
        HTTPResult<T> rval = new HTTPResult<T>();

        URL endpoint = null;
        try {
            endpoint = new URL(httpPath);
        } catch (MalformedURLException e) {
            Log.e(TAG, "Failed to create endpoint to access for GET: " + httpPath);
        }

        // if url was bad, endpoint will be null, so we check to skip this request
        if (endpoint != null) {
            URLConnection urlConnection = null;
            try {
                urlConnection = endpoint.openConnection();

                if (urlConnection != null) {
                    setConnectionHeaders(urlConnection);

                    Log.v(TAG, "HTTP GET: " + httpPath);
                    // Reading the response sends the request, so the headers must be set before
                    // this line.
                    InputStream in = getInputStream(urlConnection);

                    if (in != null) rval.contents = parser.parse(in);

                    // The status is read after parsing, so an IOException from the parser leaves
                    // responseCode as HTTPResult was constructed.
                    rval.responseCode = ((HttpURLConnection) urlConnection).getResponseCode();
                }
            } catch (IOException e) {
                Log.e(TAG, "Failed to connect to server for GET: " + httpPath, e);
            } finally {
                // disconnect runs even after a failure, so the connection's resources are
                // released.
                if (urlConnection != null) {
                    ((HttpURLConnection) urlConnection).disconnect();
                }
            }
        }
        return rval;
    }

    /**
     * Builds the same three headers as buildHeaders for the blocking methods; it must run before
     * anything reads from or writes to the connection.
     */
    @Deprecated
    private void setConnectionHeaders(URLConnection connection) {

        Log.d(TAG, mRestClientConfig.toString());
        //needed for all calls
        StringBuilder appSession = new StringBuilder();
        appSession.append("Android");
        appSession.append(",");
        appSession.append(mRestClientConfig.getUniqueSessionId());
        appSession.append(",");
        appSession.append(mRestClientConfig.getSessionId());

        connection.setRequestProperty("X-App-Session", appSession.toString());

        //Build the protobuf
        AppDataProto.AppData.Builder protobuf = AppDataProto.AppData.newBuilder();

        // Only null is skipped here, so an empty preload key, operator or model is sent as an
        // empty field, unlike in buildAppData.
        if (mRestClientConfig.getPreloadKey() != null) {
            protobuf = protobuf.setAgreementId(ByteString.copyFromUtf8(mRestClientConfig.getPreloadKey()));
        }

        //this may prove difficult, not sure of how to get actual carrier name
        if (mRestClientConfig.getNetworkOperator() != null) {
            protobuf = protobuf.setCarrierId(ByteString.copyFromUtf8(mRestClientConfig.getNetworkOperator()));
        }

        if (Build.MODEL != null) {
            protobuf = protobuf.setDeviceId(ByteString.copyFromUtf8(Build.MODEL));
        }

        if (StringUtils.isNotEmpty(mRestClientConfig.getSessionId())) {
            // Like buildAppData, this branch skips both null and empty session ids.
            protobuf = protobuf.setSessionId(Long.parseLong(mRestClientConfig.getSessionId()));
        }

        protobuf = protobuf.setRunId(mRestClientConfig.getAppRunId())
                .setInstanceId(mRestClientConfig.getUniqueSessionId())
                .setPlatform(ByteString.copyFromUtf8("Android"));

        // need to wrap this in utf encoding if it fails
        String xAppData = Base64.encodeToString(protobuf.build().toByteArray(), Base64.NO_WRAP);
        Log.d(TAG, "X-App-Data = " + xAppData);
        connection.setRequestProperty("X-App-Data", xAppData);

        connection.setRequestProperty("Accept-Encoding", "compress, gzip");
    }

    /**
     * Chooses the body stream or the error stream by status, reading statuses of 300 and above
     * from the error stream, and wraps it in GZIPInputStream when Content-Encoding mentions gzip.
     */
    @Deprecated
    private InputStream getInputStream(URLConnection connection) throws IOException {
        InputStream stream = null;
        HttpURLConnection httpURLConnection = (HttpURLConnection) connection;
        if (httpURLConnection != null &&
                httpURLConnection.getHeaderField("Content-Encoding") != null &&
                httpURLConnection.getHeaderField("Content-Encoding").contains("gzip")) {

            // getResponseCode sends the request if it has not gone out yet.
            if (httpURLConnection.getResponseCode() < 300) //good request
                stream = new GZIPInputStream(httpURLConnection.getInputStream());
            else //bad request
                stream = new GZIPInputStream(httpURLConnection.getErrorStream());
        } else if (httpURLConnection != null) {
            if (httpURLConnection.getResponseCode() < 300) { //good request
                stream = httpURLConnection.getInputStream();
            } else {//bad request
                stream = httpURLConnection.getErrorStream();
            }
        }
        return stream;
    }

    /**
     * Blocking GET whose body is mapped into clazz with the shared ObjectMapper; with a null clazz
     * only the status code is filled in.
     */
    @Deprecated
    public <T> HTTPResult<T> get(String httpPath, Class<T> clazz) {
        HTTPResult<T> rval = new HTTPResult<T>();

        URL endpoint = null;
        try {
            endpoint = new URL(httpPath);
        } catch (MalformedURLException e) {
            Log.e(TAG, "Failed to create endpoint to access for GET: " + httpPath);
        }

        // if url was bad, endpoint will be null, so we check to skip this request
        if (endpoint != null) {
            HttpURLConnection urlConnection = null;
            try {
                urlConnection = (HttpURLConnection) endpoint.openConnection();

                if (urlConnection != null) {
                    setConnectionHeaders(urlConnection);

                    // Calling getResponseCode here sends the request; the headers were already set
                    // just above.
                    Log.v(TAG, "HTTP GET: " + httpPath + ", response code: " + urlConnection.getResponseCode());
                    InputStream in = getInputStream(urlConnection);

                    if (in != null && clazz != null)
                        rval.contents = ObjectMapperFactory.getObjectMapper().readValue(in, clazz);

                    rval.responseCode = urlConnection.getResponseCode();

                }
            } catch (IOException e) {
                Log.e(TAG, "Failed to connect to server for GET: " + httpPath, e);
            } finally {
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        }

        return rval;
    }

    @Deprecated
    public int getStatusForEndpoint(String httpPath) {
        // Stays -1 whenever the URL is malformed or the connection fails.
        int statusCode = -1;
        URL endpoint = null;
        try {
            endpoint = new URL(httpPath);
        } catch (MalformedURLException e) {
            Log.e(TAG, "Failed to create endpoint to access for DELETE: " + httpPath);
        }

        //  if url was bad, endpoint will be null, so we check to skip this request
        if (endpoint != null) {
            URLConnection urlConnection = null;
            try {
                urlConnection = endpoint.openConnection();
                if (urlConnection != null) {
                    // The HEAD method redefines the HTTP verb.
                    ((HttpURLConnection) urlConnection).setRequestMethod("HEAD");
                    setConnectionHeaders(urlConnection);
                    Log.v(TAG, "HTTP HEAD: " + httpPath);
                    // No body is read; the status code alone is the result.
                    statusCode = ((HttpURLConnection) urlConnection).getResponseCode();
                }
            } catch (IOException e) {
                Log.e(TAG, "Failed to connect to server for DELETE: " + httpPath, e);
            } finally {
                if (urlConnection != null) {
                    ((HttpURLConnection) urlConnection).disconnect();
                }
            }
        }
        return statusCode;
    }

    /**
     * Blocking POST whose body is written as UTF-8 before any response is read; no Content-Type
     * header is set here.
     */
    @Deprecated
    public <T> HTTPResult<T> post(String httpPath, String requestBody, Class<T> clazz) {
        HTTPResult<T> rval = new HTTPResult<T>();

        URL endpoint = null;
        try {
            endpoint = new URL(httpPath);
        } catch (MalformedURLException e) {
            Log.e(TAG, "Failed to create endpoint to access for POST: " + httpPath);
        }

        // if url was bad, endpoint will be null, so we check to skip this request
        if (endpoint != null) {
            URLConnection urlConnection = null;
            try {
                urlConnection = endpoint.openConnection();

                if (urlConnection != null) {
                    // Enabling output makes HttpURLConnection send POST instead of its default
                    // GET.
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestProperty("Accept-Charset", "UTF-8");

                    setConnectionHeaders(urlConnection);

                    Log.v(TAG, "HTTP POST: " + httpPath + ", body: " + requestBody);

                    // A null body writes nothing, and the request still goes out when the response
                    // is read.
                    if (requestBody != null) {
                        OutputStream out = new BufferedOutputStream(urlConnection.getOutputStream());
                        out.write(requestBody.getBytes(Charset.forName("UTF-8")));
                        out.flush();
                        // The stream is closed before the response is read, which ends the request
                        // body.
                        out.close();
                    }

                    InputStream in = getInputStream(urlConnection);

                    if (in != null && clazz != null)
                        rval.contents = ObjectMapperFactory.getObjectMapper().readValue(in, clazz);

                    rval.responseCode = ((HttpURLConnection) urlConnection).getResponseCode();
                }
            } catch (IOException e) {
                Log.e(TAG, "Failed to connect to server for POST: " + httpPath, e);
            } finally {
                if (urlConnection != null) {
                    ((HttpURLConnection) urlConnection).disconnect();
                }
            }
        }

        return rval;
    }
}
