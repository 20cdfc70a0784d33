/*
 * Places a square network image, centred vertically, and a horizontal LinearListView aligned
 * right, both in one relative layout. Both children are exposed through getters for callers to
 * fill. The XML constructor reads the size and right-margin attributes. The plain constructor
 * keeps the pixel defaults. Both paths build the children through initViews.
 */
package com.bridabex.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.linearlistview.LinearListView;
import com.bridabex.android.R;

public class NetworkImageLinearListView extends RelativeLayout {

    private SquareNetworkImageView mImageView;
    private LinearListView mLinearListView;

    private int imageSize = 220;
    /**
     * Default right padding in pixels, used when the attribute is absent or the plain constructor
     * is used.
     */
    private int cardsRightMargin = 8;

    public NetworkImageLinearListView(Context context) {
        super(context);
        initViews(context);
    }

    public NetworkImageLinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.NetworkImageLinearListView);

        // Attributes are read by index 0 and 1 of the styleable and must be read before initViews,
        // because initLinearListView uses cardsRightMargin.
        imageSize = typedArray.getDimensionPixelSize(0, imageSize);
        cardsRightMargin = typedArray.getDimensionPixelSize(1, cardsRightMargin);

        initViews(context);

        typedArray.recycle();
    }

    private void initViews(Context context) {
        mImageView = initImageView(context);
        // The image is added first and the list second, so where the two overlap the list is drawn
        // on top.
        addView(mImageView);

        mLinearListView = initLinearListView(context);
        addView(mLinearListView);
    }

    public SquareNetworkImageView getImageView() {
        return mImageView;
    }

    public LinearListView getLinearListView() {
        return mLinearListView;
    }

    private LinearListView initLinearListView(Context context) {
        LinearListView linearListView = new LinearListView(context);
        linearListView.setOrientation(LinearListView.HORIZONTAL);

        LayoutParams linearListViewParams = new LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        linearListViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.CENTER_VERTICAL);
        linearListViewParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        // The right margin is applied as padding inside the list, so its items stop short of the
        // right edge.
        linearListView.setPadding(0, 0, cardsRightMargin, 0);

        linearListView.setLayoutParams(linearListViewParams);

        return linearListView;
    }

    private SquareNetworkImageView initImageView(Context context) {
        SquareNetworkImageView imageView = new SquareNetworkImageView(context);
        LayoutParams params = new LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);

        imageView.setLayoutParams(params);
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setForceFullSize();
        imageView.setAdjustViewBounds(true);

        return imageView;
    }

}
