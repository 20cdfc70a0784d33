/*
 * Error listener that gives a SquareNetworkImageView a fallback URL after a failed load. On the
 * first failure it loads a URL built from the style id and the default URL. On every later failure
 * it loads the default URL.
 */
package com.bridabex.android.listeners;

import com.bridabex.android.log.Log;
import com.bridabex.android.util.ProductImageUtils;
import com.bridabex.android.views.SquareNetworkImageView;

/**
 * Retries image loading with the new style Id
 */
public class RetryWithNewStyleIdErrorListener implements SquareNetworkImageView.ErrorListener {

    private static final String TAG = RetryWithNewStyleIdErrorListener.class.getName();


    private final SquareNetworkImageView imageView;
    private final String defaultUrl;
    private final String styleId;
    /**
     * Per-instance flag, so each image view needs its own listener for the one retry to apply to
     * it.
     */
    boolean alreadyTried = false;

    public RetryWithNewStyleIdErrorListener(SquareNetworkImageView imageView, String styleId, String defaultUrl) {
       this.imageView = imageView;
        this.styleId = styleId;
        this.defaultUrl = defaultUrl;
    }

    @Override
    public void onNetworkImageError() {
        if (!alreadyTried) {
            Log.v(TAG, "Trying to load the new image url into the SquareNetworkImageView");
            // The flag is set only after the retry URL is handed over, which sends the next error
            // to the default URL.
            imageView.setImageUrl(ProductImageUtils.getNewStyleHighResTabletImageUrlForStyleId(styleId, defaultUrl));
            alreadyTried = true;
        } else {
            Log.v(TAG, "Failed to load the new image url into the SquareNetworkImageView, using old old image");
            imageView.setImageUrl(defaultUrl);
        }
    }
}
