package com.bridabex.android.util;

import com.bridabex.android.log.Log;
import com.bridabex.android.utils.CollectionUtils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Designed to be a clean and efficient way of constructing a web presentable query, whether that
 * is through a URL or a POST body.
 */
public class QueryBuilder {
    private static final String TAG = "QUERY_BUILDER";

    private String baseUrl;

    private String globalApiKey;

    private Map<String, Object> parameters;

    private List<String> includes;

    private List<String> excludes;

    private Map<String, String> headers;

    //List of keys that need to be in the URL instead of the body
    private List<String> requiredParameters;

    /**
     * Creates a new QueryBuilder. If an api key is going to be added, it will be removed from the parameters
     * when getting the POST body
     * @param baseUrl baseUrl of the URL
     * @param globalApiKey Global Api key
     */
    public QueryBuilder(String baseUrl, String globalApiKey) {
        // The key is kept both as a field and as the "key" parameter. getUrl and getQueryMap
        // include it through the parameter, getPostBody skips it, and getPostUrl writes it from
        // the field.
        this.baseUrl = baseUrl;
        this.globalApiKey = globalApiKey;
        if (globalApiKey != null) {
            addParam("key", globalApiKey);
        }
    }

    public QueryBuilder(){
    }

    /**
     * Creates a new QueryBuilder
     * @param baseUrl baseUrl of the URL
     */
    public QueryBuilder(String baseUrl) {
        this(baseUrl, null);
    }

    public QueryBuilder addParams(String key, List<Object> param) {
        // Each element goes through addParam under the same key, so null elements are dropped and
        // the values collect into one List. Null or empty input leaves the builder unchanged.
        if(param == null){
            return this;
        }else if(param.isEmpty()) {
            return this;
        } else {
            for (int i = 0; i < param.size(); i++) {
                this.addParam(key, param.get(i));
            }
        }
        return this;
    }

    public QueryBuilder addInclude(String include) {
        if (include == null) {
            return this;
        }
        if (includes == null) {
            includes = new ArrayList<>();
        }
        includes.add(include);
        return this;
    }

    public QueryBuilder addExclude(String exclude) {
        if (exclude == null) {
            return this;
        }
        if (excludes == null) {
            excludes = new ArrayList<>();
        }
        excludes.add(exclude);
        return this;
    }

    public QueryBuilder addParam(String key, Object param) {
        // Null values are ignored. A repeated key turns the value into a List: adding "a" then "b"
        // under "size" stores ["a", "b"], and a third value is appended to it. If the first value
        // was itself a List, later values are appended to that same list object. The TreeMap keeps
        // output in key order, not insertion order.
        if (param == null) {
            return this;
        }
        if (parameters == null) {
            parameters = new TreeMap<>();
        }
        if (parameters.containsKey(key) && parameters.get(key) instanceof List) {
            List paramValue = (List) parameters.get(key);
            paramValue.add(param);
        } else if (parameters.containsKey(key)) {
            Object oldParam = parameters.get(key);
            List newParam = new ArrayList(1);
            newParam.add(oldParam);
            newParam.add(param);
            parameters.put(key, newParam);
        } else {
            parameters.put(key, param);
        }

        return this;
    }

