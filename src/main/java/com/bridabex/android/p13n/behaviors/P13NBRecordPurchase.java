/*
 * Behavior event under the RecordPurchase widget that adds an order id, comma-joined stock ids,
 * matching comma-joined prices and an optional gift flag to the base parameters. The constructors
 * insist that both arrays have the same length, so the nth price pairs with the nth stock id.
 */
package com.bridabex.android.p13n.behaviors;

import android.text.TextUtils;

import com.bridabex.android.p13n.P13NBehavior;
import com.bridabex.android.utils.ZStringUtils;

import java.util.Locale;
import java.util.Map;

public class P13NBRecordPurchase extends P13NBehavior {

    private static final String WIDGET = "RecordPurchase";

    private static final String KEY_OID = "oid";
    private static final String KEY_ITEMS = "items";
    private static final String KEY_PRICES = "prices";
    private static final String KEY_GIFT = "gift";

    private String mOrderId;
    private String[] mStockIds;
    private String[] mPrices;
    private boolean mIsGift;

    public P13NBRecordPurchase(
            String cartSessionId,
            String ref,
            String orderId,
            String[] stockIds,
            String[] prices,
            boolean isGift) {
        super(cartSessionId, ref);

        mOrderId = orderId;
        mStockIds = stockIds;
        mPrices = prices;
        mIsGift = isGift;

        // Both arrays are read for their length, so neither may be null. Mismatched lengths throw
        // after the fields are set, leaving the caller no object.
        if(stockIds.length != prices.length) throw new IllegalArgumentException("Stock id and price arrays must be the same length");
    }

    public P13NBRecordPurchase(String accessToken, String cartSessionId, String apiKey, String ref, String orderId, String[] stockIds, String[] prices, boolean isGift) {
        super(accessToken, cartSessionId, apiKey, ref);

        mOrderId = orderId;
        mStockIds = stockIds;
        mPrices = prices;
        mIsGift = isGift;

        if(stockIds.length != prices.length) throw new IllegalArgumentException("Stock id and price arrays must be the same length");
    }

    @Override
    public boolean isValid() {
        // Both arrays need at least one entry; given the constructor's length rule, a non-empty
        // stock list means a non-empty price list.
        return super.isValid()
                && mOrderId != null
                && mStockIds != null
                && mStockIds.length > 0
                && mPrices != null
                && mPrices.length > 0;
    }

    @Override
    public Map<String, String> getParameters() {
        Map<String, String> params = super.getParameters();
        params.put(KEY_OID, mOrderId);

        if(mStockIds.length > 0) {
            params.put(KEY_ITEMS, TextUtils.join(",", mStockIds));
        }

        int len = mPrices.length;
        if(len > 0) {
            String[] pricesFormatted = new String[len];
            for(int i = 0; i<len; i++) {
                // Each price goes through ZStringUtils.remove with '$', is parsed as a float and
                // printed with two decimals in the US locale, so the separator is a period: "12.5"
                // becomes "12.50". Text that does not parse throws NumberFormatException.
                pricesFormatted[i] = String.format(Locale.US, "%.2f", Float.valueOf(ZStringUtils.remove(mPrices[i], '$')));
            }
            params.put(KEY_PRICES, TextUtils.join(",", pricesFormatted));
        }

        // The gift key is only sent for gift orders; otherwise it is absent, not false.
        if(mIsGift) params.put(KEY_GIFT, "true");

        return params;
    }

    @Override
    protected String getWidget() {
        return WIDGET;
    }
}
