/*
 * Adds Accept-Encoding: gzip to each request's headers and gives subclasses helpers that turn a
 * response into text: getResponseString asks isGzipped about the Content-Encoding header, inflates
 * the bytes when needed, then decodes them.
 */
package com.bridabex.android.network.volley;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.io.ByteArrayInputStream;

/**
 * A JSON request that asks for a gzipped body. Subclasses parse the response, inflating it first
 * when the server answered with Content-Encoding: gzip.
 */
public abstract class GzipJsonRequest<T> extends JsonRequest<T> {

    private static final String HEADER_ACCEPT_ENCODING = "Accept-Encoding";
    private static final String HEADER_CONTENT_ENCODING = "Content-Encoding";
    private static final String ENCODING_GZIP = "gzip";

    public GzipJsonRequest(int method, String url, String requestBody,
                           Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // The headers are copied into a new map so that put works even when the parent returns an
        // unmodifiable one; the parent's headers are kept, except one named exactly
        // Accept-Encoding, which is replaced.
        Map<String, String> headers = new HashMap<>(super.getHeaders());
        headers.put(HEADER_ACCEPT_ENCODING, ENCODING_GZIP);
        return headers;
    }

    protected boolean isGzipped(NetworkResponse response) {
        if (response == null || response.headers == null) {
            return false;
        }
        // The header name matches in any case and the value by substring, so "GZIP" and "x-gzip"
        // both count; a missing response or header map gives false.
        for (Map.Entry<String, String> header : response.headers.entrySet()) {
            if (HEADER_CONTENT_ENCODING.equalsIgnoreCase(header.getKey())
                    && header.getValue() != null && header.getValue().toLowerCase().contains(ENCODING_GZIP)) {
                return true;
            }
        }
        return false;
    }

    /** The body as text in the response's charset, inflated first when gzipped. */
    protected String getResponseString(NetworkResponse response) throws IOException {
        byte[] body = isGzipped(response) ? decompressResponse(response.data) : response.data;
        // The charset comes from the Content-Type header, with UTF-8 used when that header names
        // none.
        return new String(body, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
    }

    protected byte[] decompressResponse(byte[] data) throws IOException {
        // Throws IOException when the bytes are not gzip data, for example a body labelled gzip
        // but sent plain.
        try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(data));
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }
}
