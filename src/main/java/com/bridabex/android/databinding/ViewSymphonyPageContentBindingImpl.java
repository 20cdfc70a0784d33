/*
 * Binds a page-content response to its layout. The response's pageContent body goes to
 * LoyaltyFAQActivity.bindHtmlContent for the HTML view, and its title goes to
 * TextViewBindingAdapter.setText for the heading. The setter and invalidateAll set bits in
 * mDirtyFlags under the instance lock and request a rebind. executeBindings takes and clears those
 * bits and, if either is set, walks response to pageContent to body and title, stopping at the
 * first null. Both views are written in the same pass, so they always show values from the same
 * response.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.activities.LoyaltyFAQActivity;
import com.bridabex.android.mafiamodel.symphony.PageContent;
import com.bridabex.android.mafiamodel.symphony.SymphonyPageContentResponse;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public class ViewSymphonyPageContentBindingImpl extends ViewSymphonyPageContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // All three views are found by binding tags, so no id-to-slot table is needed.
        sViewsWithIds = null;
    }

    /**
     * 0x1 marks a changed response and 0x2 marks a full refresh; the constructor's invalidateAll
     * turns the initial -1 into 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout, kept here because the parent class has no field for it; the subclass
     * needs it only to clear its tag.
     */
    private final LinearLayout mboundView0;

    public ViewSymphonyPageContentBindingImpl(DataBindingComponent bindingComponent,  View root) {
        // The three slots are 0 for the root, 1 for the heading and 2 for the HTML body.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSymphonyPageContentBindingImpl(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (HtmlTextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view, on the root and both text
        // views.
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        this.textHeading.setTag(null);
        setRootTag(root);
        // Triggers a first pass in which both views receive null text before any response is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since a full refresh already covers a pending response
                // change.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only this id is handled; any other id returns false and changes nothing.
        if (94 == variableId) {
            setSymphonyPageContentResponse((SymphonyPageContentResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSymphonyPageContentResponse(SymphonyPageContentResponse SymphonyPageContentResponse) {
        this.mSymphonyPageContentResponse = SymphonyPageContentResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so observers of this binding are told the response
        // changed.
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock keeps a concurrent setter's bit for a later pass
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SymphonyPageContentResponse symphonyPageContentResponse = mSymphonyPageContentResponse;
        String symphonyPageContentResponseBody = null;
        String symphonyPageContentResponsePageContentTitle = null;
        PageContent symphonyPageContentResponsePageContent = null;

        // For example, when the flags are 0x1 from a setter, 0x1 & 0x3 = 1, so the response is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {
            // read symphonyPageContentResponse.pageContent
            symphonyPageContentResponsePageContent = (symphonyPageContentResponse) == (null) ? (null) : symphonyPageContentResponse.pageContent;

            // When either the response or pageContent is null, body and title both stay null and
            // the views are cleared on the next step rather than keeping old text.
            if (symphonyPageContentResponsePageContent != null) {
                // read symphonyPageContentResponse.pageContent.body
                symphonyPageContentResponseBody = symphonyPageContentResponsePageContent.body;
                // read symphonyPageContentResponse.pageContent.title
                symphonyPageContentResponsePageContentTitle = symphonyPageContentResponsePageContent.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The body goes through the activity's HTML binder instead of plain setText; the title
            // stays plain text.
            LoyaltyFAQActivity.bindHtmlContent(this.textContent, symphonyPageContentResponseBody);
            TextViewBindingAdapter.setText(this.textHeading, symphonyPageContentResponsePageContentTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no fields are observed, so this always returns false.
        return false;
    }
}
