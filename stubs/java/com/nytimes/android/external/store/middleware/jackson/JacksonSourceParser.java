/* Stand-in for NYT Store 1 (com.nytimes.android:store, not served): written from the app's calls. */
package com.nytimes.android.external.store.middleware.jackson;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.nytimes.android.external.store.base.Parser;
import java.io.IOException;
import java.io.InputStream;
import okio.BufferedSource;

/** Reads a JSON source into the given type with the given mapper. */
public class JacksonSourceParser<Parsed> implements Parser<BufferedSource, Parsed> {
    private final ObjectMapper objectMapper;
    private final Class<Parsed> type;

    public JacksonSourceParser(ObjectMapper objectMapper, Class<Parsed> type) {
        this.objectMapper = objectMapper;
        this.type = type;
    }

    @Override
    public Parsed call(BufferedSource source) {
        try (InputStream in = source.inputStream()) {
            return objectMapper.readValue(in, type);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
