/*
 * One typed response inside a batch; statusCode hides the inherited field.
 */
package com.bridabex.android.model;

public class BatchRequestResponse<T> extends BaseAPIModel {

    public int statusCode;
    public T body;
}
