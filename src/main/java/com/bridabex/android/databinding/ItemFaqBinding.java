/*
 * Typed binding for the item_faq layout. It exposes an HtmlTextView for the body and a TextView
 * for the heading, holds the SymphonyFAQItem variable and leaves setFaqItem to ItemFaqBindingImpl.
 * The static inflate and bind helpers all go through DataBindingUtil with the item_faq layout id.
 * When no component is passed, they use the default DataBindingComponent.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.mafiamodel.symphony.SymphonyFAQItem;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ItemFaqBinding extends ViewDataBinding {

    public final HtmlTextView textContent;
    public final TextView textHeading;
    /**
     * Holds the item stored by the concrete setFaqItem; getFaqItem returns it.
     */
    protected SymphonyFAQItem mFaqItem;
    protected ItemFaqBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, HtmlTextView textContent, TextView textHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textContent = textContent;
        this.textHeading = textHeading;
    }
    /**
     * The concrete version stores the item and schedules a rebind; the views change later in the
     * binding pass.
     */
    public abstract void setFaqItem(SymphonyFAQItem faqItem);
    public SymphonyFAQItem getFaqItem() {
        return mFaqItem;
    }
    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFaqBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller adds
        // the returned view to a parent.
        return (ItemFaqBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.item_faq, root, attachToRoot, bindingComponent);
    }
    public static ItemFaqBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFaqBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the inflated root gets no layout parameters from one.
        return (ItemFaqBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.item_faq, null, false, bindingComponent);
    }
    public static ItemFaqBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFaqBinding bind(View view, DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_faq; the cast depends on that.
        return (ItemFaqBinding)bind(bindingComponent, view, com.bridabex.android.R.layout.item_faq);
    }
}
