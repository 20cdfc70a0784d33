/*
 * Shows one SymphonyFAQItem as a heading plus an HTML body. setFaqItem stores the item, sets bit 0
 * of mDirtyFlags and requests a rebind; invalidateAll replaces the flags with bit 1.
 * executeBindings reads and clears the flags under the lock. When either bit was set, it sends
 * question to textHeading through TextViewBindingAdapter.setText and answer to textContent through
 * LoyaltyFAQActivity.bindHtmlContent. A null item sends null to both.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemFaqBindingImpl extends ItemFaqBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The root LinearLayout is kept only so its tag can be cleared.
     */
    private final android.widget.LinearLayout mboundView0;

    public ItemFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 is the root, 1 is the heading and 2 is the HTML body. The private
        // constructor passes slot 2 before slot 1 to match the parent's parameter order (content,
        // then heading).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textContent.setTag(null);
        this.textHeading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 1 set. That still passes the 0x3L test, so both views are
                // refreshed on the next pass.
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
        // Only variable id 93 is handled; any other id returns false without effect.
        if (93 == variableId) {
            setFaqItem((com.bridabex.android.mafiamodel.symphony.SymphonyFAQItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFaqItem(com.bridabex.android.mafiamodel.symphony.SymphonyFAQItem FaqItem) {
        this.mFaqItem = FaqItem;
        synchronized(this) {
            // OR-ing keeps a waiting full refresh (bit 1) if one is pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear happens under one lock, so an item set mid-pass raises a new bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.mafiamodel.symphony.SymphonyFAQItem faqItem = mFaqItem;
        java.lang.String faqItemAnswer = null;
        java.lang.String faqItemQuestion = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Question and answer are read together from the same item, so the heading and
                // body always come from one snapshot of mFaqItem.
                if (faqItem != null) {
                    // read faqItem.answer
                    faqItemAnswer = faqItem.answer;
                    // read faqItem.question
                    faqItemQuestion = faqItem.question;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The answer goes through an activity's static helper rather than setText, which keeps
            // HTML handling in one place.
            com.bridabex.android.activities.LoyaltyFAQActivity.bindHtmlContent(this.textContent, faqItemAnswer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeading, faqItemQuestion);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): faqItem
        flag 1 (0x2L): null
    flag mapping end*/
}
