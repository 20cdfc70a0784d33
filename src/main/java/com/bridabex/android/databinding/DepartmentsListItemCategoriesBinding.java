/*
 * Describes the departments category cell: a LinearLayout root, a TextView for the name and one
 * bindable TaxonomyNode. A subclass implements setNodes, and getNodes returns the stored field.
 * Each static inflate or bind overload reaches DataBindingUtil with
 * R.layout.departments_list_item_categories, and falls back to the default component when none is
 * passed.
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
 * Base for departments_list_item_categories: one department as a cell of the top level grid, by its
 * name.
 */
public abstract class DepartmentsListItemCategoriesBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout departmentCategoryList;
    @NonNull
    public final android.widget.TextView departmentName;

    @Bindable
    protected com.bridabex.android.model.TaxonomyNode mNodes;

    protected DepartmentsListItemCategoriesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout departmentCategoryList
        , android.widget.TextView departmentName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departmentCategoryList = departmentCategoryList;
        this.departmentName = departmentName;
    }

    /**
     * A null node is allowed, and the shown implementation then binds null as the name text.
     */
    public abstract void setNodes(@Nullable com.bridabex.android.model.TaxonomyNode nodes);

    @Nullable
    public com.bridabex.android.model.TaxonomyNode getNodes() {
        // Gives back the most recent node set, or null.
        return mNodes;
    }

    @NonNull
    public static DepartmentsListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DepartmentsListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cell is added to root only when attachToRoot is true. Otherwise it is just returned.
        return (DepartmentsListItemCategoriesBinding)DataBindingUtil.inflate(inflater, R.layout.departments_list_item_categories, root, attachToRoot, component);
    }
    @NonNull
    public static DepartmentsListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DepartmentsListItemCategoriesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Uses no parent and does not attach, so the caller places the returned cell itself.
        return (DepartmentsListItemCategoriesBinding)DataBindingUtil.inflate(inflater, R.layout.departments_list_item_categories, null, false, component);
    }
    @NonNull
    public static DepartmentsListItemCategoriesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DepartmentsListItemCategoriesBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a cell view that already exists instead of inflating another.
        return (DepartmentsListItemCategoriesBinding)bind(component, view, R.layout.departments_list_item_categories);
    }
}
