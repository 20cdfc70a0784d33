/*
 * Builds a Sizing from the languageTagged object of a JSON node, converting each text value
 * through HtmlUtils.fromHtml. The Sizing is created only when displaySize, shoeWidth or inseam
 * holds a non-null value, so input with none of them yields null. Any failure while reading is
 * logged and also yields null instead of being thrown.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.NullNode;
import com.bridabex.android.log.Log;
import com.bridabex.android.utils.HtmlUtils;

public class SizingDeserializer extends JsonDeserializer<Sizing> {

    private static final String TAG = SizingDeserializer.class.getName();

    @Override
    public Sizing deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) {
        Sizing sizing = null;

        try {
            JsonNode jsonNode = jsonParser.getCodec().readTree(jsonParser);
            JsonNode languageTagged = jsonNode.get("languageTagged");
            if (languageTagged != null) {
                JsonNode displaySize = languageTagged.get("displaySize");
                // JSON null arrives as a NullNode rather than as Java null, so both cases are
                // skipped.
                if (displaySize != null && !(displaySize instanceof NullNode)) {
                    sizing = new Sizing();
                    // size and displaySize get the same converted text.
                    sizing.realmSet$size(HtmlUtils.fromHtml(displaySize.asText()));
                    sizing.realmSet$displaySize(HtmlUtils.fromHtml(displaySize.asText()));
                }

                JsonNode width = languageTagged.get("shoeWidth");
                if (width != null && !(width instanceof NullNode)) {
                    // Created here if displaySize was absent: {"languageTagged":{"shoeWidth":"D"}}
                    // gives a Sizing with only width set.
                    if (sizing == null) {
                        sizing = new Sizing();
                    }
                    sizing.realmSet$width(HtmlUtils.fromHtml(width.asText()));
                }

                JsonNode inseam = languageTagged.get("inseam");
                if (inseam != null && !(inseam instanceof NullNode)) {
                    if (sizing == null) {
                        sizing = new Sizing();
                    }
                    sizing.realmSet$inseam(HtmlUtils.fromHtml(inseam.asText()));
                }
            }

        } catch(Exception e) {
            Log.e(TAG, "Error deserializing sizing information");
            return null;
        }

        return sizing;
    }

}
