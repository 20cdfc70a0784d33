/*
 * Declares the RecyclerView handle and the images response variable for the view_symphony_images
 * layout, along with factories that inflate that layout or bind an existing view built from it.
 * Each overload reduces to a single DataBindingUtil or ViewDataBinding call with this layout id
 * and uses the default component when none is passed. The concrete subclass implements the setter
 * and the code that pushes data into the views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyImagesResponse;

public abstract class ViewSymphonyImagesBinding extends ViewDataBinding {
    /**
     * Taken from slot 0 of the bindings array, which is the root of the layout.
     */
    public final RecyclerView imagesRecyclerView;
    /**
     * Holds the last response given to the setter; it is null until one is set.
     */
    protected SymphonyImagesResponse mSymphonyImagesResponse;

    protected ViewSymphonyImagesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView imagesRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imagesRecyclerView = imagesRecyclerView;
    }

    public SymphonyImagesResponse getSymphonyImagesResponse() {
        return mSymphonyImagesResponse;
    }

    /**
     * The shown subclass stores the value and schedules a rebind instead of updating the list
     * directly.
     */
    public abstract void setSymphonyImagesResponse(SymphonyImagesResponse symphonyImagesResponse);

    public static ViewSymphonyImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * If attachToRoot is false, root only supplies layout parameters and the view is not added to
     * it.
     */
    public static ViewSymphonyImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewSymphonyImagesBinding) DataBindingUtil.inflate(inflater, R.layout.view_symphony_images, root, attachToRoot, bindingComponent);
    }

    public static ViewSymphonyImagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root view is returned unattached, so the caller must add it to a parent.
     */
    public static ViewSymphonyImagesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ViewSymphonyImagesBinding) DataBindingUtil.inflate(inflater, R.layout.view_symphony_images, null, false, bindingComponent);
    }

    public static ViewSymphonyImagesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that was already inflated from view_symphony_images rather than inflating a new
     * one.
     */
    public static ViewSymphonyImagesBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ViewSymphonyImagesBinding)bind(bindingComponent, view, R.layout.view_symphony_images);
    }
}
