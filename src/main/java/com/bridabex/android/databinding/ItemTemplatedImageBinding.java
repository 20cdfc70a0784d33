/*
 * Gives typed access to the image and card views of the item_templated_image layout and holds one
 * SymphonyItemSummary variable. Every static inflate and bind overload finishes in androidx
 * DataBindingUtil with that layout id. When none is given, the default DataBindingComponent is
 * substituted. setSymphonyItemSummary is left abstract for a subclass, and getSymphonyItemSummary
 * returns whatever that setter stored.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ItemTemplatedImageBinding extends ViewDataBinding {

    public final SquareNetworkImageView featureRegionImage;

    public final CardView featureRegionImageDataCard;

    /**
     * Null until a subclass's setter stores a summary.
     */
    protected SymphonyItemSummary mSymphonyItemSummary;

    /**
     * The views are handed in already located in the inflated layout and remain fixed in the final
     * fields.
     */
    protected ItemTemplatedImageBinding(DataBindingComponent bindingComponent, View root_,
            int localFieldCount, SquareNetworkImageView featureRegionImage,
            CardView featureRegionImageDataCard) {
        super(bindingComponent, root_, localFieldCount);
        this.featureRegionImage = featureRegionImage;
        this.featureRegionImageDataCard = featureRegionImageDataCard;
    }

    public abstract void setSymphonyItemSummary(SymphonyItemSummary SymphonyItemSummary);

    public SymphonyItemSummary getSymphonyItemSummary() {
        return mSymphonyItemSummary;
    }

    public static ItemTemplatedImageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on DataBindingUtil building the binding class registered for
     * item_templated_image.
     */
    public static ItemTemplatedImageBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTemplatedImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_templated_image, root, attachToRoot,
                bindingComponent);
    }

    public static ItemTemplatedImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and no attach, so the caller adds the root view
     * itself.
     */
    public static ItemTemplatedImageBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return (ItemTemplatedImageBinding) DataBindingUtil.inflate(inflater, R.layout.item_templated_image, null, false,
                bindingComponent);
    }

    public static ItemTemplatedImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of this layout that is already inflated rather than creating a new one.
     */
    public static ItemTemplatedImageBinding bind(View view,
            DataBindingComponent bindingComponent) {
        return (ItemTemplatedImageBinding) bind(bindingComponent, view, R.layout.item_templated_image);
    }
}
