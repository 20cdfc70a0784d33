/*
 * Gives typed access to the remove button and thumbnail image of the item_review_media_thumbnail
 * layout and holds one ReviewUploadItem variable. Every inflate and bind overload resolves through
 * androidx DataBindingUtil with that layout id, falling back to the default DataBindingComponent.
 * A concrete subclass implements setReviewImageItem, so that storing an item schedules the
 * thumbnail to be reloaded. The button is only exposed as a field, and the subclass binds no
 * expression to it.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.model.ReviewUploadItem;

public abstract class ItemReviewMediaThumbnailBinding extends ViewDataBinding {

    public final Button imageRemoveButton;

    public final ImageView imageThumbnail;

    /**
     * Holds the item last given to setReviewImageItem, or null before any; getReviewImageItem
     * returns it unchanged.
     */
    protected ReviewUploadItem mReviewImageItem;

    /**
     * The button parameter comes before the thumbnail, matching the order in which the subclass
     * passes binding slots 2 and 1.
     */
    protected ItemReviewMediaThumbnailBinding(DataBindingComponent bindingComponent, View root_,
            int localFieldCount, Button imageRemoveButton, ImageView imageThumbnail) {
        super(bindingComponent, root_, localFieldCount);
        this.imageRemoveButton = imageRemoveButton;
        this.imageThumbnail = imageThumbnail;
    }

    public abstract void setReviewImageItem(ReviewUploadItem ReviewImageItem);

    public ReviewUploadItem getReviewImageItem() {
        return mReviewImageItem;
    }

    public static ItemReviewMediaThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because DataBindingUtil creates the binding class registered for
     * item_review_media_thumbnail.
     */
    public static ItemReviewMediaThumbnailBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemReviewMediaThumbnailBinding) DataBindingUtil.inflate(inflater, R.layout.item_review_media_thumbnail, root, attachToRoot,
                bindingComponent);
    }

    public static ItemReviewMediaThumbnailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, so the caller must place the returned root.
     */
    public static ItemReviewMediaThumbnailBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return (ItemReviewMediaThumbnailBinding) DataBindingUtil.inflate(inflater, R.layout.item_review_media_thumbnail, null, false,
                bindingComponent);
    }

    public static ItemReviewMediaThumbnailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that already exists instead of inflating a new one.
     */
    public static ItemReviewMediaThumbnailBinding bind(View view,
            DataBindingComponent bindingComponent) {
        return (ItemReviewMediaThumbnailBinding) bind(bindingComponent, view, R.layout.item_review_media_thumbnail);
    }
}
