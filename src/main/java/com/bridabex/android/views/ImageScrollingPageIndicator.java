/*
 * Shows a horizontally scrolling row of thumbnail icons with a gradient over each edge, marks one
 * icon as selected and scrolls it to the centre, and reports clicks and scroll position to a
 * listener. instantiateView builds the view tree and one ImageViewWithIndicator per URL.
 * setCurrentItem then selects by index and posts a task that smooth-scrolls that icon into the
 * middle. The scroll callbacks onScrollChange and onSizeChange report whether the row is at the
 * left end, at the right end or between, and whether it overflows. The listener must be set before
 * any click, scroll or size callback, because those calls do not check it for null.
 */
package com.bridabex.android.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bridabex.android.R;

import java.util.ArrayList;
import java.util.List;

public class ImageScrollingPageIndicator extends RelativeLayout implements View.OnClickListener, CustomScrollListener {

    private CustomHorizontalScrollView mHorizontalScrollView;
    private List<String> mImageThumbnailUrls;
    /**
     * A value of -1 means not measured yet. It is filled from the first icon's width on the first
     * scroll and not refreshed after that, so the end-of-row check assumes every icon has that
     * width.
     */
    private int mThumbnailWidth = -1;

    /**
     * The pending scroll-to-icon task, kept so it can be cancelled on detach or on a newer
     * selection, and posted again on attach.
     */
    private Runnable mIconSelector;
    private final LinearLayout mIconsLayout;

    private View mLeftGradientView;
    private View mRightGradientView;
    private ImageScrollingPageIndicatorListener mIndicatorListener;

    public ImageScrollingPageIndicator(Context context, AttributeSet attrs) {

        super(context, attrs);

        mImageThumbnailUrls = new ArrayList<>();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ImageScrollingPageIndicator);
        // Edge gradient width comes from the first styleable attribute and defaults to 20 pixels.
        int overflowWidth = a.getDimensionPixelSize(0, 20);
        a.recycle();

        mLeftGradientView = new ImageView(context);
        mLeftGradientView.setBackgroundResource(R.drawable.gradient_transparent_opague);
        mLeftGradientView.setMinimumWidth(overflowWidth);

        mRightGradientView = new ImageView(context);
        mRightGradientView.setBackgroundResource(R.drawable.gradient_opague_transparent);
        mRightGradientView.setMinimumWidth(overflowWidth);

        mHorizontalScrollView = new CustomHorizontalScrollView(context);
        mHorizontalScrollView.setHorizontalScrollBarEnabled(false);
        mHorizontalScrollView.setScrollListener(this);
        mHorizontalScrollView.setOverScrollMode(OVER_SCROLL_NEVER);
        mIconsLayout = new LinearLayout(context);
        mIconsLayout.setOrientation(LinearLayout.HORIZONTAL);
        mIconsLayout.setBaselineAligned(false);
        mIconsLayout.setGravity(Gravity.BOTTOM);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.BOTTOM;

