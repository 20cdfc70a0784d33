/*
 * Declares the binding for the simple_list_item layout: it holds the one TextView and the nullable
 * string shown in it, and it offers static factories. The inflate overloads load that layout,
 * either under an optional parent or detached, and bind wraps a view that already exists. Every
 * overload that takes no component passes the default one from DataBindingUtil. The setter is
 * abstract; the concrete subclass records the string and schedules the text update.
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
 * Base for simple_list_item: one line of text.
 */
public abstract class SimpleListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView simpleItemText;

    /**
     * Last value passed to setSimpleItem; getSimpleItem returns it, and the subclass reads it when
     * it rebinds.
     */
    @Bindable
    protected java.lang.String mSimpleItem;

    protected SimpleListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView simpleItemText
        ) {
        // The base class keeps the component and root; this class only stores the already located
        // TextView.
        super(_bindingComponent, _root, _localFieldCount);
        this.simpleItemText = simpleItemText;
    }

    public abstract void setSimpleItem(@Nullable java.lang.String simpleItem);

    @Nullable
    public java.lang.String getSimpleItem() {
        return mSimpleItem;
    }

    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent still supplies layout parameters but the row is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (SimpleListItemBinding)DataBindingUtil.inflate(inflater, R.layout.simple_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root view gets no container layout parameters and is not
        // attached anywhere.
        return (SimpleListItemBinding)DataBindingUtil.inflate(inflater, R.layout.simple_list_item, null, false, component);
    }
    @NonNull
    public static SimpleListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimpleListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Delegates to the inherited static bind with this layout, so the cast holds only for a
        // view inflated from simple_list_item.
        return (SimpleListItemBinding)bind(component, view, R.layout.simple_list_item);
    }
}
