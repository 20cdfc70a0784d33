/*
 * Builds Material snackbars and queues them per activity in a process-wide singleton, so only one
 * snackbar shows at a time. Each static showSnackbar overload ends in the eight-argument version,
 * which makes the snackbar, colours it and adds it to the queue. The snackbar's dismiss callback
 * calls disposeSnackBar, which drops it and shows the next one, first from the same activity and
 * then from any other. cancelSnackBars dismisses and forgets every queued snackbar of one
 * activity.
 */
package com.bridabex.android.snackbar;

import android.app.Activity;
import com.google.android.material.snackbar.Snackbar;
import android.view.View;

import com.bridabex.android.R;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class SnackbarManager
{
    /**
     * Keyed by activity; the head of each queue is the snackbar that is showing or next to show.
     */
    private final ConcurrentHashMap<Activity, ConcurrentLinkedQueue<Snackbar>> mQueue = new ConcurrentHashMap<>();

    public interface SnackbarDismissListener
    {
        void onSnackbarDismissed();
    }

    private static SnackbarManager sManager;

    /**
     * Shared across all activities, so while any snackbar shows, a new one for another activity
     * waits.
     */
    private boolean mIsShowingSnackBar = false;
    /**
     * Set only during cancelSnackBars, to stop disposeSnackBar from showing the next snackbar
     * while a queue is being torn down.
     */
    private boolean mIsCanceling = false;

    public static SnackbarManager getInstance()
    {
        if (sManager == null)
        {
            sManager = new SnackbarManager();
        }

        return sManager;
    }

    /**
     * The shorter overloads pass null for the dismiss listener, and for the action and style where
     * those are absent.
     */
    public static Snackbar showSnackbar(final Activity activity,
                                        final View rootView,
                                        final String message,
                                        final String actionMessage,
                                        final View.OnClickListener listener,
                                        final int duration)
    {
        return showSnackbar(activity, rootView, message, actionMessage, listener, null, duration, null);
    }

    public static Snackbar showSnackbar(final Activity activity,
                                        final View rootView,
                                        final String message,
                                        final int duration)
    {
        return showSnackbar(activity, rootView, message, null, null, null, duration, null);
    }

    public static Snackbar showSnackbar(final Activity activity,
                                        final View rootView,
                                        final String message,
                                        final String actionMessage,
                                        final View.OnClickListener listener,
                                        final int duration,
                                        final Style style)
    {
        return showSnackbar(activity, rootView, message, actionMessage, listener, null, duration, style);
    }

    public static Snackbar showSnackbar(final Activity activity,
                                        final View rootView,
                                        final String message,
                                        final int duration,
                                        final Style style)
    {
        return showSnackbar(activity, rootView, message, null, null, null, duration, style);
    }

    /**
     * The snackbar is returned already queued; it is shown right away only when no other snackbar
     * is showing.
     */
    public static Snackbar showSnackbar(final Activity activity,
                                        final View rootView,
                                        final String message,
                                        final String actionMessage,
                                        final View.OnClickListener listener,
                                        final SnackbarDismissListener dismissListener,
                                        final int duration,
                                        final Style style)
    {
        Snackbar snackbar = Snackbar.make(rootView, message, duration);

        // An action is attached only when both its text and its listener are given.
        if (actionMessage != null && listener != null)
        {
            snackbar.setAction(actionMessage, listener);
        }

        // Without a style, the default snackbar background stays.
        if (style != null)
        {
            snackbar.getView().setBackgroundColor(rootView.getResources().getColor(getColorForStyle(style)));
        }

        // Every dismissal, whether by timeout, swipe, action or cancel, reaches disposeSnackBar,
        // which keeps the queue moving.
        snackbar.setCallback(new Snackbar.Callback()
        {
            @Override
            public void onDismissed(Snackbar snackbar, int event)
            {
                super.onDismissed(snackbar, event);

                if (dismissListener != null)
                {
                    dismissListener.onSnackbarDismissed();
                }

                SnackbarManager.getInstance().disposeSnackBar(activity, snackbar);
            }
        });

        SnackbarManager.getInstance().addSnackBar(activity, snackbar);

        return snackbar;
    }

    /**
     * Maps a style to a colour resource; INFO and VIP share blue, and black is reached only if a
     * new enum value is added without a case.
     */
    private static int getColorForStyle(final Style style)
    {
        int colorRes;
        switch (style)
        {
            case CONFIRM:
                colorRes = R.color.green;
                break;

            case ALERT:
                colorRes = R.color.red;
                break;

            case INFO:
            case VIP:
                colorRes = R.color.blue;
                break;

            default:
                colorRes = R.color.black;
                break;
        }

        return colorRes;
    }

    public enum Style
    {
        INFO,
        CONFIRM,
        ALERT,
        VIP
    }

    /**
     * Dismissing each queued snackbar triggers its callback, so the flag has to be raised before
     * the loop.
     */
    public void cancelSnackBars(Activity activity)
    {
        ConcurrentLinkedQueue<Snackbar> queue = mQueue.get(activity);

        if (queue != null)
        {
            mIsCanceling = true;

            for (Snackbar snackbar : queue)
            {
                snackbar.dismiss();
            }

            // Clearing and removing the queue afterwards drops snackbars that never showed, so
            // they are not shown later.
            mIsCanceling = false;
            queue.clear();
            mQueue.remove(activity);
        }
    }

    /**
     * Creates the activity's queue on first use, then appends to it.
     */
    private void addSnackBar(Activity activity, Snackbar snackbar)
    {
        ConcurrentLinkedQueue<Snackbar> queue = mQueue.get(activity);

        if (queue == null)
        {
            queue = new ConcurrentLinkedQueue<>();
            mQueue.put(activity, queue);
        }

        queue.add(snackbar);

        if (!mIsShowingSnackBar)
        {
            //show snackbars immediately
            showSnackBars(activity);
        }
    }

    /**
     * Shows only the head of the queue; the rest wait until disposeSnackBar removes it.
     */
    public void showSnackBars(Activity activity)
    {
        ConcurrentLinkedQueue<Snackbar> queue = mQueue.get(activity);

        if (queue != null && !queue.isEmpty())
        {
            mIsShowingSnackBar = true;
            queue.peek().show();
        }
    }

    /**
     * Removes the dismissed snackbar, then advances: the same activity's next snackbar if there is
     * one, otherwise the first remaining activity's queue.
     */
    public void disposeSnackBar(Activity activity, Snackbar snackbar)
    {
        ConcurrentLinkedQueue<Snackbar> queue = mQueue.get(activity);

        if (queue != null)
        {
            queue.remove(snackbar);

            // An empty queue is removed from the map so the lookup below sees only activities with
            // pending snackbars.
            if (queue.peek() == null)
            {
                mQueue.remove(activity);
                mIsShowingSnackBar = false;
            }
            else if (!mIsCanceling)
            {
                mIsShowingSnackBar = true;
                queue.peek().show();
            }
        }

        // A missing queue or an empty map means nothing is showing.
        if (queue == null || mQueue.size() == 0)
        {
            mIsShowingSnackBar = false;
        }

        // With nothing showing, another activity's queued snackbars may show.
        if (!mIsShowingSnackBar && !mIsCanceling)
        {
            // Only one activity is tried, because showSnackBars shows a single snackbar.
            for (Activity other : mQueue.keySet())
            {
                showSnackBars(other);
                break;
            }
        }
    }
}
