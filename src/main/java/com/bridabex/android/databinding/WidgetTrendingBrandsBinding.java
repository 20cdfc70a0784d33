/*
 * Holds the views of the trending-brands layout, namely the label, the container and the list of
 * brands, as final fields set once by the subclass constructor. The static inflate and bind
 * overloads differ only in whether they take a parent, an attach flag and a binding component.
 * Forms without a component fall back to the default one. Every path ends in DataBindingUtil with
 * the widget_trending_brands layout and casts the result to this type.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;

public abstract class WidgetTrendingBrandsBinding extends ViewDataBinding {
    @NonNull
    public final TextView trendingBrandsLabel;
    @NonNull
    public final LinearLayout trendingContainer;
    @NonNull
    public final RecyclerView trendingData;

    /**
     * The views arrive already resolved by the subclass; localFieldCount is the number of
     * observable fields the binding may register.
     */
    protected WidgetTrendingBrandsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView trendingBrandsLabel
        , LinearLayout trendingContainer
        , RecyclerView trendingData
        ) {
        super(bindingComponent, root, localFieldCount);
        this.trendingBrandsLabel = trendingBrandsLabel;
        this.trendingContainer = trendingContainer;
        this.trendingData = trendingData;
    }

    @NonNull
    public static WidgetTrendingBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the four-argument form does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetTrendingBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WidgetTrendingBrandsBinding)DataBindingUtil.inflate(inflater, R.layout.widget_trending_brands, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WidgetTrendingBrandsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetTrendingBrandsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and attachToRoot false, the root's layout params are not resolved against
        // a parent, and the caller must add the returned root to a view group itself.
        return (WidgetTrendingBrandsBinding)DataBindingUtil.inflate(inflater, R.layout.widget_trending_brands, null, false, bindingComponent);
    }
    @NonNull
    public static WidgetTrendingBrandsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetTrendingBrandsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // bind wraps a view that is already inflated; the cast holds only if the view is the root
        // of widget_trending_brands.
        return (WidgetTrendingBrandsBinding)bind(bindingComponent, view, R.layout.widget_trending_brands);
    }
}
