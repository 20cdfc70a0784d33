/*
 * Animates only item appearances in a RecyclerView. animateAppearance moves each new view down by
 * its distance to the list's bottom edge and queues it. RecyclerView then calls
 * runPendingAnimations, which sorts the queued holders by position and slides them back to
 * translation 0 with staggered delays. Holders move from mPendingAdditions to mAddAnims to
 * mRunningAnims, and isRunning watches the first and last of these lists so the animator can
 * report when all animations are done. Disappearances, moves and changes get no animation.
 */
package com.bridabex.android.util;

import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorListener;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;

/**
 * Item animator that slides newly added items in from the bottom of the list.
 */
public class SlideInItemAnimator extends RecyclerView.ItemAnimator {

    /**
     * Both values are overwritten on each animateAppearance call and are read only inside it.
     */
    private float mDeltaY;
    private float mOriginalY;
    private RecyclerView mRecyclerView;

    private ArrayList<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
    private ArrayList<RecyclerView.ViewHolder> mAddAnims = new ArrayList<>();
    private ArrayList<RecyclerView.ViewHolder> mRunningAnims = new ArrayList<>();

    public SlideInItemAnimator(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void runPendingAnimations() {
        if(!mPendingAdditions.isEmpty()) {
            mAddAnims.addAll(mPendingAdditions);
            mPendingAdditions.clear();
            // The comparator never returns 0; it orders holders from the top of the list down.
            Collections.sort(mAddAnims, new Comparator<RecyclerView.ViewHolder>() {
                @Override
                public int compare(RecyclerView.ViewHolder lhs, RecyclerView.ViewHolder rhs) {
                    return lhs.getPosition() < rhs.getPosition() ? -1 : 1;
                }
            });

            // A one-element array lets the anonymous class increment a captured counter, so the
            // nth holder in sorted order waits n*100 ms: 0, 100, 200 and so on.
            final int[] exponentialAnimationOffsetter = { 0 };

            // Observable.from with no scheduler emits synchronously, so every animation starts
            // before doOnCompleted clears mAddAnims.
            Observable.from(mAddAnims).doOnCompleted(new Action0() {
                @Override
                public void call() {
                    mAddAnims.clear();
                }
            }).subscribe(new Action1<RecyclerView.ViewHolder>() {
                @Override
                public void call(final RecyclerView.ViewHolder holder) {
                    View view = holder.itemView;

                    // Any animation still running on the reused view is cancelled before the new
                    // one starts.
                    ViewCompat.animate(view).cancel();
                    mRunningAnims.add(holder);
                    ViewCompat.animate(view).translationY(0).setDuration(900)
                            .setStartDelay(exponentialAnimationOffsetter[0]++ * 100)
                            .setListener(new ViewPropertyAnimatorListener() {
                                @Override
                                public void onAnimationStart(View view) {
                                    dispatchAnimationStarted(holder);
                                }

                                @Override
                                public void onAnimationEnd(View view) {
                                    // The holder is removed before isRunning is checked, so
                                    // dispatchAnimationsFinished fires once, when the last running
                                    // holder ends and nothing is pending.
                                    mRunningAnims.remove(holder);
                                    dispatchAnimationFinished(holder);

                                    if(!isRunning()) {
                                        dispatchAnimationsFinished();
                                    }
                                }

                                @Override
                                public void onAnimationCancel(View view) {
                                }
                            })
                            .start();
                }
            });
        }
    }

    @Override
    public boolean animateDisappearance(@NonNull RecyclerView.ViewHolder viewHolder,
                                        @NonNull ItemHolderInfo preLayoutInfo, ItemHolderInfo postLayoutInfo) {
        // The holder is reported finished at once; returning false tells RecyclerView that no
        // runPendingAnimations call is needed for it.
        dispatchAnimationFinished(viewHolder);
        return false;
    }

    @Override
    public boolean animateAppearance(@NonNull RecyclerView.ViewHolder viewHolder,
                                     ItemHolderInfo preLayoutInfo, @NonNull ItemHolderInfo postLayoutInfo) {

        // With a list height of 1000 and a decorated top of 400, the view is translated down by
        // 600, which places it at the bottom edge.
        mOriginalY = mRecyclerView.getLayoutManager().getDecoratedTop(viewHolder.itemView);
        mDeltaY = mRecyclerView.getHeight() - mOriginalY;

        ViewCompat.setTranslationY(viewHolder.itemView, mDeltaY);

        mPendingAdditions.add(viewHolder);
        // Returning true asks RecyclerView to call runPendingAnimations later.
        return true;
    }

    @Override
    public boolean animatePersistence(@NonNull RecyclerView.ViewHolder viewHolder,
                                      @NonNull ItemHolderInfo preLayoutInfo,
                                      @NonNull ItemHolderInfo postLayoutInfo) {
        return false;
    }

    @Override
    public boolean animateChange(@NonNull RecyclerView.ViewHolder oldHolder,
                                 @NonNull RecyclerView.ViewHolder newHolder,
                                 @NonNull ItemHolderInfo preLayoutInfo,
                                 @NonNull ItemHolderInfo postLayoutInfo) {
        return false;
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder item) {

    }

    @Override
    public void endAnimations() {
    }

    @Override
    public boolean isRunning() {
        // Only mPendingAdditions and mRunningAnims count; mAddAnims is filled and cleared within a
        // single runPendingAnimations call.
        return !mPendingAdditions.isEmpty() || !mRunningAnims.isEmpty();
    }
}
