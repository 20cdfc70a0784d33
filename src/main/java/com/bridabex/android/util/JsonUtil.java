/*
 * Checks Jackson JSON nodes for a present, non-empty attribute and reads it as text.
 */
package com.bridabex.android.util;

import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;

public class JsonUtil {
  /**
   * Arrays, objects, ints and booleans count as values; strings and decimals count only when their
   * text is non-empty, and missing or JSON null fields are false.
   */
  public static boolean hasAttributeValue(JsonNode node, String name) {
    if (!node.has(name)) {
      return false;
    }
    JsonNode attr = node.get(name);
    return !attr.isNull() && (attr.isArray() || attr.isObject() || attr.isInt() || attr.isBoolean() || !TextUtils.isEmpty(attr.asText()));
  }

  public static String tryGetString(JsonNode node, String name) {
    String ret = null;
    if (hasAttributeValue(node, name)) {
      ret = node.get(name).asText();
    }
    return ret;
  }
}
