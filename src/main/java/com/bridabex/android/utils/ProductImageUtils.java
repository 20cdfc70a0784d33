package com.bridabex.android.utils;

import android.net.Uri;

public class ProductImageUtils {

    private final static String TAG = ProductImageUtils.class.getName();

    private static final String MEDIA_URL = "https://m.media-amazon.com/images/I/";
    private static final String JPG_SUFFIX = ".jpg";
    private static final String LOW_RES = ".AC_SX320";
    private static final String HIGH_RES = ".AC_SX800";

    /**
     * Result is MEDIA_URL, then the id, then the size token, then ".jpg". Passing true for
     * thumbnail picks the 320 token and false picks the 800 token.
     */
    public static String amazonHighResUrl(String amazonId, boolean thumbnail) {
        StringBuilder imageUrl = new StringBuilder(MEDIA_URL).append(amazonId);
        if (thumbnail) {
            imageUrl.append(LOW_RES);
        } else {
            imageUrl.append(HIGH_RES);
        }
        return imageUrl.append(JPG_SUFFIX).toString();
    }

    /**
     * Ensures that the URL has a protocol; a URL without a scheme gets the http scheme.
     * A {@code null} URL is returned as is.
     */
    public static String setUrlProtocol(String url) {
        if (url == null) {
            return url;
        }
        Uri uri = Uri.parse(url);
        if (uri == null) {
            return url;
        }
        if (uri.getScheme() == null) {
            if (uri.getAuthority() == null) {
                // A URL that starts with its host gets the authority separator with the scheme.
                return "http://" + url;
            }
            // Only the scheme is added; the rest of the parsed URI is kept as it was.
            return uri.buildUpon().scheme("http").build().toString();
        } else {
            return uri.toString();
        }
    }



}
