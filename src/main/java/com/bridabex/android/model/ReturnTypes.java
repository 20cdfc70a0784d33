/*
 * API model that holds the list of return type strings.
 */
package com.bridabex.android.model;

import java.util.List;

public class ReturnTypes extends BaseAPIModel {
    public List<String> returnTypes;
}