    public QueryBuilder addHeader(String key, String value) {
        if (value == null) {
            return this;
        }
        if (headers == null) {
            headers = new TreeMap<>();
        }
        headers.put(key, value);
        return this;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * Adds a required parameter, which means anytime getting the body out will force this parameter to be in the
     * url instead
     * @param key Name of the parameter
     * @param param Value of the parameter
     * @param required If true, removes parameter from body
     * @return the QueryBuilder object
     */
    public QueryBuilder addParam(String key, Object param, boolean required) {
        // Required keys are kept in call order and their values stay in the parameter map.
        // getPostBody and getPostUrl treat them differently, but getUrl and getQueryMap still
        // include them.
        if(required) {
            if(requiredParameters == null) {
                requiredParameters = new ArrayList<>();
            }

            requiredParameters.add(key);
        }
        return this.addParam(key, param);
    }

    /**
     * @return Returns a URL containing the global Api key and all required parameters in the following format:
     * baseUrl?key=globalApiKey&requiredParameter1=RequiredParmaeterValue1&...
     */
    public String getPostUrl() {
        // Required values are URL encoded, and a List value is written with its toString. Required
        // key "id" with value 5 appends "&id=5" after the api key.
        StringBuilder urlBuilder = new StringBuilder(baseUrl);
        urlBuilder.append("?key=");
        urlBuilder.append(globalApiKey);

        if (requiredParameters != null && requiredParameters.size() > 0) {
            for (int i = 0; i < requiredParameters.size(); i++) {
                String key = requiredParameters.get(i);
                urlBuilder.append("&");
                urlBuilder.append(key);
                urlBuilder.append("=");
                try {
                    urlBuilder.append(URLEncoder.encode(String.valueOf(parameters.get(key)), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    Log.e(TAG, "UTF-8 is not supported on this platform", e);
                }
            }
        }

        return urlBuilder.toString();
    }

    /**
     * @return Returns a url encoded parameters missing required parameters and the global api key
     */
    public String getPostBody() {
        // Returns an empty string when no parameter was ever added, even if includes or excludes
        // exist. The "key" parameter and every required key are left out, since getPostUrl carries
        // them. includes and excludes come last, as JSON arrays.
        if (parameters == null) {
            return "";
        }
        Set<String> keys = parameters.keySet();
        List<String> query = new ArrayList<>();

        for (String key : keys) {
            if (key.equals("key")) {
                continue;
            }
            if (requiredParameters != null && requiredParameters.size() > 0 && requiredParameters.contains(key)) {
                continue;
            }
            Object param = parameters.get(key);
            String value = null;
            // param is never null here. Only a String (or a bare Object) skips the mapper;
            // numbers, booleans and Lists are written as JSON before encoding, so the List
            // ["a","b"] becomes the text ["a","b"].
            if (!param.getClass().isAssignableFrom(String.class)) {
                try {
                    value = ObjectMapperFactory.getObjectMapper().writeValueAsString(param);
                } catch (IOException e) {
                    Log.e(TAG, "Failed to convert object into JSON", e);
                }
            } else {
                value = (String) param;
            }

            try {
                query.add(key + "=" + URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "Failed to url encode properties for POST body", e);
            }
        }

        if (includes != null) {
            try {
                query.add("includes=" + URLEncoder.encode(ObjectMapperFactory.getObjectMapper().writeValueAsString(includes), "UTF-8"));
            } catch (IOException e) {
                Log.e(TAG, "Failed to write includes out", e);
            }
        }

        if (excludes != null) {
            try {
                query.add("excludes=" + URLEncoder.encode(ObjectMapperFactory.getObjectMapper().writeValueAsString(excludes), "UTF-8"));
            } catch (IOException e) {
                Log.e(TAG, "Failed to write excludes out", e);
            }
        }

        return CollectionUtils.join(query, "&");
    }

    public String getUrl() {
        // Unlike getPostBody, this includes every parameter, the api key and required keys too, in
        // key order. With no parameters it returns baseUrl alone.
        if (parameters == null) {
            return baseUrl;
        }
        Set<String> keys = parameters.keySet();
        List<String> query = new ArrayList<>();

        for (String key : keys) {
            Object param = parameters.get(key);
            String value = null;
            if (!param.getClass().isAssignableFrom(String.class)) {
                try {
                    value = ObjectMapperFactory.getObjectMapper().writeValueAsString(param);
                } catch (IOException e) {
                    Log.e(TAG, "Failed to convert object into JSON", e);
                }
            } else {
                value = (String) param;
            }

            try {
                query.add(key + "=" + URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                Log.e(TAG, "UTF-8 is not supported on this platform", e);
            }
        }

        if (includes != null) {
            try {
                query.add("includes=" + URLEncoder.encode(ObjectMapperFactory.getObjectMapper().writeValueAsString(includes), "UTF-8"));
            } catch (IOException e) {
                Log.e(TAG, "Failed to write includes out", e);
            }
        }

        if (excludes != null) {
            try {
                query.add("excludes=" + URLEncoder.encode(ObjectMapperFactory.getObjectMapper().writeValueAsString(excludes), "UTF-8"));
            } catch (IOException e) {
                Log.e(TAG, "Failed to write excludes out", e);
            }
        }

        return baseUrl + "?" + CollectionUtils.join(query, "&");
    }

    public Map<String, String> getQueryMap() {
        // String values go in as they are, while JSON values and includes/excludes are URL encoded
        // here. "a b" therefore stays "a b", but the List ["a b"] becomes %5B%22a+b%22%5D. The
        // HashMap does not keep key order.
        Map<String, String> map = new HashMap<>();

        if (parameters == null) {
            return map;
        }
        Set<String> keys = parameters.keySet();

        for (String key : keys) {
            Object param = parameters.get(key);
            String value = null;
            if (!param.getClass().isAssignableFrom(String.class)) {
                try {
                    value = URLEncoder.encode(ObjectMapperFactory.getObjectMapper().writeValueAsString(param), "UTF-8");
                } catch (IOException e) {
                    Log.e(TAG, "Failed to convert object into JSON", e);
                }
            } else {
                value = (String) param;
            }
            map.put(key, value);
        }

        if (includes != null) {
            try {
                map.put("includes", URLEncoder.encode(ObjectMapperFactory.getObjectMapper().writeValueAsString(includes), "UTF-8"));
            } catch (IOException e) {
                Log.e(TAG, "Failed to write includes out", e);
            }
        }

        if (excludes != null) {
            try {
                map.put("excludes", URLEncoder.encode(ObjectMapperFactory.getObjectMapper().writeValueAsString(excludes), "UTF-8"));
            } catch (IOException e) {
                Log.e(TAG, "Failed to write excludes out", e);
            }
        }

        return map;
    }
}
