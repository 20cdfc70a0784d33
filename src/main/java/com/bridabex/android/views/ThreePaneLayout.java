package com.bridabex.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The large-screen account layout: left, middle and right panes side by side. At first the left
 * (options) and middle (list) panes show; showRightPane slides to middle and right (detail), and
 * showLeftPane slides back. The listener hears when the left pane starts hiding or showing, and
 * after the call, when it has ended.
 */
public class ThreePaneLayout extends LinearLayout {

    public interface OnStateChangedListener {
        void onLeftPaneHidden();

        void onLeftPaneShown();

        void onLeftPaneHideAnimationStart();

        void onLeftPaneShowAnimationStart();
    }

    private OnStateChangedListener mListener;
    private View mLeft;
    private View mMiddle;
    private View mRight;

    public ThreePaneLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ThreePaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mLeft = getChildAt(0);
        mMiddle = getChildAt(1);
        mRight = getChildAt(2);
        for (int i = 0; i < getChildCount(); i++) {
            LayoutParams params = (LayoutParams) getChildAt(i).getLayoutParams();
            params.width = 0;
            params.height = LayoutParams.MATCH_PARENT;
            params.weight = 1;
        }
        if (mRight != null) {
            mRight.setVisibility(GONE);
        }
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        mListener = listener;
    }

    public void showRightPane() {
        if (mListener != null) {
            mListener.onLeftPaneHideAnimationStart();
        }
        mLeft.setVisibility(GONE);
        mRight.setVisibility(VISIBLE);
        ((LayoutParams) mRight.getLayoutParams()).weight = 2;
        requestLayout();
        // The slide ends after this call returns, so its caller has set what the end loads.
        post(() -> {
            if (mListener != null) {
                mListener.onLeftPaneHidden();
            }
        });
    }

    public void showLeftPane() {
        if (mListener != null) {
            mListener.onLeftPaneShowAnimationStart();
        }
        mRight.setVisibility(GONE);
        mLeft.setVisibility(VISIBLE);
        requestLayout();
        post(() -> {
            if (mListener != null) {
                mListener.onLeftPaneShown();
            }
        });
    }
}
