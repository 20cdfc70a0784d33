/*
 * Base for API response models, holding the shared error, message, exception type, message id and
 * status code fields; exceptionType reads the capitalized JSON key ExceptionType.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public abstract class BaseAPIModel implements Serializable {

    public String error;
    public String message;
    @JsonProperty("ExceptionType")
    public String exceptionType;
    public String messageId;
    public int statusCode;



}
