// Stand-in for the Afterpay SDK's view.AfterpayPriceBreakdown (not served): the "or 4 payments of ..." line for a
// total amount.
package com.afterpay.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class AfterpayPriceBreakdown extends AppCompatTextView {
    public AfterpayPriceBreakdown(Context context) {
        super(context);
    }

    public AfterpayPriceBreakdown(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The "$" sign is fixed here and no order limits apply, unlike the Afterpay SDK's view, which
     * takes its currency and limits from Afterpay's configuration.
     */
    public void setTotalAmount(BigDecimal totalAmount) {
        if (totalAmount == null || totalAmount.signum() <= 0) {
            setText("Afterpay is not available for this order");
        } else {
            setText("or 4 interest-free payments of $"
                    + totalAmount.divide(new BigDecimal(4), 2, RoundingMode.HALF_UP).toPlainString());
        }
    }
}
