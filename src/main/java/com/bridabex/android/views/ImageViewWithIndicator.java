/*
 * A vertical thumbnail cell inflated from a layout, holding a network image and a caret. When it
 * is on, the image is enlarged and the caret is shown. The URL, click listener and on state are
 * only stored by the setters. They reach the child views in onAttachedToWindow, where the children
 * are looked up. Before that, updateIndicator does nothing.
 */
package com.bridabex.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bridabex.android.R;

public class ImageViewWithIndicator extends LinearLayout {
    private boolean mIsOn;
    private String imageUrl;
    private SquareNetworkImageView mImageView;
    private ImageView caret;
    private OnClickListener clickListener;

    public ImageViewWithIndicator(Context context) {

        this(context, null);
    }

    public ImageViewWithIndicator(Context context, AttributeSet attrs) {

        super(context, attrs);
        init(context);
    }

    private void init(Context context) {

        final LayoutInflater inflater = LayoutInflater.from(context);
        // The inflated children are attached directly to this layout.
        inflater.inflate(R.layout.image_view_with_indicator, this, true);
    }

    public void setImageUrl(String mImageUrl) {

        this.imageUrl = mImageUrl;
    }

    @Override
    protected void onAttachedToWindow() {

        super.onAttachedToWindow();

        setOrientation(LinearLayout.VERTICAL);
        // The children are looked up only on attach, so a URL or listener set earlier is applied
        // here.
        mImageView = (SquareNetworkImageView) findViewById(R.id.imageView);
        caret = (ImageView) findViewById(R.id.caret);
        mImageView.setImageUrl(imageUrl);
        mImageView.setOnClickListener(clickListener);

        updateIndicator();
    }

    public boolean isOn() {

        return mIsOn;
    }

    public void setIsOn(boolean isOn) {

        this.mIsOn = isOn;
    }

    public void setClickListener(OnClickListener listener) {

        this.clickListener = listener;
    }

    /**
     * Callers call setIsOn first and then this method to apply that state to the image size and
     * caret visibility.
     */
    public void updateIndicator() {

        if (mImageView != null && caret != null) {
            if (mIsOn) {
                mImageView.enlarge();
                caret.setVisibility(VISIBLE);
            } else {
                mImageView.regularSize();
                caret.setVisibility(GONE);
            }
        }
    }

}
