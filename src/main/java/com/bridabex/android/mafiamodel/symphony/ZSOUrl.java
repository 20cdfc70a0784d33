/*
 * Splits a URL string containing zso into its path, without a leading slash, and a map of its
 * query parameters.
 */
package com.bridabex.android.mafiamodel.symphony;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Optional;

import java.io.Serializable;
import java.util.HashMap;

public class ZSOUrl implements Serializable {
    private String zso;
    public HashMap<String, String> queryParameters = new HashMap<>();

    /**
     * A null input, or one without zso anywhere, leaves zso null and the map empty.
     */
    public ZSOUrl(String imgHref) {
        if (imgHref == null || !imgHref.contains("zso")) {
            return;
        }
        final Uri uri = Uri.parse(imgHref);
        if (!TextUtils.isEmpty(uri.getPath()) && uri.getPath() != null && uri.getPath().length() > 0
             && uri.getPath().toCharArray()[0] == '/') {
            zso = uri.getPath().substring(1);
        } else {
            zso = uri.getPath();
        }
        if (uri.getQuery() != null) {
            // Splits on & and then on = and keeps the first two parts: a=1&b=2=3&c= maps a to 1
            // and b to 2 and skips c, and a later duplicate key overwrites an earlier one.
            String[] queryValues = uri.getQuery().contains("&") ? uri.getQuery().split("&") : new String[]{uri.getQuery()};
            for (String query : queryValues) {
                if (query.contains("=")) {
                    String[] queryParam = query.split("=");
                    if (queryParam.length > 1) {
                        queryParameters.put(queryParam[0], queryParam[1]);
                    }
                }
            }
        }
    }

    public Optional<String> getZso() {
        return Optional.ofNullable(zso);
    }
}
