package com.bridabex.android.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.transition.Transition;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.bridabex.android.log.Log;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * Masks the differences between the APIs
 */

public class AnimatorUtils {
    private static final String TAG = AnimatorUtils.class.getName();
    private static Interpolator linearOutSlowIn;

    /**
     * Make views fade out and fade in, with views going from one to the other
     */
    public static void fadeInFadeOut(View viewToShow, View... viewsToHide) {
        fadeInFadeOut(new View[]{viewToShow}, viewsToHide);
    }

    /**
     * Null entries in either array are skipped. All hides play together, and all shows play
     * together only after every hide has finished.
     */
    public static void fadeInFadeOut(View[] viewsToShow, View[] viewsToHide) {
        List<Animator> showList = new ArrayList<>(viewsToShow.length);
        for (final View viewToShow : viewsToShow) {
            if (viewToShow != null) {
                // Only the end value is given, so the fade starts from the view's current alpha.
                Animator showImageAnim = ObjectAnimator.ofFloat(viewToShow, "alpha", 1.0f);
                showImageAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        // Made visible when the fade starts, so a GONE view can be seen while it
                        // fades in.
                        viewToShow.setVisibility(View.VISIBLE);
                        Log.d(TAG, "Setting " + viewToShow + " to VISIBLE");
                    }
                });
                showList.add(showImageAnim);
            }
        }

        List<Animator> hideList = new ArrayList<>(viewsToHide.length);
        for (final View viewToHide : viewsToHide) {
            if (viewToHide != null) {
                Animator hideTextAnim = ObjectAnimator.ofFloat(viewToHide, "alpha", 0.0f);
                hideTextAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Set to GONE only after the fade ends, so the fade stays visible and
                        // afterwards the view takes no layout space.
                        viewToHide.setVisibility(View.GONE);
                        Log.d(TAG, "Setting " + viewToHide + " to GONE");
                    }
                });
                hideList.add(hideTextAnim);
            }
        }

        AnimatorSet hideSet = new AnimatorSet();
        hideSet.playTogether(hideList);

        AnimatorSet showSet = new AnimatorSet();
        showSet.playTogether(showList);

        AnimatorSet all = new AnimatorSet();
        // This order means shown views appear only once the hidden ones are gone, so the two
        // groups never overlap on screen.
        all.play(hideSet).before(showSet);
        all.start();
    }

    /**
     * Animates a view into view with a circular reveal on Lollipop MR1 and later devices
     */
    public static void revealAnimationIn(final View myView, Animator pendingAnimator) {

        // Below Lollipop MR1 the view's visibility is left as it is.
        if (!AndroidApiVersionUtils.atLeastLollipopMR1()) {
            // nothing to do
            return;
        }

        // A circular reveal needs an attached view to start.
        if (!myView.isAttachedToWindow()) {
            // view isn't visible
            return;
        }

        // Waits for a running animation, such as the one returned by revealAnimationOut, and then
        // retries. Passing null on the retry stops further chaining, and the retry checks
        // attachment again.
        if (pendingAnimator != null && pendingAnimator.isRunning()) {
            pendingAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    revealAnimationIn(myView, null);
                }
            });
        } else {
            // get the center for the clipping circle
            int cx = myView.getWidth() / 2;
            // For a 200x100 view, the circle is centred at (100, 50) and its radius is 100.
            int cy = myView.getHeight() / 2;

            // get the final radius for the clipping circle
            int finalRadius = myView.getWidth() / 2;

            // create the animator for this view (the start radius is zero)
            Animator anim =
                ViewAnimationUtils.createCircularReveal(myView, cx, cy, 0, finalRadius);

            // make the view visible and start the animation
            myView.setVisibility(View.VISIBLE);
            anim.start();
        }
    }


    /**
     * Animates a view out of view with a circular reveal on Lollipop MR1 and later devices
     */
    public static Animator revealAnimationOut(final View myView) {

        // Returns null whenever no animation runs, so callers must check for null before passing
        // the result on.
        if (!AndroidApiVersionUtils.atLeastLollipopMR1()) {
            // nothing to do
            return null;
        }

        if (!myView.isAttachedToWindow()) {
            // view isn't visible
            return null;
        }

        // get the center for the clipping circle
        int cx = myView.getWidth() / 2;
        int cy = myView.getHeight() / 2;

        // get the initial radius for the clipping circle
        int initialRadius = myView.getWidth() / 2;

        Log.d(TAG, "CenterX: " + cx + "   CenterY: " + cy);

        // create the animation (the final radius is zero)
        Animator anim =
            ViewAnimationUtils.createCircularReveal(myView, cx, cy, initialRadius, 0);

        // make the view invisible when the animation is done
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // INVISIBLE rather than GONE, so the view keeps its layout space.
                myView.setVisibility(View.INVISIBLE);
            }
        });

        // start the animation
        anim.start();
        // Returned so it can be passed as pendingAnimator to revealAnimationIn.
        return anim;
    }

    /**
     * No-op TransitionListener, so only the needed callbacks have to be overridden.
     */
    public static class TransitionListenerAdapter implements Transition.TransitionListener {
        @Override
        public void onTransitionStart(Transition transition) {

        }

        @Override
        public void onTransitionEnd(Transition transition) {

        }

        @Override
        public void onTransitionCancel(Transition transition) {

        }

        @Override
        public void onTransitionPause(Transition transition) {

        }

        @Override
        public void onTransitionResume(Transition transition) {

        }
    }

    /**
     * Loaded once into a static field. Later calls return that instance whatever context they
     * pass.
     */
    public static Interpolator getLinearOutSlowInInterpolator(Context context) {
        if (linearOutSlowIn == null) {
            linearOutSlowIn = AnimationUtils.loadInterpolator(context,
                android.R.interpolator.linear_out_slow_in);
        }
        return linearOutSlowIn;
    }

    /**
     * Fades an item out then sets its visibility to the given state.
     *
     * @param durationMillis       duration of the animation in milliseconds; 0 or less keeps the default duration
     * @param endingVisibilityState the visibility state view should be set after the fade animation completes
     */
    public static void fadeViewOut(final View view, long durationMillis, final int endingVisibilityState) {
        // Each view has a single ViewPropertyAnimator, so the listener set below replaces any
        // listener left on the view.
        ViewPropertyAnimator animator = view.animate();
        if (durationMillis > 0) {
            animator.setDuration(durationMillis);
        }

        animator.alpha(0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(endingVisibilityState);
            }
        }).start();
    }

    /**
     * Heights are in pixels, and the view must already have LayoutParams. Each frame writes the
     * height and requests a new layout pass.
     */
    public static void heightAnimator(final View view, int startValue, int endValue) {
        ValueAnimator differenceHeightAnimator = ValueAnimator.ofInt(startValue, endValue);
        differenceHeightAnimator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        differenceHeightAnimator.start();
    }

    /**
     * fade in a view at the default speed of 250ms
     */
    public static void fadeViewIn(View view){
        fadeViewIn(view, 250);
    }

    /**
     * fade in a view with custom speed
     */
    public static void fadeViewIn(View view, long durationMillis){
        // Alpha is forced to 0 first, so even an already visible view restarts its fade from
        // transparent.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);

        ViewPropertyAnimator animator = view.animate();
        if (durationMillis > 0) {
            animator.setDuration(durationMillis);
        }

        // Clears any listener left by fadeViewOut on this view's shared animator. Otherwise that
        // listener would change the visibility when this fade-in ends.
        animator.alpha(1.0F)
                .setListener(null)
                .start();
    }

    public static void fadeViewOut(View view) {
        // A 100 ms fade, then INVISIBLE, so the view keeps its layout space.
        fadeViewOut(view, 100, v -> v.setVisibility(View.INVISIBLE));
    }

    /**
     * The int duration selects this overload rather than the long one. Unlike that one, it always
     * sets the duration, even when the duration is 0.
     */
    public static void fadeViewOut(View view, int durationMillis, Action1<View> action) {
        // Views that are not VISIBLE are left untouched, and the action does not run.
        if (view.getVisibility() == View.VISIBLE) {
            view.animate()
                    .alpha(0)
                    .setDuration(durationMillis)
                    .withEndAction(() -> {
                        // Alpha goes back to 1, so the view shows fully opaque when it is later
                        // made visible without a fade-in.
                        view.setAlpha(1);
                        if (null != action) {
                            action.call(view);
                        }
                    })
                    .start();
        }
    }
}
