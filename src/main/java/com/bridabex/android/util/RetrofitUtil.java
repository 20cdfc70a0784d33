/*
 * Detects gzip-encoded Retrofit responses and inflates their bodies. isGzipped reads the response
 * headers, and decompressResponse reads the body stream fully into a byte array.
 */
package com.bridabex.android.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.GZIPInputStream;

import retrofit.client.Header;
import retrofit.client.Response;
import retrofit.mime.TypedInput;

public class RetrofitUtil {

    private static final String HEADER_ENCODING = "Content-Encoding";
    private static final String ENCODING_GZIP = "gzip";

    /**
     * A null or empty header list counts as not gzipped; otherwise the list must contain a
     * Content-Encoding header equal to "gzip".
     */
    public static boolean isGzipped(Response r) {
        List<Header> headers = r.getHeaders();
        return (headers != null) && !headers.isEmpty() && headers.contains(new Header(HEADER_ENCODING, ENCODING_GZIP));
    }

    /**
     * Reads 8 KB chunks until read returns -1. The finally block closes both streams, even when
     * GZIPInputStream throws an IOException on data that isn't gzip; that exception still reaches
     * the caller.
     */
    public static byte[] decompressResponse(TypedInput typedInput) throws IOException {
        InputStream inputStream = typedInput.in();
        ByteArrayOutputStream baos = null;
        try {
            GZIPInputStream gzipStream = new GZIPInputStream(inputStream);
            byte[] buffer = new byte[8192];
            int size;
            baos = new ByteArrayOutputStream();
            while ((size = gzipStream.read(buffer, 0, buffer.length)) != -1) {
                baos.write(buffer, 0, size);
            }
            return baos.toByteArray();
        } finally {
            if(baos != null) {
                baos.close();
            }
            if(inputStream != null) {
                inputStream.close();
            }
        }
    }
}
