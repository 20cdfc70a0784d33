// Stand-in for the Nanigans SDK's NanigansEventManager (not served): logs tracked purchases instead of sending them.
package com.nanigans.android.sdk;

import android.util.Log;

import java.util.Arrays;

public class NanigansEventManager {
    private static final NanigansEventManager INSTANCE = new NanigansEventManager();

    public static NanigansEventManager getInstance() {
        return INSTANCE;
    }

    public void trackPurchase(Float[] prices, String[] skus, Double[] quantities, NanigansEventParameter... params) {
        Log.i("Nanigans", "purchase skus=" + Arrays.toString(skus) + " prices=" + Arrays.toString(prices)
                + " quantities=" + Arrays.toString(quantities) + " " + Arrays.toString(params));
    }
}
