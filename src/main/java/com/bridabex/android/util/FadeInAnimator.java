/*
 * RecyclerView item animator that animates only newly appearing items, fading them from
 * transparent to opaque one after another in position order. animateAppearance hides each view and
 * queues its holder. runPendingAnimations then moves the queue into mAddAnims, sorts it and starts
 * a staggered fade for each holder. Disappearance, persistence and change return false, so no
 * animation is run for them.
 */
package com.bridabex.android.util;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import rx.Observable;
import rx.functions.Action1;

public class FadeInAnimator extends RecyclerView.ItemAnimator {
  /**
   * Holders queued by animateAppearance, waiting for runPendingAnimations.
   */
  private ArrayList<RecyclerView.ViewHolder> mPendingAdditions = new ArrayList<>();
  /**
   * Holders whose fades are being started; emptied once every one has been scheduled.
   */
  private ArrayList<RecyclerView.ViewHolder> mAddAnims = new ArrayList<>();

  private RecyclerView mRecyclerView;

  public FadeInAnimator(RecyclerView recyclerView) {
    mRecyclerView = recyclerView;
  }

  @Override
  public boolean animateDisappearance(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
    return false;
  }

  @Override
  public boolean animateAppearance(final RecyclerView.ViewHolder viewHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
    // Alpha is zeroed at once so the item stays invisible until its delayed fade begins; returning
    // true asks RecyclerView to call runPendingAnimations.
    ViewCompat.setAlpha(viewHolder.itemView, 0f);
    mPendingAdditions.add(viewHolder);

    return true;
  }

  @Override
  public boolean animatePersistence(RecyclerView.ViewHolder viewHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
    return false;
  }

  @Override
  public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, ItemHolderInfo preInfo, ItemHolderInfo postInfo) {
    return false;
  }

  @Override
  public void runPendingAnimations() {
    if (mPendingAdditions.isEmpty()) {
      return;
    }

    mAddAnims.addAll(mPendingAdditions);
    mPendingAdditions.clear();

    // Sorts by ascending position so items fade in top to bottom; the comparator never returns 0,
    // so equal positions keep no defined order.
    Collections.sort(mAddAnims, (o1, o2) -> (o1.getPosition() < o2.getPosition()) ? -1 : 1);

    // A one-element array serves as a counter the lambda can increment and gives the stagger
    // index: three items start at 0, 100 and 200 ms, and all finish by 700 ms.
    final int[] count = {0};
    // Emits every holder in order and clears mAddAnims once all fades have been scheduled, not
    // when they end.
    Observable.from(mAddAnims)
      .doOnCompleted(mAddAnims::clear)
      .subscribe((Action1<RecyclerView.ViewHolder>) viewHolder -> {
        View view = viewHolder.itemView;

        // Cancels any fade still running on a reused view before starting a new one.
        ViewCompat
          .animate(view)
          .cancel();

        // fade in one after another, staggered by 100ms per item
        ViewCompat
          .animate(view)
          .alpha(1f)
          .setDuration(500L)
          .setStartDelay(count[0]++ * 100)
          .setListener(new ViewPropertyAnimatorListener() {
            @Override
            public void onAnimationStart(View view) {
              dispatchAnimationStarted(viewHolder);
            }

            @Override
            public void onAnimationEnd(View view) {
              dispatchAnimationFinished(viewHolder);
              // isRunning looks only at mPendingAdditions, which was emptied above, so this fires
              // after each finished item unless new additions have been queued.
              if (!isRunning()) {
                dispatchAnimationsFinished();
              }
            }

            @Override
            public void onAnimationCancel(View view) {

            }
          }).start();
      });
  }

  @Override
  public void endAnimation(RecyclerView.ViewHolder viewHolder) {

  }

  @Override
  public void endAnimations() {

  }

  @Override
  public boolean isRunning() {
    // Reports only queued additions that have not started; fades already running don't count.
    return !mPendingAdditions.isEmpty();
  }
}
