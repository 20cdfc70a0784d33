/*
 * Turns a set of product ids into one JSON batch payload. Each id becomes a GET sub-request named
 * after that id, whose url is the full ProductQueryBuilder product query for the /Product path
 * with an id param, URL-encoded as UTF-8. The list is serialized by the shared ObjectMapper, and
 * serialization errors propagate to the caller.
 */
package com.bridabex.android.retrofit.service.patron.builder;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.bridabex.android.model.BatchRequest;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.utils.CollectionUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BatchProductQueryBuilder {
    private static final String GET = "GET";

    public String buildRequest(Set<String> productIds, String apiKey) throws JsonProcessingException {
        // A null or empty set yields null rather than an empty JSON array, so the caller gets no
        // payload to send.
        if (CollectionUtils.isNullOrEmpty(productIds)) {
            return null;
        }

        List<BatchRequest> batchRequests = new ArrayList<>();
        for (String productId : productIds) {
            BatchRequest br = new BatchRequest();
            br.method = GET;
            br.name = productId;
            try {
                br.url = URLEncoder.encode(new ProductQueryBuilder("/Product", apiKey)
                        .getBaseProductQuery()
                        .addParam("id", productId)
                        .getUrl(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                br.url = null;
            }

            batchRequests.add(br);
        }

        return ObjectMapperFactory.getObjectMapper().writeValueAsString(batchRequests);
    }
}
