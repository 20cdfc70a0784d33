/*
 * Response body carrying a single token string.
 */
package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;

public class ZSecretToken extends BaseAPIModel {
    public String zToken;
}
