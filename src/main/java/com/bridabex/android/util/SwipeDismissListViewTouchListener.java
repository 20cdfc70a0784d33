/*
 * Turns a sideways drag on a ListView row into a dismiss gesture. ACTION_DOWN picks the row under
 * the finger and starts a VelocityTracker; ACTION_MOVE starts swiping once the drag passes the
 * touch slop, then moves and fades the row; ACTION_UP either slides it out and reports its
 * position or slides it back. The per-gesture fields describe one touch at a time and reset clears
 * them after up or cancel. The paused flag is shared with the listener from makeScrollListener,
 * which must be set on the same list for pausing to take effect.
 */
package com.bridabex.android.util;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * Lets the user swipe a list row sideways to dismiss it. The row follows the finger and fades;
 * released past a third of its width (or flung), it slides out and the callback is told its
 * position, else it slides back. Swiping is paused while the list scrolls.
 */
public class SwipeDismissListViewTouchListener implements View.OnTouchListener {

    /**
     * canDismiss is asked on touch down; onDismiss is called after the slide-out animation ends.
     */
    public interface OnDismissCallback {
        boolean canDismiss(int position);

        /**
         * Here it always receives a one-element array holding the swiped row's position.
         */
        void onDismiss(ListView listView, int[] reverseSortedPositions);
    }

    private final ListView listView;
    private final OnDismissCallback callback;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final long animationTime;

    /**
     * Written by the scroll listener and read by onTouch, both on the UI thread.
     */
    private boolean paused;
    private float downX;
    private boolean swiping;
    private View downView;
    /**
     * The adapter position of the touched row, copied to a local on up so the end action can still
     * report it after reset.
     */
    private int downPosition = ListView.INVALID_POSITION;
    private VelocityTracker velocityTracker;

    public SwipeDismissListViewTouchListener(ListView listView, OnDismissCallback callback) {
        this.listView = listView;
        this.callback = callback;
        ViewConfiguration configuration = ViewConfiguration.get(listView.getContext());
        touchSlop = configuration.getScaledTouchSlop();
        // Sixteen times the system minimum, so a short drag dismisses only on a fast fling.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 16;
        // The platform's short animation time, used for both slide-out and slide-back.
        animationTime = listView.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    /** A scroll listener for the same list: no row can be swiped while the list scrolls. */
    public AbsListView.OnScrollListener makeScrollListener() {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Only a finger-driven scroll pauses; fling and idle states clear the flag.
                paused = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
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
                if (paused) {
                    return false;
                }
                // Down always returns false, so the list still gets the event and taps and scrolls
                // behave as usual.
                int position = listView.pointToPosition((int) event.getX(), (int) event.getY());
                // Touches between rows, or on rows the callback refuses, set up no gesture.
                if (position == ListView.INVALID_POSITION || !callback.canDismiss(position)) {
                    return false;
                }
                downPosition = position;
                // getChildAt takes an index among the visible children: position 12 with row 10 at
                // the top is child 2.
                downView = listView.getChildAt(position - listView.getFirstVisiblePosition());
                downX = event.getRawX();
                velocityTracker = VelocityTracker.obtain();
                velocityTracker.addMovement(event);
                return false;
            }
            case MotionEvent.ACTION_MOVE: {
                // Moves are ignored unless a down on a dismissable row set up the gesture.
                if (velocityTracker == null || paused || downView == null) {
                    return false;
                }
                velocityTracker.addMovement(event);
                float deltaX = event.getRawX() - downX;
                // Until the finger moves more than the touch slop either way, the drag may still
                // be a tap or a scroll.
                if (!swiping && Math.abs(deltaX) > touchSlop) {
                    swiping = true;
                    // Asks the list's parents not to intercept the rest of this gesture.
                    listView.requestDisallowInterceptTouchEvent(true);
                }
                if (swiping) {
                    downView.setTranslationX(deltaX);
                    // Fully transparent at half the row width: for a 400 px row, a 100 px drag
                    // gives alpha 0.5, and 200 px or more gives 0.
                    downView.setAlpha(Math.max(0f, 1f - 2f * Math.abs(deltaX) / downView.getWidth()));
                    // Returning true keeps the list's own touch handling from acting on this move.
                    return true;
                }
                return false;
            }
            case MotionEvent.ACTION_UP: {
                // An up with no gesture in progress falls through to return false.
                if (velocityTracker == null || downView == null) {
                    break;
                }
                velocityTracker.addMovement(event);
                // Pixels per second, the same unit as minFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000);
                float deltaX = event.getRawX() - downX;
                float velocityX = velocityTracker.getXVelocity();
                // Dismisses on a drag past a third of the width, or on a fast enough fling in the
                // drag's direction: on a 300 px row, 120 px dismisses, and 60 px does too if the
                // fling passes minFlingVelocity the same way.
                boolean dismiss = swiping && (Math.abs(deltaX) > downView.getWidth() / 3f
                        || (Math.abs(velocityX) >= minFlingVelocity && (velocityX > 0) == (deltaX > 0)));
                // Copied because reset below clears the fields before the animation ends.
                final View row = downView;
                final int position = downPosition;
                if (dismiss) {
                    row.animate().translationX(deltaX > 0 ? row.getWidth() : -row.getWidth()).alpha(0f)
                            .setDuration(animationTime)
                            .withEndAction(() -> {
                                // Puts the row back in place and at full opacity before onDismiss
                                // runs.
                                row.setTranslationX(0f);
                                row.setAlpha(1f);
                                callback.onDismiss(listView, new int[]{position});
                            });
                } else if (swiping) {
                    row.animate().translationX(0f).alpha(1f).setDuration(animationTime);
                }
                // Saved before reset clears swiping; returning true for a swipe keeps the list
                // from taking the up as a tap on the row.
                boolean consumed = swiping;
                reset();
                return consumed;
            }
            case MotionEvent.ACTION_CANCEL: {
                // A cancelled swipe slides back and nothing is dismissed.
                if (downView != null && swiping) {
                    downView.animate().translationX(0f).alpha(1f).setDuration(animationTime);
                }
                reset();
                break;
            }
            default:
                break;
        }
        return false;
    }

    /**
     * Recycles the tracker and clears the per-gesture fields; paused is left to the scroll
     * listener.
     */
    private void reset() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
        }
        velocityTracker = null;
        downView = null;
        downPosition = ListView.INVALID_POSITION;
        swiping = false;
    }
}
