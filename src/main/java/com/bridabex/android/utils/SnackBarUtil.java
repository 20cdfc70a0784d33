package com.bridabex.android.utils;

import android.app.Activity;
import android.view.View;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;
import com.bridabex.android.log.Log;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Snackbar helpers. SnackbarEvent describes a snackbar, and SnackbarManager queues snackbars per
 * activity so that only one shows at a time.
 */
public final class SnackBarUtil {
    /**
     * Data carrier built only through Builder. The text is in either message or messageResourceId,
     * depending on which Builder constructor was used.
     */
    public static class SnackbarEvent {
        public final static String TAG = SnackbarEvent.class.getName();

        public String message;
        @StringRes
        public Integer messageResourceId;
        public String actionMessage;
        public int duration;
        public SnackbarManager.Style style;
        public View.OnClickListener action;

        private SnackbarEvent(String message,
                              Integer messageResourceId,
                              int duration,
                              SnackbarManager.Style style,
                              String actionMessage,
                              View.OnClickListener action) {
            this.message = message;
            this.messageResourceId = messageResourceId;
            this.duration = duration;
            this.action = action;
            this.style = style;
            this.actionMessage = actionMessage;
        }

        /**
         * Each constructor sets only one of message or messageResId and leaves the other null.
         * duration defaults to 0, which equals Snackbar.LENGTH_LONG if passed straight to
         * Snackbar. style defaults to null.
         */
        public static class Builder {
            private String message;
            @StringRes
            private Integer messageResId;
            private String actionMessage;
            private int duration;
            private SnackbarManager.Style style;
            private View.OnClickListener action;

            /**
             * Will be used to directly display the message of the snackbar
             */
            public Builder(String message) {
                this.message = message;
            }

            /**
             * Will load message res which can be translated
             */
            public Builder(@StringRes Integer messageResId) {
                this.messageResId = messageResId;
            }

            public Builder action(String actionMessage, View.OnClickListener action) {
                this.actionMessage = actionMessage;
                this.action = action;
                return this;
            }

            public Builder duration(int duration) {
                this.duration = duration;
                return this;
            }

            public Builder style(SnackbarManager.Style style) {
                this.style = style;
                return this;
            }

            public SnackbarEvent build() {
                return new SnackbarEvent(message, messageResId, duration, style, actionMessage, action);
            }
        }

