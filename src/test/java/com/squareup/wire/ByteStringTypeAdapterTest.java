/*
 * Serializes okio ByteString values with a Gson that has ByteStringTypeAdapter registered,
 * checking that bytes are written as a base64 JSON string and read back equal, and that null
 * round-trips as the JSON literal null.
 */
package com.squareup.wire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okio.ByteString;

import org.junit.Test;

public class ByteStringTypeAdapterTest {

  private final Gson gson = new GsonBuilder()
      .registerTypeAdapter(ByteString.class, new ByteStringTypeAdapter())
      .create();

  @Test
  public void byteStringRoundTripsAsBase64() {
    // Six bytes give base64 without '=' padding, which Gson would write HTML-escaped.
    ByteString bytes = ByteString.of((byte) 0, (byte) 0xff, (byte) 'A', (byte) 0x10, (byte) 0xfb, (byte) 0x7f);

    String json = gson.toJson(bytes, ByteString.class);
    // The expected text is okio's own base64 form in quotes, so any difference in padding or
    // escaping fails here.
    assertEquals("\"" + bytes.base64() + "\"", json);
    assertEquals(bytes, gson.fromJson(json, ByteString.class));
  }

  @Test
  public void nullReadsBackAsNull() {
    assertEquals("null", gson.toJson(null, ByteString.class));
    assertNull(gson.fromJson("null", ByteString.class));
  }
}
