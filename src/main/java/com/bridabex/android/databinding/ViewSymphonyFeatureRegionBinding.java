/*
 * Declares the view handles and the one data variable for the view_symphony_feature_region layout,
 * plus static factories that inflate that layout or attach to a view already built from it. Each
 * factory overload reduces to one DataBindingUtil or ViewDataBinding call with this layout id, and
 * fills in the default binding component when the caller gives none. The concrete subclass
 * supplies the setter and the rebind logic. This class only holds the resolved views and the
 * current response so that callers can read the response back.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyFeatureRegionResponse;

public abstract class ViewSymphonyFeatureRegionBinding extends ViewDataBinding {
    /**
     * Outer container, the list and the heading, resolved once from the inflated tree and fixed
     * for the binding's lifetime.
     */
    public final LinearLayout featureRegionContainer;
    public final TextView featureRegionHeading;
    public final RecyclerView featureRegionRecyclerView;
    /**
     * Holds the last value passed to the setter, and the subclass reads it on every rebind; it
     * stays null until a response is set.
     */
    protected SymphonyFeatureRegionResponse mSymphonyFeatureRegionResponse;

    /**
     * The views arrive already resolved by the subclass, and _localFieldCount passes straight
     * through to ViewDataBinding.
     */
    protected ViewSymphonyFeatureRegionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout featureRegionContainer, TextView featureRegionHeading, RecyclerView featureRegionRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.featureRegionContainer = featureRegionContainer;
        this.featureRegionHeading = featureRegionHeading;
        this.featureRegionRecyclerView = featureRegionRecyclerView;
    }

    public SymphonyFeatureRegionResponse getSymphonyFeatureRegionResponse() {
        return mSymphonyFeatureRegionResponse;
    }

    /**
     * In the shown implementation this stores the value, marks it dirty and schedules a rebind
     * instead of touching views directly.
     */
    public abstract void setSymphonyFeatureRegionResponse(SymphonyFeatureRegionResponse symphonyFeatureRegionResponse);

    public static ViewSymphonyFeatureRegionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on DataBindingUtil returning the binding type that belongs to
     * view_symphony_feature_region.
     */
    public static ViewSymphonyFeatureRegionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ViewSymphonyFeatureRegionBinding) DataBindingUtil.inflate(inflater, R.layout.view_symphony_feature_region, root, attachToRoot, bindingComponent);
    }

    public static ViewSymphonyFeatureRegionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
     * view to a parent itself.
     */
    public static ViewSymphonyFeatureRegionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ViewSymphonyFeatureRegionBinding) DataBindingUtil.inflate(inflater, R.layout.view_symphony_feature_region, null, false, bindingComponent);
    }

    /**
     * For a root view already inflated from view_symphony_feature_region, reusing it instead of
     * inflating a new tree.
     */
    public static ViewSymphonyFeatureRegionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSymphonyFeatureRegionBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ViewSymphonyFeatureRegionBinding)bind(bindingComponent, view, R.layout.view_symphony_feature_region);
    }
}
