/*
 * Batch response holding a map from request name to its typed response.
 */
package com.bridabex.android.model;

import java.util.HashMap;
import java.util.Map;

public class Batch<T> extends BaseAPIModel {
    public Map<String, BatchRequestResponse<T>> requests = new HashMap<>(0);
}
