/*
 * Gives typed access to the views of the item_image_gallery_image layout and holds one
 * SymphonyItemSummary variable for it. Every static inflate and bind overload ends in androidx
 * DataBindingUtil with that layout id. The overloads that take no DataBindingComponent supply
 * DataBindingUtil.getDefaultComponent(). A concrete subclass implements setImageGalleryImage,
 * which stores the summary in mImageGalleryImage and schedules the views to be refreshed from it.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ItemImageGalleryImageBinding extends ViewDataBinding {

    public final RelativeLayout imageGalleryItemContainer;

    public final SquareNetworkImageView imageGalleryItemImage;

    /**
     * Holds the last summary handed to setImageGalleryImage; it is null until one is set, and
     * getImageGalleryImage returns it unchanged.
     */
    protected SymphonyItemSummary mImageGalleryImage;

    /**
     * Receives views already found in the inflated layout, so the public view fields stay fixed
     * for the binding's lifetime; localFieldCount goes straight to ViewDataBinding.
     */
    protected ItemImageGalleryImageBinding(DataBindingComponent bindingComponent, View root_,
            int localFieldCount, RelativeLayout imageGalleryItemContainer,
            SquareNetworkImageView imageGalleryItemImage) {
        super(bindingComponent, root_, localFieldCount);
        this.imageGalleryItemContainer = imageGalleryItemContainer;
        this.imageGalleryItemImage = imageGalleryItemImage;
    }

    public abstract void setImageGalleryImage(SymphonyItemSummary ImageGalleryImage);

    public SymphonyItemSummary getImageGalleryImage() {
        return mImageGalleryImage;
    }

    public static ItemImageGalleryImageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds only because DataBindingUtil builds the binding class registered for the
     * item_image_gallery_image layout id.
     */
    public static ItemImageGalleryImageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemImageGalleryImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_image_gallery_image, root, attachToRoot,
                bindingComponent);
    }

    public static ItemImageGalleryImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and without attaching, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    public static ItemImageGalleryImageBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return (ItemImageGalleryImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_image_gallery_image, null, false,
                bindingComponent);
    }

    public static ItemImageGalleryImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one.
     */
    public static ItemImageGalleryImageBinding bind(View view,
            DataBindingComponent bindingComponent) {
        return (ItemImageGalleryImageBinding) bind(bindingComponent, view, R.layout.item_image_gallery_image);
    }
}
