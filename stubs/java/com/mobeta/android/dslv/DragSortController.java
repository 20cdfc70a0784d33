// Stand-in for DragSortListView's DragSortController (never on a served registry): a touch on a row's drag
// handle starts a drag; the row is followed as a float view and dropped where the touch is lifted.
package com.mobeta.android.dslv;

import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

/**
 * dragInitMode and removeMode are ignored and removeEnabled is never read, so a drag starts only
 * on a handle touch and rows are never removed, unlike the library, which also drags on long press
 * and removes on fling. The float view is the row itself and never moves, where the library drags
 * a bitmap copy.
 */
public class DragSortController implements View.OnTouchListener, DragSortListView.FloatViewManager {
    private final DragSortListView listView;
    private final int dragHandleId;
    private boolean removeEnabled;
    protected boolean mDragging;
    private int dragFrom = -1;
    private View floatView;

    public DragSortController(DragSortListView listView, int dragHandleId, int dragInitMode, int removeMode) {
        this.listView = listView;
        this.dragHandleId = dragHandleId;
    }

    public void setRemoveEnabled(boolean enabled) {
        removeEnabled = enabled;
    }

    /** The position to drag for a touch, or -1 when the touch is not on a drag handle. */
    public int startDragPosition(MotionEvent ev) {
        return dragHandleHitPosition(ev);
    }

    public int dragHandleHitPosition(MotionEvent ev) {
        int position = listView.pointToPosition((int) ev.getX(), (int) ev.getY());
        if (position == DragSortListView.INVALID_POSITION) return -1;
        View row = listView.getChildAt(position - listView.getFirstVisiblePosition());
        View handle = row == null ? null : (dragHandleId == 0 ? row : row.findViewById(dragHandleId));
        if (handle == null) return -1;
        int[] at = new int[2];
        handle.getLocationOnScreen(at);
        float x = ev.getRawX(), y = ev.getRawY();
        return x >= at[0] && x < at[0] + handle.getWidth() && y >= at[1] && y < at[1] + handle.getHeight() ? position : -1;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragFrom = startDragPosition(ev);
                mDragging = dragFrom >= 0;
                if (mDragging) floatView = listView.getFloatViewManager().onCreateFloatView(dragFrom);
                return mDragging;
            case MotionEvent.ACTION_MOVE:
                if (mDragging && floatView != null) {
                    Point touch = new Point((int) ev.getX(), (int) ev.getY());
                    listView.getFloatViewManager().onDragFloatView(floatView, touch, touch);
                }
                return mDragging;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) return false;
                mDragging = false;
                if (floatView != null) listView.getFloatViewManager().onDestroyFloatView(floatView);
                floatView = null;
                int to = listView.pointToPosition((int) ev.getX(), (int) ev.getY());
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && to != DragSortListView.INVALID_POSITION) {
                    listView.drop(dragFrom, to);
                }
                return true;
            default:
                return mDragging;
        }
    }

    @Override
    public View onCreateFloatView(int position) {
        return listView.getChildAt(position - listView.getFirstVisiblePosition());
    }

    @Override
    public void onDragFloatView(View floatView, Point location, Point touch) {
    }

    @Override
    public void onDestroyFloatView(View floatView) {
    }
}
