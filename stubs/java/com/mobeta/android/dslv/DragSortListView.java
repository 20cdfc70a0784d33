// Stand-in for DragSortListView (com.mobeta.android.dslv, never on a served registry): a ListView whose rows are
// moved by dragging them with the float-view manager's handle; the drop listener is told the move.
package com.mobeta.android.dslv;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class DragSortListView extends ListView {
    private FloatViewManager floatViewManager;
    private DropListener dropListener;

    public interface FloatViewManager {
        View onCreateFloatView(int position);

        void onDragFloatView(View floatView, Point location, Point touch);

        void onDestroyFloatView(View floatView);
    }

    public interface DropListener {
        void drop(int from, int to);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFloatViewManager(FloatViewManager manager) {
        floatViewManager = manager;
    }

    public void setDropListener(DropListener listener) {
        dropListener = listener;
    }

    FloatViewManager getFloatViewManager() {
        return floatViewManager;
    }

    void drop(int from, int to) {
        if (dropListener != null && from != to) dropListener.drop(from, to);
    }
}
