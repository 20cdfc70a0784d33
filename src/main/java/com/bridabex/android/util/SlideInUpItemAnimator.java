/*
 * Animates only appearing RecyclerView items, sliding each one up from the list's bottom edge to
 * its laid-out position, staggered in layout order. animateAppearance offsets the view and queues
 * its holder. runPendingAnimations sorts the queue, starts one 900 ms animation per holder and
 * tracks each holder in mRunningAdds until its end callback. When no item is pending or running,
 * that callback reports the batch finished. Disappearance, persistence and change are all reported
 * finished immediately.
 */
package com.bridabex.android.util;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;
import rx.functions.Action1;

public class SlideInUpItemAnimator extends ItemAnimator {
    private RecyclerView mRecyclerView;
    /**
     * Holders offset by animateAppearance that wait for runPendingAnimations. They count as
     * running in isRunning even before any animation starts.
     */
    private ArrayList<ViewHolder> mPendingAdditions = new ArrayList<>();
    private ArrayList<ViewHolder> mAddAnims = new ArrayList<>();
    /**
     * Holders with an animation in progress. Each end callback removes its own holder.
     */
    private ArrayList<ViewHolder> mRunningAdds = new ArrayList<>();

    /**
     * Overwritten on every animateAppearance call, so these only reflect the most recent item.
     */
    private float mOriginalY;
    private float mDeltaY;

    public SlideInUpItemAnimator(RecyclerView recyclerView) {
        this.mRecyclerView = recyclerView;
    }

    @Override
    public boolean animateAppearance(final ViewHolder holder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        mOriginalY = mRecyclerView.getLayoutManager().getDecoratedTop(holder.itemView);
        // Example: with a list height of 1920 and a decorated top of 600, the delta is 1320. The
        // view is shifted to start at y=1920, the bottom edge, then animates back to translation
        // 0.
        mDeltaY = mRecyclerView.getHeight() - mOriginalY;
        ViewCompat.setTranslationY(holder.itemView, mDeltaY);
        mPendingAdditions.add(holder);
        // Returning true makes RecyclerView call runPendingAnimations for this holder.
        return true;
    }


    @Override
    public void runPendingAnimations() {
        if (mPendingAdditions.isEmpty()) {
            return;
        }
        //Compute animations for all pending items
        mAddAnims.addAll(mPendingAdditions);
        // Items that are animating are tracked in mRunningAdds, so isRunning reports true until the
        // last one ends and onAnimationEnd then calls dispatchAnimationsFinished once.
        mPendingAdditions.clear();
        //Sort by layout position
        Collections.sort(mAddAnims, (holder, holder2) ->
                holder.getLayoutPosition() < holder2.getLayoutPosition() ? -1 : 1);

        // The counter lives in an array so the lambda can increment it while capturing only an
        // effectively final local.
        final int[] delayIndex = new int[]{0};
        // Emission is synchronous, so mAddAnims is cleared only after all holders in the batch
        // have been processed.
        Observable.from(mAddAnims)
                .doOnCompleted(mAddAnims::clear)
                .subscribe((Action1<ViewHolder>) holder -> {
                    View view = holder.itemView;
                    // Clears any animation left on the view before scheduling the new one.
                    ViewCompat.animate(view).cancel();
                    mRunningAdds.add(holder);

                    // Delays are 0, 100, 200 ms, and so on, in sorted order. With a 900 ms
                    // duration, the third item ends at 1100 ms.
                    ViewCompat.animate(view)
                            .translationY(0)
                            .setDuration(900)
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
                                    // Dispatches the batch-finished event only once, after the
                                    // last item ends with nothing left pending.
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

    /**
     * Only appearances are animated; the others finish at once (so RecyclerView takes a removed
     * view away), and returning false requests no pending run for this holder.
     */
    @Override
    public boolean animateDisappearance(ViewHolder holder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        dispatchAnimationFinished(holder);
        return false;
    }

    @Override
    public boolean animatePersistence(ViewHolder holder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        // The item keeps its place with no movement, and reporting it finished at once keeps
        // RecyclerView from waiting on it.
        dispatchAnimationFinished(holder);
        return false;
    }

    @Override
    public boolean animateChange(ViewHolder holder, ViewHolder newHolder, ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        dispatchAnimationFinished(holder);
        // When the change reuses the same holder, this check avoids reporting that holder finished
        // a second time.
        if (newHolder != holder) {
            dispatchAnimationFinished(newHolder);
        }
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
