package com.bridabex.android.util;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Tells whether a feature module is supported in the running client application version.
 */
public class FeatureKiller {
    private static final String TAG = FeatureKiller.class.getName();

    public static String FEAT_MERGE_CART = "merge-cart";
    public static String FEAT_CHAT = "live-chat";

    private RequestQueue mRequestQueue;
    private String mFeatureKillerUrl;
    private JSONObject mJsonObject;
    private int mVersionCode;
    private RetryPolicy mRetryPolicy;

    // Map the features as FeatureCode -> List of Int of versions
    private static Map<String, List<Integer>> mFeatureMap = new HashMap<String, List<Integer>>(0);

    public FeatureKiller(RequestQueue requestQueue,
                         String featureKillerUrl,
                         int versionCode) {
        // 1000 ms timeout, zero retries, backoff multiplier 1.
        mRetryPolicy = new DefaultRetryPolicy(
                1000, 0, 1f);

        mRequestQueue = requestQueue;
        mFeatureKillerUrl = featureKillerUrl;
        mVersionCode = versionCode;

        mJsonObject = new JSONObject();
    }

    public void init() {

    }

    /**
     * A feature defaults to supported. The result is false only when this feature code's list
     * contains mVersionCode. The map is static, so every instance shares it.
     */
    public boolean isSupported(String feature_code) {
        boolean supported = true;
        // Null Safe: If initialization haven't been set, returns true
        if (mFeatureMap == null) {
            return true;
        }

        // Return false if the build number has been flagged.
        if (mFeatureMap.containsKey(feature_code) && mFeatureMap.get(feature_code).contains(mVersionCode)) {
            return false;
        }
        return supported;
    }
}
