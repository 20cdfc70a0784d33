/*
 * Adds product, style and stock ids to the shared behavior parameters, under the keys parent, teen
 * and child, for events tied to one item. Subclasses such as the rating event stack their own keys
 * on top.
 */
package com.bridabex.android.p13n;

import java.util.Map;

public abstract class P13NBehaviorWithItemId extends P13NBehavior {

    private static final String KEY_PARENT = "parent";
    private static final String KEY_TEEN = "teen";
    private static final String KEY_CHILD = "child";

    private String mProductId;
    private String mStyleId;
    private String mStockId;

    public P13NBehaviorWithItemId(
            String cartSessionId,
            String ref,
            String productId,
            String styleId,
            String stockId) {
        super(cartSessionId, ref);

        mProductId = productId;
        mStyleId = styleId;
        mStockId = stockId;
    }

    public P13NBehaviorWithItemId(
            String accessToken,
            String cartSessionId,
            String apiKey,
            String ref,
            String productId,
            String styleId,
            String stockId) {
        super(accessToken, cartSessionId, apiKey, ref);

        mProductId = productId;
        mStyleId = styleId;
        mStockId = stockId;
    }

    @Override
    public Map<String, String> getParameters() {
        // Starts from the base map, so widget, cart_session, ref and any token are already present
        // before the three item keys are written.
        Map<String, String> params = super.getParameters();
        params.put(KEY_PARENT, mProductId);
        params.put(KEY_TEEN, mStyleId);
        params.put(KEY_CHILD, mStockId);
        return params;
    }

    @Override
    public boolean isValid() {
        // All three ids must be non-null on top of the base session check; empty strings still
        // pass.
        return super.isValid()
                && mProductId != null
                && mStyleId != null
                && mStockId != null;
    }
}
