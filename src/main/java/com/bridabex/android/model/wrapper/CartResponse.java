package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.model.ZCart;

/**
 * Wrapper class used at json deserialization
 */
public class CartResponse extends BaseAPIModel {
    /**
     * Left null when the response has no "cart" key.
     */
    public ZCart cart;
}