        LinearLayout.LayoutParams iconLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        iconLayoutParams.gravity = Gravity.BOTTOM;
        mHorizontalScrollView.addView(mIconsLayout, iconLayoutParams);
    }

    public ImageScrollingPageIndicator(Context context) {

        this(context, null);
    }

    /**
     * Cancels any earlier pending selection first, so only the latest index scrolls. For a view
     * 300 wide and an icon with left 200 and width 60, scrollPos is 200 - (300 - 60) / 2 = 80,
     * which puts the icon's centre (230) at 150, the middle of the view.
     */
    private void animateToIcon(int position) {

        final View iconView = mIconsLayout.getChildAt(position);
        if (mIconSelector != null) {
            removeCallbacks(mIconSelector);
        }
        mIconSelector = () -> {
            int scrollPos = iconView.getLeft() - (getWidth() - iconView.getWidth()) / 2;
            mHorizontalScrollView.smoothScrollTo(scrollPos, 0);
            // The task clears itself once run, so onAttachedToWindow does not post a finished
            // scroll again.
            mIconSelector = null;
        };
        post(mIconSelector);
    }

    @Override
    public void onAttachedToWindow() {

        super.onAttachedToWindow();
        // Posts again a selection whose task was cancelled by onDetachedFromWindow.
        if (mIconSelector != null) {
            post(mIconSelector);
        }
    }

    @Override
    public void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        if (mIconSelector != null) {
            removeCallbacks(mIconSelector);
        }
    }

    /**
     * The list reference is kept, not copied, so later changes to it affect setCurrentItem and the
     * scroll checks.
     */
    public void instantiateView(final List<String> imageThumbs) {
        int i;

        // drop icons from any previous instantiation
        mImageThumbnailUrls = imageThumbs;
        mIconsLayout.removeAllViews();

        // The scroll view is added before the two gradients, so the gradients are drawn over its
        // left and right edges.
        LayoutParams hp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        hp.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(mHorizontalScrollView, hp);

        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        this.addView(mLeftGradientView, lp);

        LayoutParams rp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        this.addView(mRightGradientView, rp);

        for (i = 0; i < mImageThumbnailUrls.size(); i++) {

            final ImageViewWithIndicator imageViewWithIndicator = new ImageViewWithIndicator(getContext());

            imageViewWithIndicator.setImageUrl(mImageThumbnailUrls.get(i));
            // The tag holds the icon's position, and onClick reads it back as the index.
            imageViewWithIndicator.setTag(i);
            imageViewWithIndicator.setClickListener(this);

            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM;
            mIconsLayout.addView(imageViewWithIndicator, params);
        }
        requestLayout();
    }

    public void setCurrentItem(int index) {

        // An index outside 0 to size - 1 deselects every icon and triggers no scroll.
        int tabCount = mImageThumbnailUrls.size();
        for (int i = 0; i < tabCount; i++) {
            final View child = mIconsLayout.getChildAt(i);
            if (child instanceof ImageViewWithIndicator) {
                final boolean isSelected = i == index;
                child.setSelected(isSelected);
                if (isSelected) {
                    animateToIcon(index);
                }
                ((ImageViewWithIndicator) child).setIsOn(isSelected);
                ((ImageViewWithIndicator) child).updateIndicator();
            }
        }
    }

    @Override
    public void onClick(View v) {

        // The click listener sits on the inner image view, so the clicked view's parent is the
        // wrapper that carries the index tag.
        if (v.getParent() instanceof ImageViewWithIndicator) {
            final int indicatorIndex = (int) ((ImageViewWithIndicator) v.getParent()).getTag();
            this.mIndicatorListener.indicatorChanged(indicatorIndex);
        }
    }

    @Override
    public void onScrollChange(HorizontalScrollView scrollView) {

        if (mThumbnailWidth < 0) {
            mThumbnailWidth = mIconsLayout.getChildAt(0).getWidth();
        }

        // scroll extent past which the right end counts as reached
        int ITEM_BORDER = (mThumbnailWidth * mImageThumbnailUrls.size()) - 1;

        // Scroll 0 is tested first, so a row that fits inside the view reports the left end. With
        // 5 icons 100 wide the border is 499, and scrollX 250 in a view 300 wide gives 550 > 499,
        // which counts as the right end.
        if (scrollView.getScrollX() == 0) {
            mIndicatorListener.leftEndReached();
        } else if ((scrollView.getScrollX() + scrollView.getWidth()) > ITEM_BORDER) {
            mIndicatorListener.rightEndReached();
        } else {
            mIndicatorListener.notAtEitherEnd();
        }
    }

    @Override
    public void onSizeChange(int w, int h, int oldw, int oldh) {

        // Overflow is reported only when the icon row is measured wider than this view. Nothing is
        // reported when it fits.
        if (mIconsLayout.getMeasuredWidth() > getWidth()) {
            mIndicatorListener.hasOverFlowItems();
        }
    }

    public void setmIndicatorListener(ImageScrollingPageIndicatorListener mIndicatorListener) {

        this.mIndicatorListener = mIndicatorListener;
    }


    public interface ImageScrollingPageIndicatorListener {

        void indicatorChanged(int index);

        void leftEndReached();

        void rightEndReached();

        void hasOverFlowItems();

        void notAtEitherEnd();
    }
}
