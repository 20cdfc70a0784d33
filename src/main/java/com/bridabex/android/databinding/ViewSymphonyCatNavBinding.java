/*
 * Abstract base for the binding of layout view_symphony_cat_nav. It exposes a container, a heading
 * TextView and a RecyclerView of links, plus one SymphonyCatNavResponse variable. Static inflate
 * and bind overloads create or attach an instance through DataBindingUtil. The subclass setter
 * stores the response and schedules a rebind.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyCatNavResponse;

public abstract class ViewSymphonyCatNavBinding extends ViewDataBinding {
    /**
     * Root of the layout; the subclass receives it as slot 0 of the bindings array.
     */
    public final android.widget.LinearLayout catNavContainer;
    /**
     * Gets the heading text, and the heading adapter also receives the whole response for this
     * view.
     */
    public final android.widget.TextView catNavHeading;
    /**
     * Shown or hidden from the response's isExpanded value, and filled with its links.
     */
    public final androidx.recyclerview.widget.RecyclerView catNavRecyclerView;
    protected SymphonyCatNavResponse mSymphonyCatNavResponse;

    protected ViewSymphonyCatNavBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout catNavContainer
        , android.widget.TextView catNavHeading
        , androidx.recyclerview.widget.RecyclerView catNavRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catNavContainer = catNavContainer;
        this.catNavHeading = catNavHeading;
        this.catNavRecyclerView = catNavRecyclerView;
    }
    /**
     * Implementations store the value, mark it dirty and request a rebind rather than updating the
     * views at once.
     */
    public abstract void setSymphonyCatNavResponse(com.bridabex.android.mafiamodel.symphony.SymphonyCatNavResponse SymphonyCatNavResponse);

    public com.bridabex.android.mafiamodel.symphony.SymphonyCatNavResponse getSymphonyCatNavResponse() {
        return mSymphonyCatNavResponse;
    }

    public static ViewSymphonyCatNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so every inflate path ends in
        // DataBindingUtil.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSymphonyCatNavBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        return (ViewSymphonyCatNavBinding)DataBindingUtil.inflate(inflater, R.layout.view_symphony_cat_nav, root, attachToRoot, bindingComponent);
    }
    public static ViewSymphonyCatNavBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSymphonyCatNavBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller adds the returned root view wherever it is
        // needed.
        return (ViewSymphonyCatNavBinding)DataBindingUtil.inflate(inflater, R.layout.view_symphony_cat_nav, null, false, bindingComponent);
    }
    public static ViewSymphonyCatNavBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ViewSymphonyCatNavBinding bind(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (ViewSymphonyCatNavBinding)bind(bindingComponent, view, R.layout.view_symphony_cat_nav);
    }
}
