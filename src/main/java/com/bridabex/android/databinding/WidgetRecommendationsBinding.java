/*
 * Gives the recommendations layout a typed handle holding its banner and its RecyclerView. There
 * is no bindable variable, so the binding itself pushes nothing into the views. The static inflate
 * and bind overloads create or attach a binding for R.layout.widget_recommendations. Those without
 * a component argument pass DataBindingUtil.getDefaultComponent() into the same library call as
 * their siblings.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

/**
 * Base for widget_recommendations: the home screen's recommended products under their banner.
 */
public abstract class WidgetRecommendationsBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the mapped view tree and never replaced, so owning
     * code can configure the banner directly.
     */
    @NonNull
    public final com.bridabex.android.views.BannerButtonView homeRecommendationsBanner;
    /**
     * The binding never writes to this RecyclerView, so its adapter and contents are left entirely
     * to owning code.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendationsRecycler;

    protected WidgetRecommendationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.bridabex.android.views.BannerButtonView homeRecommendationsBanner
        , androidx.recyclerview.widget.RecyclerView recommendationsRecycler
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRecommendationsBanner = homeRecommendationsBanner;
        this.recommendationsRecycler = recommendationsRecycler;
    }

    @NonNull
    public static WidgetRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (WidgetRecommendationsBinding)DataBindingUtil.inflate(inflater, R.layout.widget_recommendations, root, attachToRoot, component);
    }
    @NonNull
    public static WidgetRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the root view comes back detached for the
     * caller to add.
     */
    @NonNull
    public static WidgetRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (WidgetRecommendationsBinding)DataBindingUtil.inflate(inflater, R.layout.widget_recommendations, null, false, component);
    }
    @NonNull
    public static WidgetRecommendationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WidgetRecommendationsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (WidgetRecommendationsBinding)bind(component, view, R.layout.widget_recommendations);
    }
}
