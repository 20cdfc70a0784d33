package com.bridabex.android.util;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Swipe a ListView row sideways to dismiss it. The callback decides which positions may go and
 * removes the dismissed ones from the adapter.
 */
public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

    public interface OnDismissCallback {
        boolean canDismiss(int position);

        void onDismiss(ListView listView, int[] reverseSortedPositions);
    }

    private final ListView mListView;
    private final OnDismissCallback mCallback;
    private final int mSlop;
    private final int mMinFlingVelocity;
    private final long mAnimationTime;

    private float mDownX;
    private float mDownY;
    private boolean mSwiping;
    private boolean mPaused;
    private int mDownPosition = ListView.INVALID_POSITION;
    private View mDownView;
    private VelocityTracker mVelocityTracker;

    public SwipeDismissListViewTouchListener(ListView listView, OnDismissCallback callback) {
        ViewConfiguration vc = ViewConfiguration.get(listView.getContext());
        mSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity() * 16;
        mAnimationTime = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
        mListView = listView;
        mCallback = callback;
    }

    public void setEnabled(boolean enabled) {
        mPaused = !enabled;
    }

    /**
     * A scroll listener that stops swipes while the list scrolls.
     */
    public AbsListView.OnScrollListener makeScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                setEnabled(scrollState != AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        };
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (mPaused) {
                    return false;
                }
                mDownView = findChildAt((int) event.getRawX(), (int) event.getRawY());
                if (mDownView != null) {
                    mDownX = event.getRawX();
                    mDownY = event.getRawY();
                    mDownPosition = mListView.getPositionForView(mDownView);
                    if (mCallback.canDismiss(mDownPosition)) {
                        mVelocityTracker = VelocityTracker.obtain();
                        mVelocityTracker.addMovement(event);
                    } else {
                        mDownView = null;
                    }
                }
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                if (mVelocityTracker == null || mPaused) {
                    break;
                }
                mVelocityTracker.addMovement(event);
                float deltaX = event.getRawX() - mDownX;
                float deltaY = event.getRawY() - mDownY;
                if (Math.abs(deltaX) > mSlop && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    mSwiping = true;
                    mListView.requestDisallowInterceptTouchEvent(true);
                    MotionEvent cancelEvent = MotionEvent.obtain(event);
                    cancelEvent.setAction(MotionEvent.ACTION_CANCEL);
                    mListView.onTouchEvent(cancelEvent);
                    cancelEvent.recycle();
                }
                if (mSwiping) {
                    mDownView.setTranslationX(deltaX);
                    mDownView.setAlpha(Math.max(0f, 1f - Math.abs(deltaX) / mListView.getWidth()));
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (mVelocityTracker == null) {
                    break;
                }
                float deltaX = event.getRawX() - mDownX;
                mVelocityTracker.addMovement(event);
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocityX = mVelocityTracker.getXVelocity();
                boolean dismiss = mSwiping && (Math.abs(deltaX) > mListView.getWidth() / 2f
                        || (Math.abs(velocityX) >= mMinFlingVelocity && (velocityX < 0) == (deltaX < 0)));
                final View downView = mDownView;
                final int position = mDownPosition;
                if (dismiss) {
                    downView.animate()
                            .translationX(deltaX > 0 ? mListView.getWidth() : -mListView.getWidth())
                            .alpha(0)
                            .setDuration(mAnimationTime)
                            .withEndAction(() -> {
                                mCallback.onDismiss(mListView, new int[]{position});
                                downView.setTranslationX(0);
                                downView.setAlpha(1f);
                            });
                } else if (downView != null) {
                    downView.animate().translationX(0).alpha(1).setDuration(mAnimationTime);
                }
                reset();
                return dismiss;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (mDownView != null && mSwiping) {
                    mDownView.animate().translationX(0).alpha(1).setDuration(mAnimationTime);
                }
                reset();
                break;
            }
            default:
                break;
        }
        return false;
    }

    private void reset() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
        }
        mVelocityTracker = null;
        mDownX = 0;
        mDownY = 0;
        mDownView = null;
        mDownPosition = ListView.INVALID_POSITION;
        mSwiping = false;
    }

    private View findChildAt(int rawX, int rawY) {
        Rect rect = new Rect();
        int[] listViewCoords = new int[2];
        mListView.getLocationOnScreen(listViewCoords);
        int x = rawX - listViewCoords[0];
        int y = rawY - listViewCoords[1];
        for (int i = 0; i < mListView.getChildCount(); i++) {
            View child = mListView.getChildAt(i);
            child.getHitRect(rect);
            if (rect.contains(x, y)) {
                return child;
            }
        }
        return null;
    }
}
