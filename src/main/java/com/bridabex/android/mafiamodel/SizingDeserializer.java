/*
 * Builds a Sizing from a JSON object. languageTagged.displaySize fills both size and displaySize,
 * languageTagged.shoeWidth fills width, and a top-level inseam replaces width. Each value goes
 * through Html.fromHtml to become plain text. For example,
 * {"languageTagged":{"shoeWidth":"M"},"inseam":"32"} gives width "32" and a null size.
 */
package com.bridabex.android.mafiamodel;

import android.text.Html;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.bridabex.android.log.Log;

public class SizingDeserializer extends JsonDeserializer<Sizing> {
    private static final String TAG = SizingDeserializer.class.getName();

    @Override
    public Sizing deserialize(JsonParser jp, DeserializationContext ctxt) {
        Sizing s = null;
        JsonParser parser;

        try {
            parser = jp;
            // The whole object is read as a tree, so keys can be looked up in any order.
            JsonNode node = parser.getCodec().readTree(parser);

            JsonNode languageTagged = node.get("languageTagged");
            // A Sizing is created only when one of the keys is present, so input with none of them
            // returns null.
            if (languageTagged != null) {
                JsonNode displaySize = languageTagged.get("displaySize");
                if (displaySize != null) {
                    s = new Sizing();
                    s.size = Html.fromHtml(languageTagged.get("displaySize").asText()).toString();
                    s.displaySize = Html.fromHtml(languageTagged.get("displaySize").asText()).toString();
                }
                JsonNode width = languageTagged.get("shoeWidth");

                if (width != null) {
                    if (s == null) {
                        s = new Sizing();
                    }
                    s.width = Html.fromHtml(languageTagged.get("shoeWidth").asText()).toString();
                }
            }


            // Read after shoeWidth, so inseam wins whenever both are present.
            JsonNode width = node.get("inseam");

            if (width != null) {
                if (s == null) {
                    s = new Sizing();
                }
                s.width = Html.fromHtml(node.get("inseam").asText()).toString();
            }
        } catch (Exception e) {
            Log.e(TAG, "Error deserializing sizing information");
            s = null;
        }

        return s;
    }
}
