/*
 * Gives typed access to the single TextView of the item_list_selection layout and holds one
 * CollectionsList variable for it. Every inflate and bind overload resolves through androidx
 * DataBindingUtil with that layout id, using the default DataBindingComponent when none is passed.
 * A concrete subclass implements setCollectionsList to store the list and schedule a text refresh.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.model.collections.CollectionsList;

public abstract class ItemListSelectionBinding extends ViewDataBinding {

    public final TextView itemCompareList;

    /**
     * Holds the value stored by setCollectionsList, which getCollectionsList returns as is; it is
     * null until one is set.
     */
    protected CollectionsList mCollectionsList;

    protected ItemListSelectionBinding(DataBindingComponent bindingComponent, View root_,
            int localFieldCount, TextView itemCompareList) {
        super(bindingComponent, root_, localFieldCount);
        this.itemCompareList = itemCompareList;
    }

    public abstract void setCollectionsList(CollectionsList CollectionsList);

    public CollectionsList getCollectionsList() {
        return mCollectionsList;
    }

    public static ItemListSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil picks the binding class from the layout id, and that is what makes the cast
     * to this type hold.
     */
    public static ItemListSelectionBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemListSelectionBinding) DataBindingUtil.inflate(inflater, R.layout.item_list_selection, root, attachToRoot,
                bindingComponent);
    }

    public static ItemListSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false for attaching, so the returned root is detached and the
     * caller must add it.
     */
    public static ItemListSelectionBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return (ItemListSelectionBinding) DataBindingUtil.inflate(inflater, R.layout.item_list_selection, null, false,
                bindingComponent);
    }

    public static ItemListSelectionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view of this layout that already exists rather than inflating a new one.
     */
    public static ItemListSelectionBinding bind(View view,
            DataBindingComponent bindingComponent) {
        return (ItemListSelectionBinding) bind(bindingComponent, view, R.layout.item_list_selection);
    }
}
