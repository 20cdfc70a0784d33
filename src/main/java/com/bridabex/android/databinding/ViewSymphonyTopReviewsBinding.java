/*
 * Gives the top-reviews layout a typed handle. The constructor keeps the RecyclerView taken from
 * the inflated tree, and the concrete subclass supplies the setter that schedules a rebind. The
 * static inflate and bind overloads create or attach a binding for
 * R.layout.view_symphony_top_reviews. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and then reach the same library call as their siblings.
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
 * Base for view_symphony_top_reviews: the review list of a SymphonyTopReviewsResponse.
 */
public abstract class ViewSymphonyTopReviewsBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never replaced. On each pass the subclass hands it,
     * with the current review list, to LandingPageActivity.setTopReviews.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView topReviewsRecyclerView;

    /**
     * Set this only through setSymphonyTopReviewsResponse. A direct assignment raises no dirty
     * flag, so the list passed on would not change until some other rebind.
     */
    @Bindable
    protected com.bridabex.android.mafiamodel.symphony.SymphonyTopReviewsResponse mSymphonyTopReviewsResponse;

    protected ViewSymphonyTopReviewsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView topReviewsRecyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topReviewsRecyclerView = topReviewsRecyclerView;
    }

    /**
     * Null is accepted; the subclass then passes a null review list on the next pass.
     */
    public abstract void setSymphonyTopReviewsResponse(@Nullable com.bridabex.android.mafiamodel.symphony.SymphonyTopReviewsResponse symphonyTopReviewsResponse);

    @Nullable
    public com.bridabex.android.mafiamodel.symphony.SymphonyTopReviewsResponse getSymphonyTopReviewsResponse() {
        return mSymphonyTopReviewsResponse;
    }

    @NonNull
    public static ViewSymphonyTopReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSymphonyTopReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ViewSymphonyTopReviewsBinding)DataBindingUtil.inflate(inflater, R.layout.view_symphony_top_reviews, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSymphonyTopReviewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so the root view comes back detached and the
     * caller must add it to a hierarchy.
     */
    @NonNull
    public static ViewSymphonyTopReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ViewSymphonyTopReviewsBinding)DataBindingUtil.inflate(inflater, R.layout.view_symphony_top_reviews, null, false, component);
    }
    @NonNull
    public static ViewSymphonyTopReviewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSymphonyTopReviewsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ViewSymphonyTopReviewsBinding)bind(component, view, R.layout.view_symphony_top_reviews);
    }
}
