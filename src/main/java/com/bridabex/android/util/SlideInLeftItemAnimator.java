/*
 * Animates only appearing RecyclerView items, sliding each one leftward from the list's right edge
 * to its laid-out position, staggered in layout order. animateAppearance offsets the view and
 * queues its holder. RecyclerView then calls runPendingAnimations, which sorts the queue, starts
 * one animation per holder and moves the holders into mRunningAdds. Each end callback removes its
 * holder and reports the whole batch finished once isRunning turns false. Disappearances are
 * reported finished at once with no animation.
 */
package com.bridabex.android.util;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;
import rx.functions.Action1;

public class SlideInLeftItemAnimator extends ItemAnimator {
    private RecyclerView mRecyclerView;
    /**
     * Holders already offset by animateAppearance and waiting for the next runPendingAnimations
     * call.
     */
    private ArrayList<ViewHolder> mPendingAdditions = new ArrayList<>();
    /**
     * Working copy of one batch, sorted by position and emptied once every holder in it has had
     * its animation started.
     */
    private ArrayList<ViewHolder> mAddAnims = new ArrayList<>();
    /**
     * Holders whose animation has been started and has not yet ended; isRunning checks this
     * together with mPendingAdditions.
     */
    private ArrayList<ViewHolder> mRunningAdds = new ArrayList<>();

    /**
     * Each animateAppearance call overwrites these two fields, so they only hold the latest item's
     * values.
     */
    private float mOriginalX;
    private float mDeltaX;

    public SlideInLeftItemAnimator(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    @Override
    public boolean animateAppearance(final ViewHolder holder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        mOriginalX = mRecyclerView.getLayoutManager()
            .getDecoratedLeft(holder.itemView);
        // Example: with a list width of 1080 and a decorated left of 40, the delta is 1040, so the
        // view is drawn starting at x=1080, just past the right edge, and later animates back to
        // translation 0.
        mDeltaX = mRecyclerView.getWidth() - mOriginalX;
        holder.itemView.setTranslationX(mDeltaX);
        mPendingAdditions.add(holder);
        // Returning true asks RecyclerView to call runPendingAnimations, where the offset view is
        // actually animated.
        return true;
    }


    @Override
    public void runPendingAnimations() {
        if (mPendingAdditions.isEmpty()) {
            return;
        }
        //Compute animations for all pending items
        mAddAnims.addAll(mPendingAdditions);
        // Clearing before animating is safe because isRunning also counts animating items. So
        // onAnimationEnd calls dispatchAnimationsFinished once the last item ends and no new
        // additions are queued.
        mPendingAdditions.clear();
        //Sort by layout position
        Collections.sort(mAddAnims, (holder, holder2) -> holder.getLayoutPosition() < holder2.getLayoutPosition() ? -1 : 1);

        // A one-element array lets the lambda increment the counter, since a lambda may only
        // capture effectively final locals.
        final int[] delayIndex = new int[]{0};
        // Observable.from emits the list synchronously on subscribe, and doOnCompleted empties
        // mAddAnims only after every holder has been handed its animation.
        Observable.from(mAddAnims)
                .doOnCompleted(mAddAnims::clear)
                .subscribe((Action1<ViewHolder>) holder -> {
                    View view = holder.itemView;
                    // Cancels any animation still attached to the view before a new one is set up
                    // on it.
                    ViewCompat.animate(view).cancel();
                    mRunningAdds.add(holder);

                    // The start delay is 100 ms per position in the sorted batch: 0, 100, 200 ms,
                    // and so on. Each run lasts 250 ms, so the third item ends at 450 ms.
                    ViewCompat.animate(view)
                            .translationX(0)
                            .setDuration(250)
                            .setInterpolator(new AccelerateDecelerateInterpolator())
                            .setStartDelay(delayIndex[0]++ * 100)
                            .setListener(new ViewPropertyAnimatorListener() {

                                @Override
                                public void onAnimationStart(View view) {
                                    dispatchAnimationStarted(holder);
                                }

                                @Override
                                public void onAnimationEnd(View view) {
                                    mRunningAdds.remove(holder);
                                    dispatchAnimationFinished(holder);
                                    // The batch is reported finished only after the last running
                                    // item ends and no new additions are queued.
                                    if (!isRunning()) {
                                        dispatchAnimationsFinished();
                                    }
                                }

                                @Override
                                public void onAnimationCancel(View view) {
                                }
                            })
                            .start();
                });
    }

    @Override
    public boolean animateDisappearance(ViewHolder holder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        // Reporting the holder finished at once lets RecyclerView drop the view. Returning false
        // requests no pending run for it.
        dispatchAnimationFinished(holder);
        return false;
    }

    @Override
    public boolean animatePersistence(ViewHolder holder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        return false;
    }

    @Override
    public boolean animateChange(ViewHolder holder, ViewHolder newHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        return false;
    }

    @Override
    public void endAnimation(ViewHolder holder) {
    }

    @Override
    public void endAnimations() {
    }

    @Override
    public boolean isRunning() {
        return !mPendingAdditions.isEmpty() || !mRunningAdds.isEmpty();
    }
}
