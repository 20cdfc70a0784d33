/*
 * Holds the return status of one order line, keyed by asin and lineItemId, and answers whether the
 * return is received or still expected.
 */
package com.bridabex.android.mafiamodel.returns;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/*
* { asin: String
  lineItemId: String
  statusOfReturn: String
}*/

@JsonIgnoreProperties(ignoreUnknown = true)
public class OrderReturnItem implements Serializable{
    /**
     * Exact, case-sensitive raw status values matched by the checks below.
     */
    private static final String RETURN_EXPECTED = "ReturnExpected";
    private static final String RETURN_RECEIVED = "ReturnReceived";

    public static final String RETURN_COMPLETED = "Return Completed";
    public static final String RETURN_IN_PROGRESS = "Return in Progress";

    public String asin;
    public String lineItemId;
    public String statusOfReturn;

    /**
     * Throws NullPointerException when statusOfReturn is null.
     */
    public boolean isReceived(){
        return statusOfReturn.equals(RETURN_RECEIVED);
    }
    public boolean isInProgress(){
        return statusOfReturn.equals(RETURN_EXPECTED);
    }
}
