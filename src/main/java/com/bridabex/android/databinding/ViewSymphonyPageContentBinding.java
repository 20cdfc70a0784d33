/*
 * Declares the HTML body view, the heading view and the page-content response variable for the
 * view_symphony_page_content layout, plus overloads that inflate that layout or bind a view built
 * from it. Every overload calls DataBindingUtil or ViewDataBinding with this layout id and fills
 * in the default component when none is given. The subclass implements the setter and the step
 * that copies the response's fields into both views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyPageContentResponse;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class ViewSymphonyPageContentBinding extends ViewDataBinding {
    /**
     * Receives the page body and comes from slot 2 of the bindings array.
     */
    public final HtmlTextView textContent;
    /**
     * Receives the page title and comes from slot 1 of the bindings array.
     */
    public final TextView textHeading;
    /**
     * Holds the last response passed to the setter; it is read on each rebind and is null until
     * set.
     */
    protected SymphonyPageContentResponse mSymphonyPageContentResponse;

    protected ViewSymphonyPageContentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, HtmlTextView textContent, TextView textHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textContent = textContent;
        this.textHeading = textHeading;
    }

    public SymphonyPageContentResponse getSymphonyPageContentResponse() {
        return mSymphonyPageContentResponse;
    }

    /**
     * The shown subclass records the value, marks it dirty and requests a rebind instead of
     * writing to the views at once.
     */
    public abstract void setSymphonyPageContentResponse(SymphonyPageContentResponse symphonyPageContentResponse);

    public static ViewSymphonyPageContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root gives layout parameters, and the new view is added to root only when attachToRoot is
     * true.
     */
    public static ViewSymphonyPageContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewSymphonyPageContentBinding) DataBindingUtil.inflate(inflater, R.layout.view_symphony_page_content, root, attachToRoot, bindingComponent);
    }

    public static ViewSymphonyPageContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Creates the view without a parent, so the caller must attach it.
     */
    public static ViewSymphonyPageContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ViewSymphonyPageContentBinding) DataBindingUtil.inflate(inflater, R.layout.view_symphony_page_content, null, false, bindingComponent);
    }

    public static ViewSymphonyPageContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from view_symphony_page_content.
     */
    public static ViewSymphonyPageContentBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ViewSymphonyPageContentBinding)bind(bindingComponent, view, R.layout.view_symphony_page_content);
    }
}
