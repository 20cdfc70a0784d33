/*
 * Provides the typed binding for the dummy_core layout. Each inflate overload hands the layout id
 * to DataBindingUtil, which finds the concrete binding class through the registered mappers and
 * builds it. bind wraps a view that is already inflated in the same way. Overloads without a
 * DataBindingComponent pass the default one, so callers only supply a component when they need
 * custom adapters.
 */
package com.bridabex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.core.R;

public abstract class DummyCoreBinding extends ViewDataBinding {

    protected DummyCoreBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static DummyCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form, so both paths go through one inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DummyCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only if the mapper resolves dummy_core to a subclass of this type; any
        // other mapping throws ClassCastException here.
        return (DummyCoreBinding) DataBindingUtil.inflate(inflater, R.layout.dummy_core, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DummyCoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DummyCoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and no attach, so the caller must add the returned root to a hierarchy
        // itself.
        return (DummyCoreBinding) DataBindingUtil.inflate(inflater, R.layout.dummy_core, null, false, bindingComponent);
    }

    public static DummyCoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DummyCoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding by layout id from the view's tag, so the view must come from the
        // dummy_core layout.
        return (DummyCoreBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.dummy_core);
    }
}
