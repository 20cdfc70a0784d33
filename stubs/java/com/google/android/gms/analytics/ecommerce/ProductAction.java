// Stand-in for play-services-analytics' ecommerce ProductAction (not served): the action and its transaction id as hit fields.
package com.google.android.gms.analytics.ecommerce;

import java.util.HashMap;
import java.util.Map;

public class ProductAction {
    public static final String ACTION_REFUND = "refund";

    private final Map<String, String> fields = new HashMap<>();

    public ProductAction(String action) {
        fields.put("&pa", action);
    }

    public ProductAction setTransactionId(String transactionId) {
        if (transactionId != null) {
            fields.put("&ti", transactionId);
        }
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<>(fields);
    }
}
