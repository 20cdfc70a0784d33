/*
 * Declares the single pager view and the gallery response variable for the
 * view_symphony_image_gallery layout, plus overloads that inflate that layout or bind a view
 * already built from it. Every overload ends in a DataBindingUtil or ViewDataBinding call with
 * this layout id and uses the default component when the caller gives none. The subclass provides
 * the setter that stores the response and schedules a rebind.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyImageGalleryResponse;
import com.bridabex.android.views.WrapContentViewPager;

public abstract class ViewSymphonyImageGalleryBinding extends ViewDataBinding {
    /**
     * The only view in this binding; the implementation takes it from slot 0 of the bindings
     * array, which is the root itself.
     */
    public final WrapContentViewPager imageGalleryViewPager;
    /**
     * Starts null; the subclass writes it in the setter and reads it again on every rebind.
     */
    protected SymphonyImageGalleryResponse mSymphonyImageGalleryResponse;

    protected ViewSymphonyImageGalleryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, WrapContentViewPager imageGalleryViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageGalleryViewPager = imageGalleryViewPager;
    }

    public SymphonyImageGalleryResponse getSymphonyImageGalleryResponse() {
        return mSymphonyImageGalleryResponse;
    }

    /**
     * In the shown subclass this stores the value, sets a dirty bit and requests a rebind rather
     * than updating the pager at once.
     */
    public abstract void setSymphonyImageGalleryResponse(SymphonyImageGalleryResponse symphonyImageGalleryResponse);

    public static ViewSymphonyImageGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the inflated view is added to root; when it is false, root only
     * supplies layout parameters.
     */
    public static ViewSymphonyImageGalleryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewSymphonyImageGalleryBinding) DataBindingUtil.inflate(inflater, R.layout.view_symphony_image_gallery, root, attachToRoot, bindingComponent);
    }

    public static ViewSymphonyImageGalleryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and does not attach, so the caller must place the returned root view in the
     * hierarchy.
     */
    public static ViewSymphonyImageGalleryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ViewSymphonyImageGalleryBinding) DataBindingUtil.inflate(inflater, R.layout.view_symphony_image_gallery, null, false, bindingComponent);
    }

    public static ViewSymphonyImageGalleryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view inflated from view_symphony_image_gallery instead of creating a new
     * one.
     */
    public static ViewSymphonyImageGalleryBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ViewSymphonyImageGalleryBinding)bind(bindingComponent, view, R.layout.view_symphony_image_gallery);
    }
}
