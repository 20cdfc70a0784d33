/*
 * Builds a category navigation response from a JSON tree: an optional heading object becomes a
 * TextHeading, and an optional links array becomes a list of Link entries. deserialize reads the
 * whole tree once and passes the sub-nodes to parseHeading and parseLinks, which each build new
 * objects and share no state.
 */
package com.bridabex.android.mafiamodel.symphony.deserialize;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.bridabex.android.mafiamodel.symphony.SymphonyCatNavResponse;
import com.bridabex.android.mafiamodel.symphony.TextHeading;
import com.bridabex.android.util.JsonUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SymphonyCatNavDeserializer extends JsonDeserializer<SymphonyCatNavResponse> {

    private static final String HEADING = "heading";
    private static final String LINKS = "links";
    private static final String TEXT = "text";
    private static final String HREF = "href";
    private static final String STYLE = "style";

    @Override
    public SymphonyCatNavResponse deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException, JsonProcessingException {

        JsonNode node = jp.getCodec().readTree(jp);

        SymphonyCatNavResponse response = new SymphonyCatNavResponse();

        if (JsonUtil.hasAttributeValue(node, HEADING)) {
            response.heading = parseHeading(node.get(HEADING));
        }

        if (JsonUtil.hasAttributeValue(node, LINKS)) {
            JsonNode linksNode = node.get(LINKS);
            // A links value that is not an array is ignored, so response.links keeps whatever
            // value SymphonyCatNavResponse gives it on construction.
            if (linksNode.isArray()) {
                response.links = parseLinks((ArrayNode) linksNode);
            }
        }
        return response;
    }

    /**
     * Walks the array in order and keeps a link only when its isValid check passes. Rejected
     * entries are dropped without error, so an array with no valid entries yields an empty list.
     */
    private List<SymphonyCatNavResponse.Link> parseLinks(ArrayNode linksNode) {
        ArrayList<SymphonyCatNavResponse.Link> links = new ArrayList<>();

        Iterator<JsonNode> nodeIterator = linksNode.elements();
        while (nodeIterator.hasNext()) {
            JsonNode linkNode = nodeIterator.next();

            SymphonyCatNavResponse.Link link = new SymphonyCatNavResponse.Link();
            link.href = JsonUtil.tryGetString(linkNode, HREF);
            link.text = JsonUtil.tryGetString(linkNode, TEXT);

            if (link.isValid()) {
                links.add(link);
            }
        }
        return links;
    }

    /**
     * Copies the style, href and text keys of the heading object into a new TextHeading, reading
     * each key on its own.
     */
    private TextHeading parseHeading(JsonNode jn) {
        TextHeading heading = new TextHeading();
        heading.style = JsonUtil.tryGetString(jn, STYLE);
        heading.href = JsonUtil.tryGetString(jn, HREF);
        heading.text = JsonUtil.tryGetString(jn, TEXT);
        return heading;
    }
}
