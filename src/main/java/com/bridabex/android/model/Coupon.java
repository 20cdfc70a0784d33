/*
 * Holds a coupon code and description, and can build one from page content whose title holds a
 * JSON object with those two keys. Any parse failure is logged and turned into null.
 */
package com.bridabex.android.model;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.symphony.SymphonyPageContentResponse;

import java.io.Serializable;

/**
 * POJO that represents a coupon.
 */
public class Coupon implements Serializable {
    private static final String TAG = Coupon.class.getName();
    public String code;
    public String description;

    public Coupon(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public boolean hasCoupon() {
        // True only when both code and description are non-null and non-empty.
        return !TextUtils.isEmpty(code) && !TextUtils.isEmpty(description);
    }

    public static Coupon fromSymphonyPageContent(SymphonyPageContentResponse symphonyPageContentResponse) {
        // A null response, pageContent or title skips parsing and returns null.
        if ((symphonyPageContentResponse != null) && (symphonyPageContentResponse.pageContent != null) && (symphonyPageContentResponse.pageContent.title != null)) {
            try {
                ObjectMapper om = new ObjectMapper();
                JsonNode title = om.readTree(symphonyPageContentResponse.pageContent.title);
                // Both keys must be present; asText turns non-string values into text, so a
                // numeric code 10 becomes "10". A title missing either key returns null without
                // logging.
                if (title.has("code") && title.has("description")) {
                    String code = title.get("code").asText();
                    String description = title.get("description").asText();
                    return new Coupon(code, description);
                }
            } catch (Exception e) {
                // Catches any exception, including malformed JSON from readTree, logs it and falls
                // through to return null.
                Log.e(TAG, "Failed to parse coupon json", e);
            }
        }
        return null;
    }
}
