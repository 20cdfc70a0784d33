/*
 * Declares the binding for the view_melody_horizontal_nav layout. It exposes no view fields, only
 * the MelodyHorizontalNavResponse variable and its getter. The static inflate and bind factories
 * hand the work to DataBindingUtil, which returns the concrete subclass for the inflated layout.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyHorizontalNavResponse;

public abstract class ViewMelodyHorizontalNavBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected MelodyHorizontalNavResponse mMelodyHorizontalNavResponse;

    /**
     * Only passes the observed field count on, since there are no view references to store.
     */
    protected ViewMelodyHorizontalNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * The shown implementation only stores the value and schedules no rebind.
     */
    public abstract void setMelodyHorizontalNavResponse(@Nullable MelodyHorizontalNavResponse MelodyHorizontalNavResponse);

    @Nullable
    public MelodyHorizontalNavResponse getMelodyHorizontalNavResponse() {
        // Returns the last value set, or null if none has been set.
        return mMelodyHorizontalNavResponse;
    }

    @NonNull
    public static ViewMelodyHorizontalNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component argument, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMelodyHorizontalNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewMelodyHorizontalNavBinding)DataBindingUtil.inflate(inflater, R.layout.view_melody_horizontal_nav, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMelodyHorizontalNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMelodyHorizontalNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root.
        return (ViewMelodyHorizontalNavBinding)DataBindingUtil.inflate(inflater, R.layout.view_melody_horizontal_nav, null, false, bindingComponent);
    }

    @NonNull
    public static ViewMelodyHorizontalNavBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMelodyHorizontalNavBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view that was inflated from view_melody_horizontal_nav.
        return (ViewMelodyHorizontalNavBinding)bind(bindingComponent, view, R.layout.view_melody_horizontal_nav);
    }
}
