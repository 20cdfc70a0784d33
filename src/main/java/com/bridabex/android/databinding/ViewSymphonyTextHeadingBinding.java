/*
 * Gives the heading layout a typed handle. The constructor keeps the single TextView taken from
 * the inflated tree, and the concrete subclass supplies the setter that schedules a rebind. The
 * static inflate and bind overloads create or attach a binding for
 * R.layout.view_symphony_text_heading. Overloads without a component argument pass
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
 * Base for view_symphony_text_heading: the heading text of a SymphonyTextHeadingResponse.
 */
public abstract class ViewSymphonyTextHeadingBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never replaced, so callers can hold it for the
     * binding's lifetime; the subclass writes the heading text into it on each pass.
     */
    @NonNull
    public final android.widget.TextView textHeadingText;

    /**
     * Read by the subclass when it binds. Set it only through setSymphonyTextHeadingResponse,
     * because a direct assignment raises no dirty flag and schedules no rebind.
     */
    @Bindable
    protected com.bridabex.android.mafiamodel.symphony.SymphonyTextHeadingResponse mSymphonyTextHeadingResponse;

    protected ViewSymphonyTextHeadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textHeadingText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textHeadingText = textHeadingText;
    }

    /**
     * Null is accepted; the subclass then clears the heading text on the next pass instead of
     * failing.
     */
    public abstract void setSymphonyTextHeadingResponse(@Nullable com.bridabex.android.mafiamodel.symphony.SymphonyTextHeadingResponse symphonyTextHeadingResponse);

    @Nullable
    public com.bridabex.android.mafiamodel.symphony.SymphonyTextHeadingResponse getSymphonyTextHeadingResponse() {
        return mSymphonyTextHeadingResponse;
    }

    @NonNull
    public static ViewSymphonyTextHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSymphonyTextHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ViewSymphonyTextHeadingBinding)DataBindingUtil.inflate(inflater, R.layout.view_symphony_text_heading, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSymphonyTextHeadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and attachToRoot false, so the returned root view is detached and the
     * caller must add it to a hierarchy.
     */
    @NonNull
    public static ViewSymphonyTextHeadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ViewSymphonyTextHeadingBinding)DataBindingUtil.inflate(inflater, R.layout.view_symphony_text_heading, null, false, component);
    }
    @NonNull
    public static ViewSymphonyTextHeadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewSymphonyTextHeadingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ViewSymphonyTextHeadingBinding)bind(component, view, R.layout.view_symphony_text_heading);
    }
}
