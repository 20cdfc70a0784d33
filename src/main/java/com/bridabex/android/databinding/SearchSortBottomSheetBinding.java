/*
 * Gives typed access to the sort bottom sheet's RadioGroup, with four inflate overloads and two
 * bind overloads. Each ends in DataBindingUtil with R.layout.search_sort_bottom_sheet, and falls
 * back to the default component when none is given.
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
 * Base for search_sort_bottom_sheet: the radio group that the sort options are added to.
 */
public abstract class SearchSortBottomSheetBinding extends ViewDataBinding {
    /**
     * Final and set once by the constructor. The layout declares no bindable variables, so this
     * binding never changes the group's contents.
     */
    @NonNull
    public final android.widget.RadioGroup searchBottomSheetSortRadioGroup;

    protected SearchSortBottomSheetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioGroup searchBottomSheetSortRadioGroup
        ) {
        // _localFieldCount is passed through to ViewDataBinding unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBottomSheetSortRadioGroup = searchBottomSheetSortRadioGroup;
    }

    @NonNull
    public static SearchSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the sheet's root is added to root or only returned.
        return (SearchSortBottomSheetBinding)DataBindingUtil.inflate(inflater, R.layout.search_sort_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static SearchSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchSortBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and no attaching, so the caller must place the returned
        // view.
        return (SearchSortBottomSheetBinding)DataBindingUtil.inflate(inflater, R.layout.search_sort_bottom_sheet, null, false, component);
    }
    @NonNull
    public static SearchSortBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchSortBottomSheetBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated sheet view instead of inflating one.
        return (SearchSortBottomSheetBinding)bind(component, view, R.layout.search_sort_bottom_sheet);
    }
}
