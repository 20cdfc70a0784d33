/*
 * Turns the custom_keys value, which arrives as a JSON string holding an object, into
 * TapCustomKeys. It parses that string a second time into a map and copies three known keys,
 * trimmed.
 */
package com.bridabex.android.model.notification;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.node.TextNode;
import com.bridabex.android.util.ObjectMapperFactory;

import java.io.IOException;
import java.util.HashMap;

public class TapCustomKeysDeserializer extends JsonDeserializer<DefaultNotification.TapCustomKeys> {
    private static final String TAP_NOTIFICATION_TITLE = "title";
    private static final String TAP_NOTIFICATION_BIG_IMAGE = "big-image";

    @Override
    public DefaultNotification.TapCustomKeys deserialize(JsonParser jp, DeserializationContext ctxt) throws IOException {
        // Reading into TextNode requires the value to be a JSON string; any other node type fails
        // this cast.
        TextNode node = jp.getCodec().readTree(jp);
        HashMap map = ObjectMapperFactory.getObjectMapper().readValue(node.asText(), HashMap.class);

        DefaultNotification.TapCustomKeys tapCustomKeys = new DefaultNotification.TapCustomKeys();

        // Absent keys keep the defaults: null for both URLs and an empty string for the title.
        if (map.containsKey("deep-link-url")) {
            // Each value is cast to String and trimmed, so " /sale " is stored as "/sale".
            tapCustomKeys.deepLinkUrl = ((String) map.get("deep-link-url")).trim();
        }

        if (map.containsKey(TAP_NOTIFICATION_TITLE)) {
            tapCustomKeys.notificationTitle = ((String) map.get(TAP_NOTIFICATION_TITLE)).trim();
        }

        if (map.containsKey(TAP_NOTIFICATION_BIG_IMAGE)) {
            tapCustomKeys.bigImageUrl = ((String) map.get(TAP_NOTIFICATION_BIG_IMAGE)).trim();
        }

        return tapCustomKeys;
    }
}
