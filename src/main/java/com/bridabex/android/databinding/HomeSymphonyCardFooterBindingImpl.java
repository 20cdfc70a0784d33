/*
 * Binds the footer's button. Its text comes from SymphonyItemSummary.getFooterText with the root
 * view's context, and its click listener forwards clicks to the ClickHandler's
 * onSymphonyFooterClick. The click handler is observed in local slot 0, so a change it reports
 * marks bit 0x1, just as setting a new handler does, while a new summary marks bit 0x2.
 * executeBindings rereads each value only when its bit or the invalidate-all bit 0x4 is set.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridabex.android.fragments.SymphonySearchFragment;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;

public class HomeSymphonyCardFooterBindingImpl extends HomeSymphonyCardFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mClickHandlerOnSymphonyFooterClickAndroidViewViewOnClickListener;

    public HomeSymphonyCardFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private HomeSymphonyCardFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 1 gives the click handler its observer slot.
        super(bindingComponent, roots[0], 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks, 0x5 and 0x6, so the first pass sets both the text
                // and the listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 97 routes to the summary and id 84 to the click handler; anything else returns false.
        if (97 == variableId) {
            setSymphonyItemSummary((com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary) variable);
        }
        else if (84 == variableId) {
            setClickHandler((com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSymphonyItemSummary(@Nullable SymphonyItemSummary SymphonyItemSummary) {
        this.mSymphonyItemSummary = SymphonyItemSummary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable SymphonySearchFragment.ClickHandler ClickHandler) {
        // Registering before storing moves the observer from any earlier handler to this one; a
        // null handler only drops the old observer.
        updateRegistration(0, ClickHandler);
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClickHandler((com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClickHandler(com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler ClickHandler, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true so that a rebind follows; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary symphonyItemSummary = mSymphonyItemSummary;
        java.lang.String symphonyItemSummaryGetFooterTextMboundView0AndroidStringSymphonyMoreAndroidStringSymphonyExpandAndroidStringSymphonyMoreAndroidStringSymphonyExpand = null;
        com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler clickHandler = mClickHandler;
        android.view.View.OnClickListener clickHandlerOnSymphonyFooterClickAndroidViewViewOnClickListener = null;

        // 0x6 means summary or invalidate-all; with a null summary the footer text stays null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (symphonyItemSummary != null) {
                    // read symphonyItemSummary.getFooterText(getRoot().getContext())
                    symphonyItemSummaryGetFooterTextMboundView0AndroidStringSymphonyMoreAndroidStringSymphonyExpandAndroidStringSymphonyMoreAndroidStringSymphonyExpand = symphonyItemSummary.getFooterText(getRoot().getContext());
                }
        }
        // 0x5 means handler or invalidate-all. With a null handler the listener stays null, so
        // setOnClickListener below removes the button's click listener.
        if ((dirtyFlags & 0x5L) != 0) {

                if (clickHandler != null) {
                    // read clickHandler::onSymphonyFooterClick
                    clickHandlerOnSymphonyFooterClickAndroidViewViewOnClickListener = (((mClickHandlerOnSymphonyFooterClickAndroidViewViewOnClickListener == null) ? (mClickHandlerOnSymphonyFooterClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickHandlerOnSymphonyFooterClickAndroidViewViewOnClickListener).setValue(clickHandler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(clickHandlerOnSymphonyFooterClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The footer text goes to the button, not to mboundView0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, symphonyItemSummaryGetFooterTextMboundView0AndroidStringSymphonyMoreAndroidStringSymphonyExpandAndroidStringSymphonyMoreAndroidStringSymphonyExpand);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler value;
        /**
         * Returns this listener for a non-null handler and null otherwise, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.bridabex.android.fragments.SymphonySearchFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler last passed to setValue.
            this.value.onSymphonyFooterClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): symphonyItemSummary
        flag 2 (0x4L): null
    flag mapping end*/
}
