/*
 * Pushes the agreement text of a SymphonyAgreementResponse into an HtmlTextView inside a
 * LinearLayout. setSymphonyAgreementResponse, or setVariable with id 91, stores the response and
 * sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags
 * under the lock, then passes the agreement string to LoyaltyFAQActivity.bindHtmlContent.
 */
package com.bridabex.android.databinding;

import android.view.View;

public class ViewSymphonyAgreementBindingImpl extends ViewSymphonyAgreementBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; both views come from the bindings array by position.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public ViewSymphonyAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: slot 0 is the root LinearLayout and slot 1 is the HtmlTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSymphonyAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        this.setRootTag(root);
        // Forces a first pass, so bindHtmlContent runs with null before any response is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, and it alone satisfies the 0x3 mask in
                // executeBindings.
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
        // Ids other than 91 return false; 91 must match the id the setter reports to
        // notifyPropertyChanged.
        if (91 == variableId) {
            setSymphonyAgreementResponse((com.bridabex.android.mafiamodel.symphony.SymphonyAgreementResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSymphonyAgreementResponse(com.bridabex.android.mafiamodel.symphony.SymphonyAgreementResponse SymphonyAgreementResponse) {
        this.mSymphonyAgreementResponse = SymphonyAgreementResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base received a field count of 0, so no observed field exists that could change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter call made during this pass queue another pass.
            mDirtyFlags = 0;
        }
        com.bridabex.android.mafiamodel.symphony.SymphonyAgreementResponse symphonyAgreementResponse = mSymphonyAgreementResponse;
        java.lang.String symphonyAgreementResponseAgreement = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null response leaves the agreement null, and that null is still handed to
                // bindHtmlContent.
                if (symphonyAgreementResponse != null) {
                    // read symphonyAgreementResponse.agreement
                    symphonyAgreementResponseAgreement = symphonyAgreementResponse.agreement;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs when either dirty bit is set. For example, flags of 0x1 after a setter give 0x1
            // & 0x3 = 0x1.
            com.bridabex.android.activities.LoyaltyFAQActivity.bindHtmlContent(this.textContent, symphonyAgreementResponseAgreement);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symphonyAgreementResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
