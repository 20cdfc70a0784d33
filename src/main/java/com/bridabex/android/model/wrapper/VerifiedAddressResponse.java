/*
 * Response body listing the ids that came back as verified.
 */
package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;

import java.util.List;

public class VerifiedAddressResponse extends BaseAPIModel {
    public List<String> verifiedIds;
}
