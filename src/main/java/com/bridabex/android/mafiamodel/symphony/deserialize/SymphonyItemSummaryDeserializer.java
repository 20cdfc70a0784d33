/*
 * Maps one item summary object onto SymphonyItemSummary and accepts several alternative key names
 * for the same field. Each such field checks its keys in a fixed order and takes the first one
 * that JsonUtil.hasAttributeValue accepts, so a preferred key wins over its fallbacks when both
 * are present. width, height, brand and alt each come from a single key and are read as strings.
 */
package com.bridabex.android.mafiamodel.symphony.deserialize;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.ObjectCodec;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonNode;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.util.JsonUtil;

import java.io.IOException;

public class SymphonyItemSummaryDeserializer extends JsonDeserializer<SymphonyItemSummary> {

    private static final String HREF = "href";
    private static final String LINK = "link";
    private static final String IMAGE = "image";
    private static final String SRC = "src";
    private static final String WIDTH = "width";
    private static final String HEIGHT = "height";
    private static final String TITLE = "title";
    public static final String BRAND_ALT = "brandalt";
    public static final String ALT = "alt";
    private static final String SUBTITLE = "subtitle";
    private static final String SUBTEXT = "subtext";
    private static final String SUBTEXT_BOLD = "subtextbold";
    private static final String ZSO_URL = "zsoUrl";

    public static final String CALLTOACTION_OVERRIDE = "calltoactionOverride";
    public static final String MAINTEXT = "maintext";

    @Override
    public SymphonyItemSummary deserialize(JsonParser jp, DeserializationContext ctxt)
            throws IOException {

        ObjectCodec oc = jp.getCodec();
        JsonNode node = oc.readTree(jp);
        SymphonyItemSummary itemSummary = new SymphonyItemSummary();

        // The image source uses src first and falls back to image.
        if (JsonUtil.hasAttributeValue(node, SRC)) {
            itemSummary.src = node.get(SRC).asText();
        } else if (JsonUtil.hasAttributeValue(node, IMAGE)) {
            itemSummary.src = node.get(IMAGE).asText();
        }

        itemSummary.width = JsonUtil.tryGetString(node, WIDTH);
        itemSummary.height = JsonUtil.tryGetString(node, HEIGHT);

        // The title checks title, then maintext, then calltoactionOverride; if none of them is
        // present the title is not set.
        if (JsonUtil.hasAttributeValue(node, TITLE)) {
            itemSummary.title = node.get(TITLE).asText();
        } else if (JsonUtil.hasAttributeValue(node, MAINTEXT)) {
            itemSummary.title = node.get(MAINTEXT).asText();
        } else if (JsonUtil.hasAttributeValue(node, CALLTOACTION_OVERRIDE)) {
            itemSummary.title = node.get(CALLTOACTION_OVERRIDE).asText();
        }

        itemSummary.brand = JsonUtil.tryGetString(node, BRAND_ALT);
        itemSummary.alt = JsonUtil.tryGetString(node, ALT);

        // The subtitle checks subtitle, then subtextbold, then subtext, so the bold variant wins
        // over plain subtext.
        if (JsonUtil.hasAttributeValue(node, SUBTITLE)) {
            itemSummary.subtitle = node.get(SUBTITLE).asText();
            itemSummary.subtitle = node.get(SUBTITLE).asText();
        } else if (JsonUtil.hasAttributeValue(node, SUBTEXT_BOLD)) {
            itemSummary.subtitle = node.get(SUBTEXT_BOLD).asText();
        } else if (JsonUtil.hasAttributeValue(node, SUBTEXT)) {
            itemSummary.subtitle = node.get(SUBTEXT).asText();
        }

        // A zsoUrl is used only when its text contains "zso"; otherwise href is tried. When zsoUrl
        // is present the link key is never consulted, so {"zsoUrl":"/a","link":"/b"} leaves href
        // unset, while {"link":"/b"} on its own gives "/b".
        if (JsonUtil.hasAttributeValue(node, ZSO_URL)) {
            String url = node.get(ZSO_URL).asText();
            if (url != null && url.contains("zso")) {
                itemSummary.href = url;
            } else if (JsonUtil.hasAttributeValue(node, HREF)) {
                itemSummary.href = node.get(HREF).asText();
            }
        } else if (JsonUtil.hasAttributeValue(node, HREF)){
            itemSummary.href = node.get(HREF).asText();
        } else if (JsonUtil.hasAttributeValue(node, LINK)){
            itemSummary.href = node.get(LINK).asText();
        }

        return itemSummary;
    }

}
