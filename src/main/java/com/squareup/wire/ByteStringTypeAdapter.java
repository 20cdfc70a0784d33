package com.squareup.wire;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * Gson TypeAdapter that writes ByteString values as JSON strings.
 */
class ByteStringTypeAdapter extends TypeAdapter<ByteString> {
    /**
     * A null ByteString is written as a JSON null, not as a string.
     */
    @Override
    public void write(JsonWriter writer, ByteString value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else {
            // Non-null values are written through base64() as a single JSON string.
            writer.value(value.base64());
        }
    }

    /**
     * Reads what write() writes: a JSON null as null, a base64 string as its bytes.
     */
    @Override
    public ByteString read(JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        return ByteString.decodeBase64(reader.nextString());
    }
}
