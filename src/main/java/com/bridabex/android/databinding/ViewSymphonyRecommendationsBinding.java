/*
 * Declares the binding for view_symphony_recommendations, whose single bound view is a
 * RecyclerView, together with the SymphonyRecommenderResponse set on it. The subclass stores the
 * response in its setter and, on rebind, hands it to LandingPageActivity.setRecommendations to
 * fill the list. The static inflate overloads load the layout under an optional parent or
 * detached, and bind wraps an existing view. Overloads without a component use the default one
 * from DataBindingUtil.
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
 * Base for view_symphony_recommendations: the recommendations that a SymphonyRecommenderResponse
 * asks for.
 */
public abstract class ViewSymphonyRecommendationsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recommendationsRecyclerView;

    /**
     * Last response set; when it is null, the subclass leaves the list as it was.
     */
    @Bindable
    protected com.bridabex.android.mafiamodel.symphony.SymphonyRecommenderResponse mSymphonyRecommenderResponse;

    protected ViewSymphonyRecommendationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recommendationsRecyclerView
        ) {
        // The RecyclerView arrives already located by the subclass; this constructor only stores
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendationsRecyclerView = recommendationsRecyclerView;
    }

    public abstract void setSymphonyRecommenderResponse(@Nullable com.bridabex.android.mafiamodel.symphony.SymphonyRecommenderResponse symphonyRecommenderResponse);

    @Nullable
    public com.bridabex.android.mafiamodel.symphony.SymphonyRecommenderResponse getSymphonyRecommenderResponse() {
        return mSymphonyRecommenderResponse;
    }

    @NonNull
    public static ViewSymphonyRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSymphonyRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the parent supplies layout parameters but the list is not added
        // to it.
        return (ViewSymphonyRecommendationsBinding)DataBindingUtil.inflate(inflater, R.layout.view_symphony_recommendations, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSymphonyRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSymphonyRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the list is inflated detached and without container layout parameters.
        return (ViewSymphonyRecommendationsBinding)DataBindingUtil.inflate(inflater, R.layout.view_symphony_recommendations, null, false, component);
    }
    @NonNull
    public static ViewSymphonyRecommendationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSymphonyRecommendationsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the inherited static bind with this layout, so the cast holds only for a view
        // inflated from view_symphony_recommendations.
        return (ViewSymphonyRecommendationsBinding)bind(component, view, R.layout.view_symphony_recommendations);
    }
}
