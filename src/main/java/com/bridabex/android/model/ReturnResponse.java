/*
 * API response in which Jackson maps the JSON field "return" to returnObj through setReturn.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonSetter;

public class ReturnResponse extends BaseAPIModel {
    public ZReturn returnObj;

    @JsonSetter("return")
    public void setReturn(ZReturn aReturn) {
        this.returnObj = aReturn;
    }
}
