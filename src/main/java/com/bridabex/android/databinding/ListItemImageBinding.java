/*
 * Declares the card and image handles and the CollectionsListItem variable for the list_item_image
 * layout, with static entry points that inflate that layout or bind an existing view to it. The
 * constructor stores the views a subclass has located. The item is assigned by the subclass's
 * setListItem and read back by getListItem.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.collections.CollectionsListItem;

public abstract class ListItemImageBinding extends ViewDataBinding {

    @NonNull
    public final com.bridabex.android.views.SquareNetworkImageView listItemImage;

    @NonNull
    public final androidx.cardview.widget.CardView listItemImageCard;

    /**
     * The last item given to the setter, or null before one is set.
     */
    @Bindable
    protected CollectionsListItem mListItem;

    /**
     * The image comes before its card here, and a subclass must pass the two in that order.
     */
    protected ListItemImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        com.bridabex.android.views.SquareNetworkImageView listItemImage,
        androidx.cardview.widget.CardView listItemImageCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemImage = listItemImage;
        this.listItemImageCard = listItemImageCard;
    }

    /**
     * Implementations store the item and schedule a rebind of the image.
     */
    public abstract void setListItem(@Nullable CollectionsListItem listItem);

    @Nullable
    public CollectionsListItem getListItem() {
        return mListItem;
    }

    @NonNull
    public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() and reach the same layout
        // call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the new card is not
        // added to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.list_item_image, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.list_item_image, null, false, component);
    }

    public static ListItemImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemImageBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Expects the root of an inflated list_item_image layout; the result is cast to this type.
        return (ListItemImageBinding)bind(component, view, com.bridabex.android.R.layout.list_item_image);
    }
}
