package com.bridabex.android.model.wrapper;

import com.fasterxml.jackson.annotation.JsonSetter;
import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.model.Return;

/**
 * Wrapper class for return responses; maps the "return" field to returnObj.
 */
public class ReturnResponse extends BaseAPIModel {

    public Return returnObj;

    /**
     * "return" is a Java keyword, so the setter maps the JSON key onto returnObj.
     */
    @JsonSetter("return")
    public void setReturn(Return returnObj) {
        this.returnObj = returnObj;
    }

}
