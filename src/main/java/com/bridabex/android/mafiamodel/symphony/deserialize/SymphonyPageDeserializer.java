/*
 * Builds a page response from a JSON tree. The heading, title and canonical URL are copied first,
 * then the slot names are read and sorted, and each named slot's data is deserialized in that
 * sorted order. parseSlotNames fixes the order with the in-place sortStrings, and parseSlotData
 * consumes it.
 */
package com.bridabex.android.mafiamodel.symphony.deserialize;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.symphony.SymphonyPageResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse;
import com.bridabex.android.util.ObjectMapperFactory;

import java.io.IOException;
import java.text.Collator;
import java.text.ParseException;
import java.text.RuleBasedCollator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class SymphonyPageDeserializer extends JsonDeserializer<SymphonyPageResponse> {
    private final static String TAG = SymphonyPageDeserializer.class.getName();

    private static final String PAGE_HEADING = "pageHeading";
    private static final String PAGE_TITLE = "pageTitle";
    private static final String SLOT_NAMES = "slotNames";
    private static final String SLOT_DATA = "slotData";
    private static final String CANONICAL_URL = "canonicalUrl";

    @Override
    public SymphonyPageResponse deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException {
        JsonNode node = jp.getCodec().readTree(jp);
        SymphonyPageResponse pageResponse = new SymphonyPageResponse();

        // pageHeading becomes the title and pageTitle becomes the subtitle. These keys,
        // canonicalUrl, slotNames and slotData must all be present, because node.get returns null
        // for an absent key.
        pageResponse.setTitle(node.get(PAGE_HEADING).asText());
        pageResponse.setSubtitle(node.get(PAGE_TITLE).asText());
        pageResponse.canonicalUrl = node.get(CANONICAL_URL).asText();

        List<String> slotNames = parseSlotNames(node);
        parseSlotData(node.get(SLOT_DATA), pageResponse, slotNames);

        return pageResponse;
    }

    /**
     * Each slot node is written back to JSON text and read again with the shared ObjectMapper, so
     * the Jackson mapping of SymphonySlotDataResponse decides the slot's type. Failures are caught
     * and logged for each slot, so an unreadable slot, or a name with no entry in slotData, does
     * not stop the remaining slots from being stored.
     */
    private void parseSlotData(JsonNode jn, SymphonyPageResponse pageResponse, List<String> slotNames) throws IOException {

        ObjectMapper mapper = ObjectMapperFactory.getObjectMapper();

        for (String slotName : slotNames) {
            JsonNode slotDataNode = jn.get(slotName);

            try {
                SymphonySlotDataResponse slotDataResponse = mapper.readValue(slotDataNode.toString(), SymphonySlotDataResponse.class);
                if (slotDataResponse != null) {
                    pageResponse.putSlotData(slotName, slotDataResponse);
                } else {
                    Log.w(TAG, "Unknown component type: " + slotDataNode);
                }
            } catch (Exception e) {
                Log.e(TAG, "Unknown slotData component type: " + slotDataNode, e);
            }
        }
    }

    private List<String> parseSlotNames(JsonNode node) {
        List<String> slotNames = new ArrayList<>();
        Iterator<JsonNode> iterator = node.get(SLOT_NAMES).elements();

        while(iterator.hasNext()) {
            JsonNode slotNode = iterator.next();
            String slotName = slotNode.asText();


            slotNames.add(slotName);
        }

        // The rule orders the listed names as primary, secondary, tertiary, bottom, and then 0
        // through 30. For example, ["10","bottom","2","primary"] becomes
        // ["primary","bottom","2","10"], whereas plain string order would put "10" before "2". If
        // the rules fail to parse, the names are returned in their JSON order.
        try {
            //sort slot names using our own custom order
            String rules = "& primary < secondary < tertiary < bottom < 0 < 1 < 2 < 3 < 4 < 5 < 6 < 7 < 8 < 9 < 10 < 11 < 12 < 13 < 14 < 15 < 16 < 17 < 18 < 19 < 20 < 21 < 22 < 23 < 24 < 25 < 26 < 27 < 28 < 29 < 30";
            RuleBasedCollator ruleBasedCollator = new RuleBasedCollator(rules);

            return Arrays.asList(sortStrings(ruleBasedCollator, slotNames.toArray(new String[0])));
        } catch (ParseException e) {
            Log.e(TAG, "Parse exception for rules", e);
        }

        return slotNames;
    }

    /**
     * For each position i, any later string that compares lower is swapped in, so after pass i
     * that position holds the smallest remaining string. The sort runs in place and returns the
     * same array, so the Arrays.asList call that wraps it gives a fixed-size list.
     */
    public static String[] sortStrings(Collator myCollator, String[] strings) {
        for (int i = 0; i < strings.length; i++) {
            for (int j = i + 1; j < strings.length; j++) {
                if (myCollator.compare(strings[i], strings[j]) > 0) {
                    String temp = strings[i];
                    strings[i] = strings[j];

                    strings[j] = temp;
                }
            }
        }
        return strings;
    }
}
