/*
 * Behavior event under the RecordBrowse widget that adds a browse node under the key bn. It
 * carries the same fields as DeleteBrowse under a different widget name.
 */
package com.bridabex.android.p13n.behaviors;

import com.bridabex.android.p13n.P13NBehavior;

import java.util.Map;

public class P13NBRecordBrowse extends P13NBehavior {

    private static final String WIDGET = "RecordBrowse";

    private static final String KEY_BN = "bn";

    private String mBrowseNode;

    public P13NBRecordBrowse(String cartSessionId, String ref, String browseNode) {
        super(cartSessionId, ref);

        mBrowseNode = browseNode;
    }

    public P13NBRecordBrowse(String accessToken, String cartSessionId, String apiKey, String ref, String browseNode) {
        super(accessToken, cartSessionId, apiKey, ref);

        mBrowseNode = browseNode;
    }

    @Override
    public Map<String, String> getParameters() {
        Map<String, String> parameters = super.getParameters();
        // The node is put as is, even when null.
        parameters.put(KEY_BN, mBrowseNode);

        return parameters;
    }

    @Override
    public boolean isValid() {
        // Valid only when both the cart session id and the browse node are non-null.
        return super.isValid() && mBrowseNode != null;
    }

    @Override
    protected String getWidget() {
        return WIDGET;
    }
}
