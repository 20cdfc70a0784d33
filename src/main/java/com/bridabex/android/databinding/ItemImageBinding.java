/*
 * Typed binding for the item_image layout. It exposes one ImageView and holds a
 * SymphonyItemSummary as the symphonyImageData variable. setSymphonyImageData is left to
 * ItemImageBindingImpl. The static inflate and bind helpers all go through DataBindingUtil with
 * the item_image layout id, falling back to the default DataBindingComponent.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;

public abstract class ItemImageBinding extends ViewDataBinding {

    public final ImageView image;
    /**
     * Holds the summary stored by the concrete setter; getSymphonyImageData reads it back.
     */
    protected SymphonyItemSummary mSymphonyImageData;
    protected ItemImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    /**
     * The concrete version stores the summary and schedules a rebind; the image is updated in the
     * later binding pass.
     */
    public abstract void setSymphonyImageData(SymphonyItemSummary symphonyImageData);
    public SymphonyItemSummary getSymphonyImageData() {
        return mSymphonyImageData;
    }
    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller adds
        // the returned view.
        return (ItemImageBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.item_image, root, attachToRoot, bindingComponent);
    }
    public static ItemImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means the inflated root gets no parent layout parameters.
        return (ItemImageBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.item_image, null, false, bindingComponent);
    }
    public static ItemImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from item_image; the cast assumes it.
        return (ItemImageBinding)bind(bindingComponent, view, com.bridabex.android.R.layout.item_image);
    }
}
