package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.model.Customer;

/**
 * Wraps one Customer beside the fields inherited from BaseAPIModel.
 */
public class CustomerResponse extends BaseAPIModel{

    public Customer customer;

    /**
     * The OAuth token the access_token call answers with.
     */
    public String access_token;

}
