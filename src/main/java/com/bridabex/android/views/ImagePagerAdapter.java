package com.bridabex.android.views;

import android.content.Context;

/**
 * A pager adapter of images that also supplies the thumbnail view for each page's indicator.
 */
public interface ImagePagerAdapter {
    SquareNetworkImageView getImageViewForIndicator(Context context, int position);
}
