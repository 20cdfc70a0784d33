/*
 * Binds a tracking card whose only live content is an included progress-bar layout. The
 * constructor resolves the card's views into seven slots, hands them to the base class, and marks
 * the whole binding dirty. Invalidation, pending-binding checks, the lifecycle owner and each
 * binding pass are all passed on to the included progress-bar binding, so it refreshes together
 * with the card. An order can arrive through the generic setVariable path or directly through
 * setOrder; both store it, set a dirty bit and schedule a rebind.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;

public class WidgetTrackingBindingImpl extends WidgetTrackingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The latest order's progress bar is included in the container, slot 1, and takes slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[] {"tracking_progress_bar"}, new int[] {6}, new int[] {R.layout.tracking_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the bindings array is the root card view, so the ids here take slots 1 to 5;
        // the 7 passed to mapBindings is the slot count, with the included progress bar last.
        sViewsWithIds.put(R.id.recent_orders_container, 1);
        sViewsWithIds.put(R.id.recent_orders_title, 2);
        sViewsWithIds.put(R.id.recent_orders_recyclerview, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
        sViewsWithIds.put(R.id.widget_tracking_more_btn, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public WidgetTrackingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a seven-slot array: the tagged card in
        // slot 0, the id-mapped views in slots 1 to 5, and the included progress bar's own binding
        // object in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetTrackingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            , (CardView) bindings[0]
            , (Button) bindings[5]
            , (TrackingProgressBarBinding) bindings[6]
            );
        // Clears the tag that mapBindings used to find the card; setRootTag then ties this binding
        // to the root view.
        this.trackingWidgetCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the included binding as well keeps its views in step with a full refresh of
        // this card.
        widgetTrackingProgressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The card's own flags are read under the lock; even when they are clear, pending work
            // in the progress bar still makes this return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (widgetTrackingProgressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the order variable id is accepted; any other id returns false, so the caller knows
        // the value was not taken.
        if (com.bridabex.android.BR.order == variableId) {
            setOrder((com.bridabex.android.mafiamodel.order.AmazonOrder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrder(@Nullable com.bridabex.android.mafiamodel.order.AmazonOrder order) {
        this.mOrder = order;
        synchronized(this) {
            // Bit 0x2 records a new order; notifyPropertyChanged then tells this binding's
            // observers before a rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.bridabex.android.BR.order);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included binding observe lifecycle-aware data under the
        // same owner as the card.
        widgetTrackingProgressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count passed to the base class is 0, so nothing is registered and no change
        // can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the included progress bar has bindings to run; clearing the flags is what lets
        // hasPendingBindings return false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(widgetTrackingProgressBar);
    }
}
