/*
 * Error body from a service call, with helpers that classify the error by its id.
 */
package com.bridabex.android.mafiamodel;

import android.text.TextUtils;

import com.bridabex.android.utils.ZStringUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class ErrorResponse {
    public String id;
    public String description;
    public Integer statusCode;
    public List<LinkedHashMap> extraInformation;

    private static final String ASIN_NOT_AVAILABLE = "asin.not.available";
    private static final String VALIDATION = "validation";

    public boolean isOutOfStock() {
        // Null-safe exact match, so a null id or any other case or wording returns false.
        return TextUtils.equals(id, ASIN_NOT_AVAILABLE);
    }

    public boolean isValidationError() {
        // Unlike isOutOfStock, this is not an exact match but is left to
        // ZStringUtils.containsIgnoreCase.
        return ZStringUtils.containsIgnoreCase(id, VALIDATION);
    }
}
