/*
 * Behavior event under the DeleteBrowse widget that adds a browse node under the key bn to the
 * base parameters.
 */
package com.bridabex.android.p13n.behaviors;

import com.bridabex.android.p13n.P13NBehavior;

import java.util.Map;

public class P13NBDeleteBrowse extends P13NBehavior {

    private static final String WIDGET = "DeleteBrowse";

    private static final String KEY_BN = "bn";

    private String mBrowseNode;

    public P13NBDeleteBrowse(String cartSessionId, String ref, String browseNode) {
        super(cartSessionId, ref);

        mBrowseNode = browseNode;
    }

    public P13NBDeleteBrowse(String accessToken, String cartSessionId, String apiKey, String ref, String browseNode) {
        super(accessToken, cartSessionId, apiKey, ref);

        mBrowseNode = browseNode;
    }

    @Override
    public Map<String, String> getParameters() {
        Map<String, String> params = super.getParameters();
        // bn is put even when the node is null; isValid is what rejects a missing node.
        params.put(KEY_BN, mBrowseNode);
        return params;
    }

    @Override
    public boolean isValid() {
        // Needs both the base cart session id and a non-null browse node.
        return super.isValid() && mBrowseNode != null;
    }

    @Override
    protected String getWidget() {
        return WIDGET;
    }
}
