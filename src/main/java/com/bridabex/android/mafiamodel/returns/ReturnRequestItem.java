package com.bridabex.android.mafiamodel.returns;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.bridabex.android.mafiamodel.order.AOrderItem;

import java.io.Serializable;

/*Model for return item request:
*lineItemId: String
asin: String (should map to asin in AOrderItem)
quantity: int
reasonCodeShortName: String
*/

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReturnRequestItem implements Serializable{
    public String lineItemId;
    public String asin;
    public int quantity;
    public String reasonCodeShortName;

    /**
     * orderItem must be non-null. The full item quantity is copied, and reasonCodeShortName stays
     * null until set.
     */
    public ReturnRequestItem(AOrderItem orderItem){
        asin = orderItem.asin;
        lineItemId = orderItem.lineItemId;
        quantity = orderItem.itemQuantity;
    }
}
