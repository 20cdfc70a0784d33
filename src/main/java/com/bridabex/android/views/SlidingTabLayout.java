/*
 * Keeps a scrollable row of tab titles in step with a ViewPager of either the androidx or the
 * legacy support kind. Each setViewPager call registers a listener on that pager and wraps the
 * pager in the private Pager interface. attach then rebuilds one equally weighted TextView tab per
 * page. Page scrolls and selections move the TabStrip's underline, selections also scroll the row
 * to the tab, and each callback is then forwarded to the optional listener if one is set. Tab taps
 * go back through mPager, so they drive the most recently attached pager.
 */
package com.bridabex.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tab titles over a ViewPager: one tab per page, named by the adapter's page titles. A
 * tap on a tab shows its page; the selected tab is underlined and thin dividers sit between tabs.
 * Screens use both the androidx and the legacy support ViewPager, so both can be attached.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /** The two ViewPager kinds, as far as the tabs need them. */
    private interface Pager {
        int getCount();

        /**
         * Called only while getCount is above zero, so the adapter it reads is present.
         */
        CharSequence getPageTitle(int position);

        void setCurrentItem(int position);
    }

    private final TabStrip mTabStrip;
    private Pager mPager;
    private android.support.v4.view.ViewPager.OnPageChangeListener mPageChangeListener;
    /**
     * Opaque black until setTitleColor is called; the value is kept so that tabs built by a later
     * attach get the same colour.
     */
    private int mTitleColor = 0xFF000000;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to the full width when the tabs would be narrower, so
        // the weighted tabs share that width evenly.
        setFillViewport(true);
        mTabStrip = new TabStrip(context);
        addView(mTabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Only the first colour given is used, for every tab.
        mTabStrip.mIndicatorPaint.setColor(colors[0]);
        mTabStrip.invalidate();
    }

    public void setDividerColors(int... colors) {
        // As above, only the first colour counts, and one divider colour serves all gaps.
        mTabStrip.mDividerPaint.setColor(colors[0]);
        mTabStrip.invalidate();
    }

    public void setTitleColor(int color) {
        mTitleColor = color;
        // Every strip child is a TextView made in attach, so the cast holds.
        for (int i = 0; i < mTabStrip.getChildCount(); i++) {
            ((TextView) mTabStrip.getChildAt(i)).setTextColor(color);
        }
    }

    /** Told of the pager's page changes as well as the tabs. */
    public void setOnPageChangeListener(android.support.v4.view.ViewPager.OnPageChangeListener listener) {
        mPageChangeListener = listener;
    }

    public void setViewPager(final androidx.viewpager.widget.ViewPager viewPager) {
        // Routes the pager's callbacks into the shared handlers below, so both pager kinds behave
        // alike.
        viewPager.addOnPageChangeListener(new androidx.viewpager.widget.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                pageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                pageScrollStateChanged(state);
            }
        });
        // The current item is passed so the underline starts under the page already showing.
        attach(new Pager() {
            @Override
            public int getCount() {
                return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return viewPager.getAdapter().getPageTitle(position);
            }

            @Override
            public void setCurrentItem(int position) {
                viewPager.setCurrentItem(position);
            }
        }, viewPager.getCurrentItem());
    }

    public void setViewPager(final android.support.v4.view.ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new android.support.v4.view.ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                pageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                pageScrollStateChanged(state);
            }
        });
        attach(new Pager() {
            @Override
            public int getCount() {
                return viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return viewPager.getAdapter().getPageTitle(position);
            }

            @Override
            public void setCurrentItem(int position) {
                viewPager.setCurrentItem(position);
            }
        }, viewPager.getCurrentItem());
    }

    private void attach(Pager pager, int current) {
        mPager = pager;
        // Rebuilding from scratch drops the tabs of any earlier pager.
        mTabStrip.removeAllViews();
        // Adds 16 dp of padding on every side of each title.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        // With no adapter the count is 0, and the strip is left empty.
        for (int i = 0; i < pager.getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding, padding, padding);
            tab.setAllCaps(true);
            tab.setTextColor(mTitleColor);
            CharSequence title = pager.getPageTitle(i);
            // A null title shows as an empty tab rather than failing.
            tab.setText(title == null ? "" : title);
            final int position = i;
            // mPager is read when the tab is tapped, not when the tab is built, so taps drive
            // whichever pager was attached last.
            tab.setOnClickListener(v -> mPager.setCurrentItem(position));
            // Width 0 with weight 1 gives every tab the same share of the strip.
            mTabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mTabStrip.select(current, 0f);
    }

    private void pageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // positionOffset, from 0 to 1, is how far the drag has gone toward the next page; the
        // strip uses it to slide the underline.
        mTabStrip.select(position, positionOffset);
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    private void pageSelected(int position) {
        mTabStrip.select(position, 0f);
        View tab = mTabStrip.getChildAt(position);
        if (tab != null) {
            // Scrolls the row so the tab's left edge lines up with the view's left edge, clamped
            // to the scroll range; getChildAt returns null for a position that has no tab.
            smoothScrollTo(tab.getLeft(), 0);
        }
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageSelected(position);
        }
    }

    private void pageScrollStateChanged(int state) {
        if (mPageChangeListener != null) {
            mPageChangeListener.onPageScrollStateChanged(state);
        }
    }

    /** The tabs, with the underline under the selected one and dividers between them. */
    private static final class TabStrip extends LinearLayout {
        final Paint mIndicatorPaint = new Paint();
        final Paint mDividerPaint = new Paint();
        private final int mIndicatorHeight;
        private int mSelected;
        private float mOffset;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; without this line no underline or dividers
            // would appear.
            setWillNotDraw(false);
            setOrientation(HORIZONTAL);
            mIndicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                    context.getResources().getDisplayMetrics());
            mIndicatorPaint.setColor(0xFF33B5E5);
            mDividerPaint.setColor(0x20000000);
        }

        void select(int position, float offset) {
            mSelected = position;
            mOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int height = getHeight();
            // Dividers sit at each tab's right edge except the last tab's, over the middle half of
            // the height.
            for (int i = 0; i < getChildCount() - 1; i++) {
                View child = getChildAt(i);
                canvas.drawLine(child.getRight(), height / 4f, child.getRight(), height * 3 / 4f, mDividerPaint);
            }
            View selected = getChildAt(mSelected);
            if (selected != null) {
                float left = selected.getLeft();
                float right = selected.getRight();
                View next = getChildAt(mSelected + 1);
                // Example: tab 0 spans 0 to 100 and tab 1 spans 100 to 200; at offset 0.25 the
                // underline spans 25 to 125.
                if (next != null && mOffset > 0f) {
                    left += mOffset * (next.getLeft() - left);
                    right += mOffset * (next.getRight() - right);
                }
                // Drawn along the bottom edge, 3 dp tall.
                canvas.drawRect(left, height - mIndicatorHeight, right, height, mIndicatorPaint);
            }
        }
    }
}
