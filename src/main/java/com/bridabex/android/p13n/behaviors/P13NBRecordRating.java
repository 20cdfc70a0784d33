/*
 * Item behavior under the RecordRating widget that adds a rating to the product, style and stock
 * ids sent by the item base class.
 */
package com.bridabex.android.p13n.behaviors;

import com.bridabex.android.p13n.P13NBehaviorWithItemId;

import java.util.Map;

public class P13NBRecordRating extends P13NBehaviorWithItemId {

    private static final String WIDGET = "RecordRating";

    private static final String KEY_RATING = "rating";

    private int mRating;

    public P13NBRecordRating(String cartSessionId, String ref, String productId, String styleId, String stockId, int rating) {
        super(cartSessionId, ref, productId, styleId, stockId);

        mRating = rating;
    }

    public P13NBRecordRating(String accessToken, String cartSessionId, String apiKey, String ref, String productId, String styleId, String stockId, int rating) {
        super(accessToken, cartSessionId, apiKey, ref, productId, styleId, stockId);
        mRating = rating;
    }

    @Override
    public Map<String, String> getParameters() {
        Map<String, String> params = super.getParameters();
        // The rating is sent as its decimal text, so 4 becomes "4". No range is enforced, and
        // isValid is inherited, so the rating never makes an event invalid.
        params.put(KEY_RATING, String.valueOf(mRating));
        return params;
    }

    @Override
    protected String getWidget() {
        return WIDGET;
    }
}
