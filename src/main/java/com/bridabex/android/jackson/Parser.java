/*
 * Contract for turning either a byte array or an input stream into a value of type T, reporting
 * read or parse failures as IOException.
 */
package com.bridabex.android.jackson;

import java.io.IOException;
import java.io.InputStream;

public interface Parser<T> {
    public T parse(byte[] data) throws IOException;
    public T parse(InputStream is) throws IOException;
}
