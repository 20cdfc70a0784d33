/*
 * Models a return request: the returned items, the credit figures and the customer's feedback
 * text, exposed through the accessors that Return declares. The three credit totals arrive from
 * JSON as strings through the Jackson setters, which strip characters and parse them to
 * BigDecimal. The getters hand back the parsed values. On output, shopAgain is written as text
 * rather than as a boolean.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.bridabex.android.utils.BridabexConstants;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ZReturn extends Return {

    public String orderId;
    public List<ZOrderItem> returnItems;
    public List<String> orderItemIds;
    public BigDecimal creditAmount;
    public BigDecimal creditSubTotal;
    public BigDecimal creditTaxTotal;
    public boolean creditOptionAllowed;
    public String preventReturn;
    public String doBetter;

    /**
     * The value is fixed at "REFUND" for every instance; being final, it cannot be reassigned
     * after construction.
     */
    public final String creditOption = "REFUND";

    public String id = null;

    // Boolean true/false ? Yes : No
    public boolean shopAgain = true;

    /**
     * Jackson writes this String in place of the boolean field, so the default of true goes out as
     * "Yes".
     */
    @JsonGetter("shopAgain")
    public String getShopAgain() {
        return shopAgain ? "Yes" : "No";
    }

    @Override
    public List<? extends OrderItem> getReturnItems() {
        // Returns the ZOrderItem list under the wildcard type the base declares; this is null
        // until the list is assigned.
        return returnItems;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public BigDecimal getCreditAmount() {
        return creditAmount;
    }

    @JsonSetter("creditAmount")
    public void setCreditAmount(String creditAmount) {
        // Every match of the NON_NUMBER pattern is removed before parsing. The argument must be
        // non-null, and what remains must be a valid number, or the BigDecimal constructor throws
        // NumberFormatException; the two setters below follow the same rule.
        this.creditAmount = new BigDecimal(creditAmount.replaceAll(BridabexConstants.NON_NUMBER.pattern(), ""));
    }

    @Override
    public BigDecimal getCreditSubTotal() {
        return creditSubTotal;
    }

    @JsonSetter("creditSubTotal")
    public void setCreditSubTotal(String creditSubTotal) {
        this.creditSubTotal = new BigDecimal(creditSubTotal.replaceAll(BridabexConstants.NON_NUMBER.pattern(), ""));
    }

    @Override
    public BigDecimal getCreditTaxTotal() {
        return creditTaxTotal;
    }

    @JsonSetter("creditTaxTotal")
    public void setCreditTaxTotal(String creditTaxTotal) {
        this.creditTaxTotal = new BigDecimal(creditTaxTotal.replaceAll(BridabexConstants.NON_NUMBER.pattern(), ""));
    }

    /**
     * A serializable holder for one returned line. Price is kept as a String here, unlike the
     * BigDecimal credit fields above.
     */
    public static class ReturnItem implements Serializable {
        public String orderItemId;
        public String price;
        public String returnId;
        public String productId;
        public String productName;
        public String stockId;
        public String styleId;
        public String sizeValue;
        public String imageUrl;
        public String widthValue;
        public String brandName;
        public List<SizingModel.Dimension> dimensions;
    }
}
