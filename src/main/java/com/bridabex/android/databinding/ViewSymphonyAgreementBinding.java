/*
 * Abstract base for the binding of layout view_symphony_agreement, which exposes one HtmlTextView
 * and one SymphonyAgreementResponse variable. Static inflate and bind overloads build or attach an
 * instance through DataBindingUtil. Subclasses implement the setter, which stores the response and
 * schedules a rebind.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyAgreementResponse;

public abstract class ViewSymphonyAgreementBinding extends ViewDataBinding {
    /**
     * Layout view that shows the agreement's HTML; the constructor sets it once.
     */
    public final org.sufficientlysecure.htmltextview.HtmlTextView textContent;
    /**
     * The subclass setter writes this field, and both the getter and the binding pass read it
     * back.
     */
    protected SymphonyAgreementResponse mSymphonyAgreementResponse;

    protected ViewSymphonyAgreementBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , org.sufficientlysecure.htmltextview.HtmlTextView textContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textContent = textContent;
    }
    public abstract void setSymphonyAgreementResponse(com.bridabex.android.mafiamodel.symphony.SymphonyAgreementResponse SymphonyAgreementResponse);

    public com.bridabex.android.mafiamodel.symphony.SymphonyAgreementResponse getSymphonyAgreementResponse() {
        return mSymphonyAgreementResponse;
    }

    public static ViewSymphonyAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default component, so every path
        // ends in the same inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSymphonyAgreementBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast expects that this layout resource maps to this binding class.
        return (ViewSymphonyAgreementBinding)DataBindingUtil.inflate(inflater, R.layout.view_symphony_agreement, root, attachToRoot, bindingComponent);
    }
    public static ViewSymphonyAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSymphonyAgreementBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return (ViewSymphonyAgreementBinding)DataBindingUtil.inflate(inflater, R.layout.view_symphony_agreement, null, false, bindingComponent);
    }
    public static ViewSymphonyAgreementBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSymphonyAgreementBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view that is already inflated from this layout, instead of inflating a new one.
        return (ViewSymphonyAgreementBinding)bind(bindingComponent, view, R.layout.view_symphony_agreement);
    }
}
