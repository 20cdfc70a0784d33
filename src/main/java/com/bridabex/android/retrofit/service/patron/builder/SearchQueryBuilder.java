/*
 * Builds search query maps from a SearchData. getBaseSearchQuery sets the fields to include, the
 * paging values, the cleaned term with emoji turned into words, and JSON-encoded sort, facets and
 * filters when present. The two public methods return that map, the second after adding extra
 * caller params. A part that fails to serialize is skipped with a warning rather than failing the
 * whole query.
 */
package com.bridabex.android.retrofit.service.patron.builder;

import android.text.TextUtils;

import com.dhenry.emoji4j.EmojiUtils;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.SearchData;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.util.QueryBuilder;
import com.bridabex.android.utils.CollectionUtils;

import java.net.URLEncoder;
import java.util.Map;

public class SearchQueryBuilder {

    private final static String TAG = SearchQueryBuilder.class.getName();

    public Map<String, String> getSearchQueryMap(SearchData searchData) {
        return getBaseSearchQuery(searchData).getQueryMap();
    }

    /**
     * Each zsoParams entry is added after the base params; a null or empty map gives the same
     * result as getSearchQueryMap.
     */
    public Map<String, String> getSearchByZsoQueryMap(SearchData searchData, Map<String, String> zsoParams) {
        QueryBuilder queryBuilder = getBaseSearchQuery(searchData);
        if (!CollectionUtils.isNullOrEmpty(zsoParams)) {
            for (String key : zsoParams.keySet()) {
                queryBuilder.addParam(key, zsoParams.get(key));
            }
        }

        return queryBuilder.getQueryMap();
    }

    private QueryBuilder getBaseSearchQuery(SearchData searchData) {
        QueryBuilder queryBuilder = new QueryBuilder();
        ObjectMapper objectMapper = ObjectMapperFactory.getObjectMapper();
        queryBuilder.addInclude("productRating").
                addInclude("facets").
                addInclude("onSale").
                addInclude("isNew").
                addInclude("msaImageId");

        // page and limit are always added, while term is added only when the cleaned term is
        // non-empty.
        queryBuilder.addParam("page", searchData.page).addParam("limit", searchData.limit);
        if (!TextUtils.isEmpty(searchData.getCleanTerm())) {
            queryBuilder.addParam("term", formatEmoji(searchData.getCleanTerm()));
        }

        if (!CollectionUtils.isNullOrEmpty(searchData.getSortAsMap())) {
            try {
                queryBuilder.addParam("sort", objectMapper.writeValueAsString(searchData.getSortAsMap()));
            } catch (JsonProcessingException e) {
                Log.w(TAG, "Unable to parse sort for search: " + searchData.getSortAsMap());
            }
        }

        if (!CollectionUtils.isNullOrEmpty(searchData.getFacetFields())) {
            try {
                queryBuilder.addParam("facets", objectMapper.writeValueAsString(searchData.getFacetFields()));
            } catch (JsonProcessingException e) {
                Log.w(TAG, "Unable to parse facets for search: " + searchData.getFacetFields());
            }
        }

        if (!CollectionUtils.isNullOrEmpty(searchData.getFilters())) {
            try {
                // Only filters is URL-encoded after JSON conversion, using the one-argument
                // encode, which relies on the platform's default charset; sort and facets go in as
                // raw JSON. For example, {"a":1} becomes %7B%22a%22%3A1%7D.
                queryBuilder.addParam("filters", URLEncoder.encode(objectMapper.writeValueAsString(searchData.getFilters())));
            } catch (JsonProcessingException e) {
                Log.w(TAG, "Unable to parse filters for search: " + searchData.getFilters());
            }
        }

        return queryBuilder;
    }

    // Strips shortcode colons and skin-tone modifiers, then turns underscores into spaces
    private String formatEmoji(String text) {
        // Every colon is removed, not just those in shortcodes, so 10:30 becomes 1030, and a
        // shortcode such as :heart_eyes: ends up as heart eyes.
        return EmojiUtils.shortCodify(text)
                .replaceAll(":|\ud83c\udfff|\ud83c\udffe|\ud83c\udffd|\ud83c\udffc|\ud83c\udffb|", "")
                .replaceAll("_", " ");
    }
}
