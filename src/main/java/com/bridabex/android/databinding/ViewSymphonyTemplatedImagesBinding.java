/*
 * Declares the binding for view_symphony_templated_images: a title TextView, a RecyclerView of
 * images, and the SymphonyTemplatedImagesResponse they show. The concrete subclass stores the
 * response in its setter. On rebind it writes the response's title into the TextView and passes
 * its image list to LandingPageActivity.setTemplatedImages. The static inflate overloads load the
 * layout under an optional parent or detached, and bind wraps an existing view. Overloads without
 * a component use the default from DataBindingUtil.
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
 * Base for view_symphony_templated_images: the title and the images of a
 * SymphonyTemplatedImagesResponse.
 */
public abstract class ViewSymphonyTemplatedImagesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView templatedImagesRecyclerView;
    @NonNull
    public final android.widget.TextView templatedImagesTitle;

    /**
     * Last response set, possibly null; the subclass reads its title and images fields when
     * rebinding.
     */
    @Bindable
    protected com.bridabex.android.mafiamodel.symphony.SymphonyTemplatedImagesResponse mSymphonyTemplatedImagesResponse;

    protected ViewSymphonyTemplatedImagesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView templatedImagesRecyclerView
        , android.widget.TextView templatedImagesTitle
        ) {
        // The views arrive already located and cast by the subclass; this constructor only stores
        // them.
        super(_bindingComponent, _root, _localFieldCount);
        this.templatedImagesRecyclerView = templatedImagesRecyclerView;
        this.templatedImagesTitle = templatedImagesTitle;
    }

    public abstract void setSymphonyTemplatedImagesResponse(@Nullable com.bridabex.android.mafiamodel.symphony.SymphonyTemplatedImagesResponse symphonyTemplatedImagesResponse);

    @Nullable
    public com.bridabex.android.mafiamodel.symphony.SymphonyTemplatedImagesResponse getSymphonyTemplatedImagesResponse() {
        return mSymphonyTemplatedImagesResponse;
    }

    @NonNull
    public static ViewSymphonyTemplatedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSymphonyTemplatedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, the parent supplies layout parameters but the view is not added
        // to it.
        return (ViewSymphonyTemplatedImagesBinding)DataBindingUtil.inflate(inflater, R.layout.view_symphony_templated_images, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSymphonyTemplatedImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSymphonyTemplatedImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent, the view is inflated detached and without container layout parameters.
        return (ViewSymphonyTemplatedImagesBinding)DataBindingUtil.inflate(inflater, R.layout.view_symphony_templated_images, null, false, component);
    }
    @NonNull
    public static ViewSymphonyTemplatedImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSymphonyTemplatedImagesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Uses the inherited static bind with this layout, so the cast holds only for a view
        // inflated from view_symphony_templated_images.
        return (ViewSymphonyTemplatedImagesBinding)bind(component, view, R.layout.view_symphony_templated_images);
    }
}
