package com.bridabex.android.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.annotation.AnimRes;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.bridabex.android.log.Log;
import com.bridabex.android.utils.AndroidApiVersionUtils;

import java.util.ArrayList;
import java.util.List;

public class AnimatorUtils {

    private static final String TAG = AnimatorUtils.class.getName();

    /**
     * Animates out one or more views and animates a single view in
     *
     * @param viewToFadeIn  - View to fade in
     * @param viewsToFadeOut - Views to fade out
     */
    public static void fadeInFadeOut(View viewToFadeIn, View... viewsToFadeOut) {
        // Wraps the single view so both overloads share one path.
        fadeInFadeOut(new View[]{viewToFadeIn}, viewsToFadeOut);
    }

    /**
     * Animates out several views and animates several views in
     *
     * @param viewsToFadeIn  - View to fade in
     * @param viewsToFadeOut - View to fade out
     */
    public static void fadeInFadeOut(View[] viewsToFadeIn, View[] viewsToFadeOut) {


        // Null entries in either array are skipped, but neither array itself may be null.
        List<Animator> fadeInAnims = new ArrayList<>(viewsToFadeIn.length);
        for (final View view : viewsToFadeIn) {
            if (view == null) {
                continue;
            }
            // Alpha animates from its current value to 1. The view is set VISIBLE at start so the
            // fade can be seen.
            Animator anim = ObjectAnimator.ofFloat(view, "alpha", 1.0f);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationStart(Animator animation) {
                    view.setVisibility(View.VISIBLE);
                    Log.d(TAG, "Setting " + view + " to VISIBLE");
                }
            });
            fadeInAnims.add(anim);
        }

        List<Animator> fadeOutAnims = new ArrayList<>(viewsToFadeOut.length);
        for (final View view : viewsToFadeOut) {
            if (view == null) {
                continue;
            }
            // Visibility becomes GONE only after alpha reaches 0, so the view keeps its layout
            // space during the fade.
            Animator anim = ObjectAnimator.ofFloat(view, "alpha", 0.0f);
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public final void onAnimationEnd(Animator animation) {
                    view.setVisibility(View.GONE);
                    Log.d(TAG, "Setting " + view + " to GONE");
                }
            });
            fadeOutAnims.add(anim);
        }

        AnimatorSet fadeOutAnimSet = new AnimatorSet();
        fadeOutAnimSet.playTogether(fadeOutAnims);
        AnimatorSet fadeInAnimSet = new AnimatorSet();
        fadeInAnimSet.playTogether(fadeInAnims);

        AnimatorSet fadeInAndFadeOutAnimSet = new AnimatorSet();
        // All fade-outs run together first, then all fade-ins together, so the two groups never
        // overlap.
        fadeInAndFadeOutAnimSet.play(fadeOutAnimSet).before(fadeInAnimSet);

        fadeInAndFadeOutAnimSet.start();
    }

    /**
     * Animates a view into a VISIBLE state using the provided Animation
     *
     * @param view - view to animate
     * @param anim - animation to play
     */
    public static void animateToVisible(final View view, Animation anim) {
        // Replaces any listener already set on anim. The view becomes VISIBLE only when the
        // animation ends.
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationStart(Animation animation) {

            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(anim);
    }


    /**
     * Animates a view into a VISIBLE state using a reference to a @AnimRes
     * @param view - view to animate
     * @param animateResourceId AnimRes
     */
    public static void animateToVisible(View view, @AnimRes int animateResourceId) {
        Animation anim = AnimationUtils.loadAnimation(view.getContext(), animateResourceId);
        animateToVisible(view, anim);
    }

    /**
     * Animates a view into a GONE state using a reference to a @AnimRes
     * @param view - view to animate
     * @param animateResourceId - @AnimRes (link to the animation XML)
     */
    public static void animateToGone(final View view, @AnimRes int animateResourceId) {
        // Loaded fresh on each call, so the listener belongs to this call only.
        Animation fadeOutAnimation = AnimationUtils.loadAnimation(view.getContext(), animateResourceId);

        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public final void onAnimationStart(Animation animation) {

            }

            @Override
            public final void onAnimationEnd(Animation animation) {
                // Set GONE only after the animation finishes, so the exit animation stays on
                // screen.
                view.setVisibility(View.GONE);
            }

            @Override
            public final void onAnimationRepeat(Animation animation) {

            }
        });

        view.startAnimation(fadeOutAnimation);
    }

    /**
     * revealAnimationIn
     * @param myView - The view to which the animation is applied to
     * @param previousAnimator - in case you want the previous animation to asynchronously finish
     *                         before starting the current one, otherwise pass null
     */
    public static void revealAnimationIn(final View myView, final Animator previousAnimator) {
        // Circular reveal needs API 21 and an attached view. Otherwise nothing happens and
        // visibility is left as it was.
        if (AndroidApiVersionUtils.atLeastLollipop() && myView.isAttachedToWindow()) {
            if (previousAnimator != null && previousAnimator.isRunning()) {
                // While the previous animation runs, this call retries once it ends. The retry
                // rechecks attachment.
                previousAnimator.addListener(new AnimatorListenerAdapter() {
                    /**
                     * <p>Notifies the end of the animation. This callback is not invoked
                     * for animations with repeat count set to INFINITE.</p>
                     *
                     * @param animation The animation which reached its end.
                     */
                    @Override
                    public final void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        revealAnimationIn(myView, null);
                    }
                });
            } else {
                // The reveal grows from radius 0 at the centre to half the width. For example, a
                // 200x100 view reveals from (100,50) out to radius 100.
                int centerX = myView.getWidth() / 2;
                int centerY = myView.getHeight() / 2;
                Animator fAnimator = ViewAnimationUtils.createCircularReveal(myView, centerX, centerY, 0, myView.getWidth() / 2);
                // Made visible before starting so the growing circle is drawn.
                myView.setVisibility(View.VISIBLE);
                fAnimator.start();
            }
        }
    }

    /**
     * Returns null when no animation ran. The result can be passed as previousAnimator to
     * revealAnimationIn.
     */
    public static Animator revealAnimationOut(final View myView) {
        Animator fAnimator = null;
        if (AndroidApiVersionUtils.atLeastLollipop() && myView.isAttachedToWindow()) {
            int centerX = myView.getWidth() / 2;
            int centerY = myView.getHeight() / 2;
            int initRadius = myView.getWidth() / 2;
            Log.d(TAG, "CenterX: " + centerX + "   CenterY: " + centerY);

            fAnimator = ViewAnimationUtils.createCircularReveal(myView, centerX, centerY, initRadius, 0);
            fAnimator.addListener(new AnimatorListenerAdapter() {
                /**
                 * <p>Notifies the end of the animation. This callback is not invoked
                 * for animations with repeat count set to INFINITE.</p>
                 *
                 * @param animation The animation which reached its end.
                 */
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // INVISIBLE keeps the view in layout, so its width and height still give the
                    // centre and radius for the next reveal.
                    myView.setVisibility(View.INVISIBLE);
                }
            });
            fAnimator.start();
        }
        return fAnimator;
    }
}
