/*
 * Pulls the name of the field that failed validation out of a Retrofit error body. It returns null
 * when the error is not a validation error, has no extra information, or cannot be read.
 */
package com.bridabex.android.util;

import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.ErrorResponse;
import com.bridabex.android.retrofit.tools.RetrofitException;
import com.bridabex.android.utils.CollectionUtils;

public class ResponseStatusUtil {

    private static final String TAG = ResponseStatusUtil.class.getName();

    public static String getValidationErrorField(RetrofitException error) {
        try {
            ErrorResponse errorResponse = ObjectMapperFactory.getObjectMapper().readValue(error.getResponse().errorBody().string(), ErrorResponse.class);
            if (errorResponse.isValidationError()) {
                if (!CollectionUtils.isNullOrEmpty(errorResponse.extraInformation)) {
                    // Only the first extraInformation entry is used; if fieldName is missing, the
                    // exception is caught below and null is returned.
                    String field = errorResponse.extraInformation.get(0).get("fieldName").toString();
                    String[] split = field.split("\\.");
                    // Example: "address.zip" splits into "address" and "zip" and returns "zip",
                    // while "email" is returned as it is.
                    return split.length > 1 ? split[split.length - 1] : field;

                }
            }
        } catch (Exception e) {
            // Any failure, whether in parsing or from a null, ends in null rather than an
            // exception.
            Log.w(TAG, "unabled to parse error response");
            return null;
        }
        return null;
    }
}
