/*
 * Adapter for recommended products that reuses the product summary adapter unchanged, except that
 * image paths become absolute URLs by prefixing a fixed CDN host.
 */
package com.bridabex.android.adapters;

import android.content.Context;

import com.bridabex.android.model.ProductSummaryTransformable;

import java.util.List;

public class RecommendationsAdapter extends ProductSummaryAdapter {

    public RecommendationsAdapter(final Context context, final List<? extends ProductSummaryTransformable> styles, final CardViewAdapter.ViewHolderViewClickListener listener) {
        super(context, styles, listener);
    }

    @Override
    protected String constructImageUrl(final String url) {
        // The incoming value is treated as a path that is appended to the host, so it is expected
        // to start with a slash.
        return "http://a1.cdn.example" + url;
    }
}
