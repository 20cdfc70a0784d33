package com.bridabex.android.model;

/**
 * Represents an API error
 */
public class ErrorResponse extends BaseAPIModel {
}
