/*
 * Typed binding for the item_feature_region_image layout. It exposes a container RelativeLayout, a
 * SquareNetworkImageView, the CardView root and a title TextView, and holds a SymphonyItemSummary
 * variable. setSymphonyItemSummary is left to ItemFeatureRegionImageBindingImpl. The static
 * inflate and bind helpers all route through DataBindingUtil with this layout id, and use the
 * default DataBindingComponent when none is passed.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ItemFeatureRegionImageBinding extends ViewDataBinding {

    /**
     * Reached by view id rather than by a binding tag. No value is bound to it.
     */
    public final RelativeLayout featureRegionContainer;
    public final SquareNetworkImageView featureRegionImage;
    public final CardView featureRegionImageDataCard;
    public final TextView title;
    /**
     * Holds the summary stored by the concrete setter; getSymphonyItemSummary returns it.
     */
    protected SymphonyItemSummary mSymphonyItemSummary;
    protected ItemFeatureRegionImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout featureRegionContainer, SquareNetworkImageView featureRegionImage, CardView featureRegionImageDataCard, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featureRegionContainer = featureRegionContainer;
        this.featureRegionImage = featureRegionImage;
        this.featureRegionImageDataCard = featureRegionImageDataCard;
        this.title = title;
    }
    /**
     * The concrete version stores the summary and schedules a rebind, so the image and title
     * change in the later binding pass.
     */
    public abstract void setSymphonyItemSummary(SymphonyItemSummary symphonyItemSummary);
    public SymphonyItemSummary getSymphonyItemSummary() {
        return mSymphonyItemSummary;
    }
    public static ItemFeatureRegionImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeatureRegionImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned view.
        return (ItemFeatureRegionImageBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.item_feature_region_image, root, attachToRoot, bindingComponent);
    }
    public static ItemFeatureRegionImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeatureRegionImageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the inflated root gets no layout parameters from one.
        return (ItemFeatureRegionImageBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.item_feature_region_image, null, false, bindingComponent);
    }
    public static ItemFeatureRegionImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemFeatureRegionImageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from this layout; the cast relies on that.
        return (ItemFeatureRegionImageBinding)bind(bindingComponent, view, com.bridabex.android.R.layout.item_feature_region_image);
    }
}
