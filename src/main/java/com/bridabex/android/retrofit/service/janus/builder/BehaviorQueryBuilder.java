package com.bridabex.android.retrofit.service.janus.builder;

import android.text.TextUtils;

import com.bridabex.android.p13n.P13NBehavior;
import com.bridabex.android.util.QueryBuilder;

import java.util.Map;

public class BehaviorQueryBuilder {

    // builds a query map with all the parameters of this behavior, ignoring null or empty parameters

    public Map<String, String> buildUrlForBehavior(P13NBehavior behavior) {
        QueryBuilder builder = new QueryBuilder();

        Map<String, String> parameters = behavior.getParameters();
        for (String key : parameters.keySet()) {
            String value = parameters.get(key);

            // TextUtils.isEmpty covers both null and "", so neither is sent as an empty parameter.
            if (!TextUtils.isEmpty(value)){
                builder.addParam(key, value);
            }
        }

        return builder.getQueryMap();
    }




}
