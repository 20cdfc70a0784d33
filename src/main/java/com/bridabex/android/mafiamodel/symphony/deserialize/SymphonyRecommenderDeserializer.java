/*
 * Reads recommender settings from a JSON tree. widget and type are kept as raw JSON nodes, limit
 * is read as an int, title as text, and filters as a map from filter name to a list of values.
 * deserialize fills each field only when its key passes JsonUtil.hasAttributeValue, and passes a
 * filters array to parseFilters.
 */
package com.bridabex.android.mafiamodel.symphony.deserialize;

import android.text.TextUtils;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.symphony.SymphonyRecommenderResponse;
import com.bridabex.android.util.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class SymphonyRecommenderDeserializer extends JsonDeserializer<SymphonyRecommenderResponse> {

    public static final String TAG = SymphonyRecommenderDeserializer.class.getName();

    /**
     * Used when Jackson's asInt cannot turn the limit value into a number: "limit":"many" gives
     * 10, while "limit":"5" gives 5. It is not applied when the key is absent.
     */
    public static final int DEFAULT_RECS_LIMIT = 10;

    public static final String WIDGET = "widget";
    public static final String TYPE = "type";
    public static final String LIMIT = "limit";
    public static final String TITLE = "title";
    public static final String FILTERS = "filters";
    public static final String NAME = "name";
    public static final String VALUE = "value";

    @Override
    public SymphonyRecommenderResponse deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException, JsonProcessingException {

        JsonNode node = jp.getCodec().readTree(jp);

        SymphonyRecommenderResponse response = new SymphonyRecommenderResponse();

        if (JsonUtil.hasAttributeValue(node, WIDGET)) {
            response.widget = node.get(WIDGET);
        }

        if (JsonUtil.hasAttributeValue(node, TYPE)) {
            response.type = node.get(TYPE);
        }

        if (JsonUtil.hasAttributeValue(node, LIMIT)) {
            response.limit = node.get(LIMIT).asInt(DEFAULT_RECS_LIMIT);
        }

        if (JsonUtil.hasAttributeValue(node, TITLE)) {
            response.title = node.get(TITLE).asText();
        }

        if (JsonUtil.hasAttributeValue(node, FILTERS)) {
            JsonNode filtersNode = node.get(FILTERS);
            // A filters value that is not an array is ignored.
            if (filtersNode.isArray()) {
                response.filters = parseFilters((ArrayNode) filtersNode);
            }
        }
        return response;
    }

    /**
     * Each filter's value is a string that holds a JSON array, parsed with org.json, so
     * {"name":"color","value":"[\"red\",\"blue\"]"} maps color to [red, blue]. Entries with an
     * empty or null name or value are skipped. A value that is not array text is logged and
     * skipped. A repeated name replaces the earlier list through HashMap.put.
     */
    private Map<String, List<String>> parseFilters(ArrayNode filterArrayNode) {
        Map<String, List<String>> filters = new HashMap<>();

        Iterator<JsonNode> nodeIterator = filterArrayNode.elements();
        while (nodeIterator.hasNext()) {
            JsonNode filterNode = nodeIterator.next();

            String filterName = JsonUtil.tryGetString(filterNode, NAME);
            String filterValue = JsonUtil.tryGetString(filterNode, VALUE);

            if (!TextUtils.isEmpty(filterName) && !TextUtils.isEmpty(filterValue)) {
                try {
                    List<String> filterValuesList = new ArrayList<>();
                    JSONArray filterValuesArray = new JSONArray(filterValue);
                    for (int i = 0; i < filterValuesArray.length(); i++) {
                        filterValuesList.add(filterValuesArray.getString(i));
                    }
                    filters.put(filterName, filterValuesList);
                } catch (Exception e) {
                    Log.e(TAG, "Failed to parse filter value array", e);
                }
            }
        }
        return filters;
    }
}
