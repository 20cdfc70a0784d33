/*
 * Response body with a list of addresses, a single address and an email string.
 */
package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.model.ZAddress;

import java.util.List;

public class AddressResponse extends BaseAPIModel {
    public List<ZAddress> addresses;
    public ZAddress address;
    public String email;
}