        /**
         * Finishes the activity whose context hosts the clicked view. Any other kind of context
         * only logs an error, and nothing is closed.
         */
        public static class CloseActivitySnackbarClickListner implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                if (v.getContext() instanceof Activity) {
                    ((Activity)v.getContext()).finish();
                }
                else {
                    Log.e(TAG, "Unable to finish parent context");
                }
            }
        }

    }

    /**
     * Shared instance. mQueue holds a queue per activity, and the head of each queue is the
     * snackbar that is showing or next to show. The map keeps strong references to activities
     * until their queue empties or cancelSnackBars runs.
     */
    public static class SnackbarManager {
        private static SnackbarManager sManager;
        /**
         * Maps an activity to a its current active queue of snackbars
         */
        private final ConcurrentHashMap<Activity, ConcurrentLinkedQueue<Snackbar>> mQueue = new ConcurrentHashMap<>();
        private boolean mIsShowingSnackBar = false;
        private boolean mIsCancelling = false;

        public enum Style {
            INFO,
            CONFIRM,
            ALERT,
            VIP
        }

        public static SnackbarManager getInstance() {
            if (sManager == null) {
                sManager = new SnackbarManager();
            }
            return sManager;
        }

        /**
         * Helper method to show a snackbar. Every snackbar is added to a 'queue' so that only one
         * snackbar will be shown at a time. This prevents two snackbars overlapping each other and more than one
         * is shown on the screen.
         *
         * @param activity Activity that the snackbar will be shown in, Applications context will not
         *                 work because of the method chain with the view
         * @param message  Message for the snack bar
         * @param duration Duration of snack bar
         * @return Return the snackbar for additional handling
         */
        public static Snackbar showSnackbar(Activity activity, View view, String message, String actionMessage,        View.OnClickListener onClickListener, int duration) {
            return showSnackbar(activity, view, message, actionMessage, onClickListener, null, duration, null);
        }

        /**
         * Dismisses and drops every queued snackbar of this activity first, so the new one does
         * not wait behind them.
         */
        public static Snackbar showSnackbarAfterCancelling(Activity activity, View view, String message, String actionMessage, View.OnClickListener onClickListener, int duration) {
            SnackbarManager.getInstance().cancelSnackBars(activity);
            return showSnackbar(activity, view, message, actionMessage, onClickListener, null, duration, null);
        }

        /**
         * Helper method to show a snackbar. Every snackbar is added to a 'queue' so that only one
         * snackbar will be shown at a time. This prevents two snackbars overlapping each other and more than one
         * is shown on the screen.
         *
         * @param activity Activity that the snackbar will be shown in, Applications context will not
         *                 work because of the method chain with the view
         * @param message  Message for the snack bar
         * @param duration Duration of snack bar
         * @return Return the snackbar for additional handling
         */
        public static Snackbar showSnackbar(Activity activity, View view, String message, int duration) {
            return showSnackbar(activity, view, message, null, null, null, duration, null);
        }

        public static Snackbar showSnackbarAfterCancelling(Activity activity, View view, String message, int duration) {
            SnackbarManager.getInstance().cancelSnackBars(activity);
            return showSnackbar(activity, view, message, duration);
        }

        public static Snackbar showSnackbarAfterCancelling(Activity activity, View view, int messageId, int duration) {
            SnackbarManager.getInstance().cancelSnackBars(activity);
            // messageId is resolved through the activity's resources.
            return showSnackbar(activity, view, activity.getString(messageId), duration);
        }

        /**
         * Helper method to show a snackbar with a style.
         *
         * @param activity Activity that the snackbar will be shown in, Applications context will not
         *                 work because of the method chain with the view
         * @param message  Message for the snackbar
         * @param duration Duration of snack bar
         * @param style    Style of the snack bar
         *
         * @return Return the snackbar for additional handling
         */
        public static Snackbar showSnackbar(Activity activity, View view, String message, String actionMessage, View.OnClickListener onActionListener, int duration, Style style) {
            return showSnackbar(activity, view, message, actionMessage, onActionListener, null, duration, style);
        }

        /**
         * Helper method to show a snackbar with a style.
         *
         * @param activity Activity that the snackbar will be shown in, Applications context will not
         *                 work because of the method chain with the view
         * @param message  Message for the snackbar
         * @param duration Duration of snack bar
         * @param style    Style of the snack bar
         *
         * @return Return the snackbar for additional handling
         */
        public static Snackbar showSnackbar(Activity activity, View view, String message, int duration, Style style) {
            return showSnackbar(activity, view, message, null, null, null,  duration, style);
        }

        /**
         * Every overload delegates here. The action is attached only when both the label and the
         * listener are non-null. The snackbar is not shown here: addSnackBar shows it only if
         * it is the head of its activity's queue, otherwise it waits in the queue.
         */
        public static Snackbar showSnackbar(Activity activity, View view, String message, String actionMessage, View.OnClickListener onActionListener, SnackbarDismissListener onDismissListener, int duration, Style style) {
            final Snackbar snackbar = Snackbar.make(view, message, duration);
            if (actionMessage != null && onActionListener != null) {
                snackbar.setAction(actionMessage, onActionListener);
            }

            // Handle on dismiss and setting everything back to default so the next one can be shown
            snackbar.addCallback(new Snackbar.Callback() {
                @Override
                public void onDismissed(Snackbar snackbar, int event) {
                    super.onDismissed(snackbar, event);
                    if (onDismissListener != null)
                        onDismissListener.onSnackbarDismissed();

                    // Runs for every dismissal cause (timeout, swipe, action or dismiss()), so the
                    // queue always advances. The caller's listener fires before the queue is
                    // updated.
                    SnackbarManager.getInstance().disposeSnackBar(activity, snackbar);
                }

            });

            // The returned snackbar may not be visible yet. Calling show() on it directly bypasses
            // the queue.
            getInstance().addSnackBar(activity, snackbar);

            return snackbar;
        }

        /** Can be used to cancel all pending snackbars */
        public void cancelSnackBars(Activity activity) {
            ConcurrentLinkedQueue<Snackbar> queue = mQueue.get(activity);
            if (queue != null) {
                // We are cancelling all the snackbars, don't try and show one
                mIsCancelling = true;

                // The ConcurrentLinkedQueue iterator tolerates entries being removed during the
                // loop.
                for (Snackbar snackbar : queue) {
                    snackbar.dismiss();
                }

                // Don't need any more here, will be all of them
                mIsCancelling = false;
                queue.clear();
                // Dropping the entry means later dismissal callbacks for this activity find no
                // queue.
                mQueue.remove(activity);
            }
        }

        private void addSnackBar(Activity activity, Snackbar snackbar) {

            ConcurrentLinkedQueue<Snackbar> queue = mQueue.get(activity);
            if (queue == null) {
                queue = new ConcurrentLinkedQueue<Snackbar>();
                mQueue.put(activity, queue);
            }


            queue.add(snackbar);

            // When this activity already has a snackbar at the head of its queue, the new one only
            // waits in its queue.
            if (queue.peek() == snackbar) {
                showSnackBars(activity);
            }

        }

        public void showSnackBars(Activity activity) {
            ConcurrentLinkedQueue<Snackbar> queue = mQueue.get(activity);
            if (queue != null && !queue.isEmpty()) {
                mIsShowingSnackBar = true;
                // peek, not poll: the visible snackbar stays at the head until its dismissal
                // removes it in disposeSnackBar.
                Snackbar snackbar = queue.peek();
                snackbar.show();
            }
        }

        public void disposeSnackBar(Activity activity, Snackbar oldSnackbar) {
            ConcurrentLinkedQueue<Snackbar> queue = mQueue.get(activity);
            if (queue != null) {
                // Removing a snackbar that is no longer queued does nothing.
                queue.remove(oldSnackbar);

                Snackbar snackbar = queue.peek();
                if (snackbar == null) {
                    // An empty queue removes the activity's entry, so mQueue keeps only activities
                    // with pending snackbars.
                    mQueue.remove(activity);
                    mIsShowingSnackBar = false;
                } else if (!mIsCancelling) {
                    mIsShowingSnackBar = true;
                    snackbar.show();
                }
            }

            // Clears the flag once no activity has pending snackbars, including when this
            // activity's queue was already gone.
            if (mQueue.size() == 0) {
                mIsShowingSnackBar = false;
            }
        }

        public interface SnackbarDismissListener {
            void onSnackbarDismissed();
        }
    }
}
