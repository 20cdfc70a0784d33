/*
 * Fills the activity's table_layout with a grid of 33 buttons and uses them as random launch
 * points for firework bursts. The constructor loads five star drawables, seeds the random source
 * and builds the grid. unsafeCreateParticles then waits until the table has been measured, posts
 * 25 launches at random delays within the flair's duration, and posts onComplete at the largest of
 * those delays. Each launch picks a random button and a random star and fires two one-shot
 * particle systems from it. The random source, drawables and button list are shared by all of
 * these steps, and they are only set up if the activity was still alive at construction.
 */
package com.bridabex.android.flair;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.TableLayout;
import android.widget.TableRow;

import com.plattysoft.leonids.ParticleSystem;
import com.bridabex.android.R;
import com.bridabex.android.model.Flair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import rx.functions.Func0;

public class NewYearsFireworkEmitter extends ParticleEmitter {
    private static final String TAG = NewYearsFireworkEmitter.class.getName();
    private static final int FIREWORKS_COUNT = 25;

    /**
     * Holds five star drawables, and one of them is picked at random per launch; the list stays
     * empty if the activity was gone at construction.
     */
    private List<Drawable> mDrawables = new ArrayList<>();
    /**
     * Seeded from the clock in the constructor and left null if the activity was gone then; it
     * drives delays, button choice and star choice.
     */
    private Random mRandom;
    private TableLayout mTableLayout;
    /**
     * Filled by getNewButton while the grid is built, so it holds 33 buttons after construction;
     * getRandomButton draws from it.
     */
    public List<Button> mButtons = new ArrayList<>();

    public NewYearsFireworkEmitter(WeakReference<Activity> activityRef) {
        super(activityRef);
        Activity activity = mActivityRef.get();
        if (activity != null) {
            //get drawables
            mDrawables.add(ContextCompat.getDrawable(activity, R.drawable.star_green));
            mDrawables.add(ContextCompat.getDrawable(activity, R.drawable.star_pink));
            mDrawables.add(ContextCompat.getDrawable(activity, R.drawable.star_red));
            mDrawables.add(ContextCompat.getDrawable(activity, R.drawable.star_white));
            mDrawables.add(ContextCompat.getDrawable(activity, R.drawable.star_yellow));

            mRandom = new Random(System.currentTimeMillis());

            mTableLayout = (TableLayout) activity.findViewById(R.id.table_layout);
            for (int i = 0; i < 11; i++) { // create 11 rows of 3 buttons to house where we launch fireworks
                TableRow row = new TableRow(activity);
                // The row fills the table's width, so the equal weights given to its buttons
                // spread them across the full row.
                row.setLayoutParams(new TableLayout.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
                row.addView(getNewButton(activity));
                row.addView(getNewButton(activity));
                row.addView(getNewButton(activity));
                mTableLayout.addView(row);
            }
        }
    }

    @Override
    public void unsafeCreateParticles(Flair flair, @Nullable View anchorView, Func0 onComplete) {
        if (mActivityRef.get() != null) {
            final View view = mActivityRef.get().findViewById(R.id.table_layout);
            // Only a width and height of both zero count as unmeasured and make it wait; any other
            // size launches at once.
            if (view.getWidth() == 0 && view.getHeight() == 0) {
                Log.d(TAG, "This view hasn't been measured yet, wait until it's ready before emitting animation");
                // Wait for the layout pass so the view gets measured
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver
                            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The listener is removed first so later layout passes do not
                                    // launch again; the retry runs only once the table has a
                                    // width.
                                    view.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                    if (view.getWidth() != 0) {
                                        unsafeCreateParticles(flair, anchorView, onComplete);
                                    }
                                }
                            });
                }
            } else {
                Log.i(TAG, "Launching "+FIREWORKS_COUNT+" fireworks");
                int totalDelay = 0;
                for (int i = 1; i <= FIREWORKS_COUNT; i++) {
                    // flair.duration must be positive, because nextInt throws for zero or less.
                    // That throw happens on the first pass before anything is posted, and
                    // createParticles answers it with onComplete.
                    final int delay = mRandom.nextInt(flair.duration);
                    // onComplete waits for the largest delay. For example, delays 100, 300 and
                    // 200 launch by 300 ms and complete at 300 ms.
                    // The bound is duration − 1.
                    totalDelay = Math.max(totalDelay, delay);
                    // The button is chosen when the launch runs, not when it is posted, so each of
                    // the 25 launches picks its own anchor.
                    this.mHandler.postDelayed(() -> launchFireworks(getRandomButton()),
                            delay);
                }

                // This is posted after all launches, so a launch sharing the largest delay is
                // queued ahead of onComplete. Particles from the last launches still play for up
                // to 800 ms after it.
                this.mHandler.postDelayed(onComplete::call, totalDelay);
            }
        }
    }

    /**
     * Fires two identically set up one-shot bursts from v with the same star, giving 140 particles
     * at once per launch; each system holds up to 100 particles that live 800 ms.
     */
    private void launchFireworks(View v) {
        // The activity is read when the posted launch runs, since it may be gone by then; without
        // it nothing is drawn.
        final Activity activity = mActivityRef != null ? mActivityRef.get() : null;
        if (activity != null) {
            {
                Drawable d = mDrawables.get(mRandom.nextInt(mDrawables.size()));
                ParticleSystem ps = new ParticleSystem(activity, 100, d, 800);
                ps.setScaleRange(0.7f, 1.3f);                    //randomly sized particles from 70% to 130%
                ps.setSpeedRange(0.1f, 0.25f);
                ps.setRotationSpeedRange(90, 180);
                // Particles fade out over their last 200 ms, and the fade speeds up towards the
                // end.
                ps.setFadeOut(200, new AccelerateInterpolator());

                ps.oneShot(v, 70); //emitting 70 particles at the same time

                // The second system reuses drawable d, so both bursts of one launch share a
                // colour.
                ParticleSystem ps2 = new ParticleSystem(activity, 100, d, 800);
                ps2.setScaleRange(0.7f, 1.3f);                    //randomly sized particles from 70% to 130%
                ps2.setSpeedRange(.1f, 0.25f);
                ps2.setRotationSpeedRange(90, 180);
                ps2.setFadeOut(200, new AccelerateInterpolator());

                ps2.oneShot(v, 70); //emitting 70 particles at the same time
            }
        }
    }

    private Button getNewButton(Context context) {
        Button button = new Button(context);
        // A weight of 1.0 on each of the three buttons splits the row's spare width evenly between
        // them.
        button.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.WRAP_CONTENT, 1.0f));
        mButtons.add(button);
        return button;
    }

    private Button getRandomButton() {
        // Any of the 33 grid buttons, chosen uniformly.
        return mButtons.get(mRandom.nextInt(mButtons.size()));
    }
}
