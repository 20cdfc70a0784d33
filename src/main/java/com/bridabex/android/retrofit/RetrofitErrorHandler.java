/*
 * Turns Retrofit failures into throwables with a message for the user. Network failures get a
 * network message, except an interrupted thread, which keeps its own text. When a response exists,
 * its body is read as an error wrapper and turned into a ServerException; if that fails, the
 * message falls back to a parse error, an HTTP status message or an unknown error. A failure with
 * no response gets a no-response message.
 */
package com.bridabex.android.retrofit;

import android.content.Context;
import android.util.Log;

import com.bridabex.android.exceptions.ServerException;
import com.bridabex.android.model.ExceptionWrapper;
import com.bridabex.android.R;
import com.bridabex.android.util.ObjectMapperFactory;

import java.io.IOException;
import java.io.InputStream;

import org.apache.commons.lang3.StringUtils;

import retrofit.ErrorHandler;
import retrofit.RetrofitError;

/**
 * Handles errors produced by Retrofit Services.
 */
public class RetrofitErrorHandler implements ErrorHandler {

    private static final String TAG = RetrofitErrorHandler.class.getName();

    private final Context mContext;

    public RetrofitErrorHandler(Context context) {
        mContext = context;
    }

    @Override
    public Throwable handleError(RetrofitError cause) {

        String errorMessage = null;

        if (cause.getKind() == RetrofitError.Kind.NETWORK) {
            // An interrupted request keeps its own message rather than the generic network text.
            if (StringUtils.equals(cause.getMessage(), "thread interrupted")) {
                errorMessage = cause.getMessage();
            } else {
                errorMessage = mContext.getString(R.string.error_network);
            }
        } else {
            if (cause.getResponse() != null) {
                try {
                    // Reads the error body as JSON; an I/O or parse failure lands in the
                    // IOException branch.
                    InputStream body = cause.getResponse().getBody().in();
                    ExceptionWrapper wrapper = ObjectMapperFactory.getObjectMapper().readValue(body, ExceptionWrapper.class);

                    // Only status 500 is logged, with the failing URL; other codes are returned
                    // without logging.
                    if (wrapper.statusCode == 500) {
                        Log.e(TAG, "Unknown Server Error encountered for: " + cause.getUrl());
                    }

                    // A successfully parsed body always produces a ServerException carrying its
                    // description, status code and id.
                    return new ServerException(wrapper.description, wrapper.statusCode, wrapper.id);
                } catch (IOException e) {
                    errorMessage = mContext.getString(R.string.error_parse_response);
                } catch (Exception e) {
                    try {
                        errorMessage = mContext.getString(R.string.error_network_http_error, cause.getResponse().getStatus());
                    } catch (Exception e2) {
                        Log.e(TAG, "handleError: " + e2.getLocalizedMessage());
                        errorMessage = mContext.getString(R.string.error_unknown);
                    }
                }
            } else {
                errorMessage = mContext.getString(R.string.error_no_response);
            }
        }
        // Every path that does not yield a ServerException ends here, wrapping the chosen message
        // in a plain Exception.
        return new Exception(errorMessage);
    }
}
