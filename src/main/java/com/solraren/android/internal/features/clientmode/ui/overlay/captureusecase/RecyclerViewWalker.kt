/*
 * Reports when listed RecyclerView item positions become fully visible, calling visibilityListener
 * once per position. Attach and detach callbacks keep attachedPositions current, and each attach
 * cancels and reposts updateTask on the TaskHandler, so several attaches in a row lead to one
 * check. Each check reports at most one pending position, the first in itemPositions that is laid
 * out and fully on screen, and then drops it from pendingPositions. onStop cancels the queued
 * check, reports every pending position that is still attached, and empties the pending set.
 */
package com.solraren.android.internal.features.clientmode.ui.overlay.captureusecase

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.solraren.android.sdk.TaskHandler
import java.lang.ref.WeakReference

internal class RecyclerViewWalker :
    RecyclerView.OnChildAttachStateChangeListener,
    DefaultLifecycleObserver {
    /**
     * Must be assigned before any callback runs, because reading an unset lateinit throws. Once
     * the RecyclerView is collected, every callback does nothing.
     */
    lateinit var recyclerViewRef: WeakReference<RecyclerView>
    var itemPositions: List<Int>? = null
    var visibilityListener: ((index: Int) -> Unit)? = null

    val helper = TaskHandler()
    /**
     * Positions not yet reported. A position leaves this set once it is reported, so it fires only
     * once unless it is added again.
     */
    val pendingPositions: MutableSet<Int> = mutableSetOf()
    val attachedPositions: MutableSet<Int> = mutableSetOf()

    companion object {
        private fun RecyclerView.hasChildAt(position: Int, recyclerViewWalker: RecyclerViewWalker): Boolean {
            val layoutManager: RecyclerView.LayoutManager =
                layoutManager ?: throw IllegalStateException("RecyclerView should have a LayoutManager")
            return layoutManager.findViewByPosition(position) != null
        }

        private fun RecyclerView.isViewFullyVisible(
            position: Int,
            recyclerViewWalker: RecyclerViewWalker,
        ): Boolean {
            val layoutManager: RecyclerView.LayoutManager =
                layoutManager ?: throw IllegalStateException("RecyclerView should have a LayoutManager")
            // A null view means the position is not laid out, so it counts as not visible.
            val view: View? = layoutManager.findViewByPosition(position)
            return if (view == null) {
                false
            } else {
                val rvRect = Rect().apply { getGlobalVisibleRect(this) }
                val otherViewRect = Rect().apply { view.getGlobalVisibleRect(this) }

                // The size checks catch clipping. For example, a child measured 200 px high with
                // only 150 px on screen has a visible height of 150, so this returns false.
                rvRect.contains(otherViewRect) &&
                    view.measuredHeight == otherViewRect.height() &&
                    view.measuredWidth == otherViewRect.width()
            }
        }
    }

    override fun onChildViewDetachedFromWindow(view: View) {
        withRecyclerView {
            // Without a LayoutManager the position cannot be resolved, so the set stays unchanged.
            val attachedPos: Int = layoutManager?.getPosition(view) ?: return@withRecyclerView
            attachedPositions.remove(attachedPos)
        }
    }

    override fun onChildViewAttachedToWindow(view: View) {
        withRecyclerView {
            val attachedPos: Int? = layoutManager?.getPosition(view)
            if (attachedPos != null) {
                attachedPositions.add(attachedPos)
            }
            // Reschedule the visibility check whenever a child gets attached
            withRecyclerView {
                // Removing the callback first keeps at most one check queued.
                helper.removeCallbacks(updateTask)
                helper.post(updateTask)
            }
        }
    }

    private fun RecyclerView.runUpdate() {
        // Only the first listed position still pending that is both laid out and fully visible is
        // reported per run. Others wait for a later attach.
        itemPositions?.firstOrNull {
            it in pendingPositions &&
                hasChildAt(it, this@RecyclerViewWalker) && isViewFullyVisible(it, this@RecyclerViewWalker)
        }?.let {
            onPositionFullyAttached(it)
        }
    }

    private fun onPositionFullyAttached(it: Int) {
        visibilityListener?.invoke(it)
        pendingPositions.remove(it)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        withRecyclerView {
            helper.removeCallbacks(updateTask)

            // Attached items are reported even if they are only partly visible.
            pendingPositions
                .filter {
                    // If this check fails, it means the item was not visible on screen and fully visible
                    // when the capture was launched
                    it in attachedPositions
                }.forEach { onPositionFullyAttached(it) }

            // Pending positions that are not attached are dropped without a callback.
            pendingPositions.clear()
        }
    }

    private fun withRecyclerView(doWithRecyclerView: (RecyclerView.() -> Unit)) {
        (recyclerViewRef.get() ?: return).run {
            doWithRecyclerView()
        }
    }

    /**
     * A single Runnable instance is kept so that removeCallbacks matches the one that was posted.
     */
    val updateTask: Runnable = Runnable { withRecyclerView { runUpdate() } }
}
