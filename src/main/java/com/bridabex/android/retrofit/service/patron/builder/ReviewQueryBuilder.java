/*
 * Turns a ReviewSubmission into the query map for posting a review. Each submission getter becomes
 * one param, and productId, reviewerEmail and the overall, comfort and look ratings use the
 * addParam overload with true as a third argument. Images, when present, are URL-encoded one by
 * one as UTF-8 and sent as a single JSON array string under images.
 */
package com.bridabex.android.retrofit.service.patron.builder;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ReviewSubmission;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.util.QueryBuilder;
import com.bridabex.android.utils.CollectionUtils;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ReviewQueryBuilder {

    private final static String TAG = ReviewQueryBuilder.class.getName();

    public Map<String, String> getSubmitReviewQueryMap(ReviewSubmission submission) {
        QueryBuilder queryBuilder = new QueryBuilder();

        queryBuilder.addParam("productId", submission.getProductId(), true);
        queryBuilder.addParam("colorId", submission.getColorId());
        queryBuilder.addParam("reviewerEmail", submission.getReviewerEmail(), true);
        queryBuilder.addParam("overallRating", submission.getOverallRating(), true);
        queryBuilder.addParam("comfortRating", submission.getComfortRating(), true);
        queryBuilder.addParam("lookRating", submission.getLookRating(), true);
        queryBuilder.addParam("customerId", submission.getCustomerId());
        queryBuilder.addParam("reviewerName", submission.getReviewerName());
        queryBuilder.addParam("reviewerLocation", submission.getReviewerLocation());
        queryBuilder.addParam("otherShoes", submission.getOtherShoes());
        queryBuilder.addParam("shoeSize", submission.getShoeSize());
        queryBuilder.addParam("shoeWidth", submission.getShoeWidth());
        queryBuilder.addParam("shoeArch", submission.getShoeArch());
        queryBuilder.addParam("orthotics", submission.getOrthotics());
        queryBuilder.addParam("summary", submission.getSummary());
        queryBuilder.addParam("video", submission.getVideo());

        // Images are added only for a non-empty list. If JSON serialization fails, the param is
        // dropped with a warning and the rest of the map is still returned.
        if (!CollectionUtils.isNullOrEmpty(submission.getImages())) {
            ObjectMapper objectMapper = ObjectMapperFactory.getObjectMapper();
            try {
                queryBuilder.addParam("images", objectMapper.writeValueAsString(getEncodedFilterValues(submission.getImages())));
            } catch (JsonProcessingException e) {
                Log.w(TAG, "Unable to parse images for review upload: " + submission.getImages());
            }
        }

        return queryBuilder.getQueryMap();
    }

    /**
     * URL-encode each value in the list as UTF-8.
     *
     * @param filters List filters
     * @return List of Encoded URLs
     */
    private List<String> getEncodedFilterValues(List<String> filters) {
        // Keeps the input order. A value whose encoding throws is logged and left out, so the
        // output can be shorter than the input; for example, a/b c becomes a%2Fb+c.
        List<String> encodedFilters = new ArrayList<>();

        for (String images : filters) {
            try {
                encodedFilters.add(URLEncoder.encode(images, "UTF-8"));
            } catch (IOException e) {
                Log.e(TAG, "Failed to convert object into JSON", e);
            }
        }

        return encodedFilters;
    }
}
