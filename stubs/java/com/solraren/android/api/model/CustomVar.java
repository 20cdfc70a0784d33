// Stand-in for the Solraren SDK's api.model.CustomVar (missing from the tree): a screen variable (index, key, value).
package com.solraren.android.api.model;

public class CustomVar {
    private final int index;
    private final String key;
    private final String value;

    public CustomVar(int index, String key, String value) {
        this.index = index;
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return index + ":" + key + "=" + value;
    }
}
