/*
 * Builds one JSON batch payload for several search keywords. Each keyword becomes a GET
 * sub-request named after it, pointing at the /Search query for that term with the given api key
 * and URL-encoded as UTF-8. The list is serialized by the shared ObjectMapper.
 */
package com.bridabex.android.retrofit.service.patron.builder;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.bridabex.android.model.BatchRequest;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.util.QueryBuilder;
import com.bridabex.android.utils.CollectionUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class BatchSearchQueryBuilder {
    private static final String GET = "GET";

    public String buildRequest(Set<String> keywords, String apiKey) throws JsonProcessingException {
        // Null or empty input returns null instead of an empty array, and entries follow the Set's
        // iteration order.
        if (CollectionUtils.isNullOrEmpty(keywords)) {
            return null;
        }

        List<BatchRequest> batchRequests = new ArrayList<>();
        for (String keyword : keywords) {
            BatchRequest br = new BatchRequest();
            br.method = GET;
            br.name = keyword;
            try {
                br.url = URLEncoder.encode(new QueryBuilder("/Search", apiKey)
                        .addParam("term", keyword)
                        .getUrl(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                br.url = null;
            }

            batchRequests.add(br);
        }

        return ObjectMapperFactory.getObjectMapper().writeValueAsString(batchRequests);
    }
}
