package com.bridabex.android.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.bridabex.android.rewards.R;

public class UIUtils {

    /**
     * Progress bars are rescaled to this max so 0-100 input animates in finer steps, e.g. 42
     * becomes 4200 of 10000.
     */
    private static final int BIG_PROGRESS = 10000;

    /**
     * Closes the keyboard if it is currently open
     * @param activity the activity for the window with the keyboard
     */
    public static void closeKeyboard(Activity activity) {
        // With nothing focused there is no window token to use, so nothing is hidden.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Collapses the view by animation to 0 height and sets View.GONE
     * @param view the view we wish to collapse
     */
    public static void collapse(final View view) {
        collapse(view, null);
    }

    /**
     * Collapses the view by animation to 0 height and sets View.GONE. If {@param duration} is null,
     * the duration is based on screen density.
     * @param view     the view we wish to collapse
     * @param duration the animation duration in millis, may be null
     */
    public static void collapse(final View view, Integer duration) {
        // Uses the last measured height, so the view should already be laid out. An unmeasured
        // view collapses from 0.
        final int initialHeight = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                // The final frame only hides the view. Its height keeps the previous frame's value
                // until expand() sets it again.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    // Height shrinks linearly, e.g. 300 px at interpolated time 0.25 gives 300 -
                    // 75 = 225.
                    view.getLayoutParams().height =
                            initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        if (duration == null) {
            // Duration in ms equals the height in dp, about 1 dp per ms. For example, 300 px at
            // density 2.0 gives 150 ms, and a zero-height view gives 0 ms.
            duration = (int) (initialHeight / view.getContext().getResources().getDisplayMetrics().density);
        }

        animation.setDuration(duration);
        view.startAnimation(animation);
    }

    /**
     * Expand the view by animation until it fully expands
     * @param view the view we wish to expand
     */
    public static void expand(final View view) {
        view.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = view.getMeasuredHeight();

        // Made visible at height 1 so the first frame starts collapsed rather than flashing the
        // full view.
        view.getLayoutParams().height = 1;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame restores WRAP_CONTENT so later content changes still resize the
                // view instead of fixing it at the measured pixel height.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        animation.setDuration((int)(targetHeight /
                view.getContext().getResources().getDisplayMetrics().density));
        view.startAnimation(animation);
    }

    /**
     * @param context a context
     * @return the list item layout of the AlertDialog style
     */
    public static int getDefaultSpinnerListemItem(Context context) {
        // Reads the list item layout from the theme's alertDialogStyle. The TypedArray is recycled
        // before returning, and the result is 0 if none is set.
        TypedArray a = context.obtainStyledAttributes(
                null, androidx.appcompat.R.styleable.AlertDialog, androidx.appcompat.R.attr.alertDialogStyle, 0);
        int id = a.getResourceId(R.styleable.AlertDialog_listItemLayout, 0);
        a.recycle();
        return id;
    }

    /**
     * @param visible is a button activated or not
     * @return a character that indicates if a button is currently active.
     */
    public static char getVisibilityCharacter(boolean visible) {
        // Saved encoding paired with getVisibilityFromCharacter. Any character other than '`'
        // reads back as not visible.
        return visible ? '`' : '^';
    }

    /**
     * @param visibility a saved character representing the state of a button
     * @return true if character means button is active
     */
    public static boolean getVisibilityFromCharacter(char visibility) {
        return visibility == '`';
    }

    /**
     * The fragment must have a view and an activity, and id must name a ViewGroup in that
     * activity. The view is detached first because a view that still has a parent cannot be added
     * to another.
     */
    public static void moveFragmentToView(int id, Fragment fragment) {
        View fragmentView = fragment.getView();
        ViewGroup parent =  (ViewGroup) fragmentView.getParent();
        if(parent != null) {
            parent.removeView(fragmentView);
        }

        ViewGroup newParent = (ViewGroup) fragment.getActivity().findViewById(id);
        newParent.addView(fragmentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Animate and set the progress of a progressbar.
     *
     * @param bar our progressbar
     * @param progress the new progress 0-100
     * @param duration the length time in ms
     */
    public static void setProgressWithAnimation(ProgressBar bar, int progress, int duration) {
        if (bar.getMax() != BIG_PROGRESS) {
            bar.setMax(BIG_PROGRESS);
        }
        // Scales 0-100 input to the 0-10000 max set above.
        ObjectAnimator animation = ObjectAnimator.ofInt(bar, "progress", progress * 100);
        animation.setDuration(duration);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    public static void setSpecificOrientation(final Activity activity,
                                              int standardOrientation, int orientationMode) {
        // orientationMode is compared against Surface rotation constants. Any other
        // standardOrientation leaves the requested orientation unchanged.
        switch (standardOrientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                if (orientationMode == Surface.ROTATION_90 ||
                        orientationMode == Surface.ROTATION_180) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                if (orientationMode == Surface.ROTATION_0 ||
                        orientationMode == Surface.ROTATION_90) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
                break;
        }
    }
}
