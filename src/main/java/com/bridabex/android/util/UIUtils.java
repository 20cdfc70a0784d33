/*
 * View helpers shared across screens: API-level checks, ripple tinting from an image's palette,
 * orientation locking that honours reverse orientations, keyboard hiding, popup and grid spacing,
 * expand and collapse height animations, moving a fragment's view, and finer-grained progress
 * animation. The expand and collapse animations rewrite the view's layout height on each frame and
 * request layout, so the surrounding layout reflows as they run. Visibility can also be stored as
 * a single character and read back.
 */
package com.bridabex.android.util;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.ListPopupWindow;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.log.Log;
import com.bridabex.android.model.PaletteColors;
import com.bridabex.android.utils.AndroidApiVersionUtils;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.util.MeasureUtils;
import com.bridabex.android.views.decoration.GridSpacingItemDecoration;

import java.util.concurrent.RejectedExecutionException;

/**
 * Utility class for views.
 */
public class UIUtils {

    /**
     * Progress bar maximum used by setProgressWithAnimation, giving 100 steps per percent.
     */
    public static final int BIG_PROGRESS = 10000;

    private static final String TAG = UIUtils.class.getCanonicalName();

    public static boolean atLeastJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean atLeastIceCreamSandwhichMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void ripplefyView(final Drawable drawable, Bitmap bitmap) {
        // Leaves the drawable unchanged below Lollipop MR1 or when it is not a ripple.
        if (!AndroidApiVersionUtils.atLeastLollipopMR1() || !(drawable instanceof RippleDrawable)) {
            return;
        }
        try {
            // Palette generation is asynchronous, so the color is applied later in the listener; a
            // rejected background task is logged and the ripple keeps its old color.
            Palette.from(bitmap)
                    .generate(palette -> {
                        PaletteColors paletteColors = new PaletteColors(palette);
                        RippleDrawable rippleDrawable = (RippleDrawable)drawable;
                        // Only the pressed state gets a color, the palette's style border color.
                        ColorStateList colorStates = new ColorStateList(
                                new int[][]{new int[]{android.R.attr.state_pressed}},
                                new int[]{paletteColors.styleBorderColor}
                        );
                        rippleDrawable.setAlpha(128); //(.5 opacity)
                        rippleDrawable.setColor(colorStates);
                    });
        } catch (RejectedExecutionException e) {
            Log.e(TAG, "Thread pool limit reached: RipplefyView failed.", e);
        }
    }

    /**
     * Takes reverse landscape and reverse portrait into consideration
     */
    public static void setSpecificOrientation(Activity activity, int requestedOrientation, int rotation) {
        // Picks the reverse variant from the current rotation; for example landscape at
        // ROTATION_270 locks reverse landscape, and portrait at ROTATION_180 locks reverse
        // portrait. Other requested values change nothing.
        switch (requestedOrientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                if(rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_90) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                }
                break;

            case Configuration.ORIENTATION_PORTRAIT:
                if(rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_180) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                } else {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
        }
    }

    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void setListPopupOffsets(View anchor, ListPopupWindow listPopupWindow, int dropDownWidth) {
        // Applies only on screens smaller than large in landscape; a 300 px drop-down gets a
        // horizontal offset of -(300 * 8 / 10) = -240, multiplying first so integer division does
        // not collapse the factor to 0.
        if (!DeviceUtils.atLeastLarge(anchor.getContext()) && DeviceUtils.isInLandscape(anchor.getContext())) {
            listPopupWindow.setHorizontalOffset(-(dropDownWidth * 8 / 10)); // Shift left by 80% of the drop down width
            listPopupWindow.setVerticalOffset(-anchor.getHeight()); //Place on top of anchor;
        }
    }

    public static RecyclerView.ItemDecoration getDefaultGridViewItemOffset(int spanCount, Context context) {
        // Spacing is 4 dp converted to pixels for the given context.
        return new GridSpacingItemDecoration(spanCount, MeasureUtils.dpToPixels(4, context), true);
    }

    public static void expand(final View v) {
        // Measuring first gives the full height to grow to before the height is cut back.
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The target height also sets the duration, for example 300 px at density 2 gives 150 ms.
        final int targetHeight = v.getMeasuredHeight();

        // Starts at 1 px and visible so the view grows in from almost nothing.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the height becomes wrap content, so later content changes
                // resize the view.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int)(targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int)(targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }

    public static void collapse(final View v) {
        collapse(v, null);
    }

    public static void collapse(final View v, Integer duration) {
        // Starts from the last measured height, so the view should already have been laid out.
        final int initialHeight = v.getMeasuredHeight();

        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is hidden rather than set to zero height, so its
                // layout height stays at the last interpolated value.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration(duration != null ? duration : (int)(initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        // A given duration replaces the height-based one.
        v.startAnimation(a);
    }

    public static void moveFragmentToView(int parentId, Fragment fragment) {
        // A view can have only one parent, so it is removed from its current one before being
        // added to the target container with match-parent width and wrap-content height.
        View fragmentsView = fragment.getView();
        ViewGroup parent = (ViewGroup)fragmentsView.getParent();
        if (parent != null) {
            parent.removeView(fragmentsView);
        }
        ViewGroup parentView = (ViewGroup) fragment.getActivity().findViewById(parentId);
        parentView.addView(fragmentsView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public static void setProgressWithAnimation(ProgressBar progressBar, int progress, int duration) {
        //Set to 10,000 to get more precision
        if (progressBar.getMax() != BIG_PROGRESS) {
            progressBar.setMax(BIG_PROGRESS);
        }

        // Progress is taken as a percentage and scaled by 100; for example 37 animates to 3700 of
        // 10000, slowing near the end.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", progress * 100);
        animation.setDuration(duration);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    public static char getVisibilityCharacter(boolean visible) {
        // Visible maps to a backtick and hidden to a caret; getVisibilityFromCharacter reverses
        // this and reads any other character as hidden.
        return visible ? '`' : '^';
    }

    public static boolean getVisibilityFromCharacter(char c) {
        return c == '`';
    }
}
