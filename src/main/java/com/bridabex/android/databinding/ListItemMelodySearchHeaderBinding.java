/*
 * Declares the heading, copy, call-to-action and spacer handles plus the MelodySearchItemHeader
 * variable for the list_item_melody_search_header layout. It also provides static ways to inflate
 * that layout or bind an existing view to it. The constructor keeps the views a subclass has
 * located. The subclass's setMelodyHeader assigns the header and getMelodyHeader returns it.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.mafiamodel.symphony.melody.MelodySearchItemHeader;

public abstract class ListItemMelodySearchHeaderBinding extends ViewDataBinding {

    @NonNull
    public final TextView melodySearchCuratedCopy;

    @NonNull
    public final TextView melodySearchCuratedItemCallToAction;

    @NonNull
    public final TextView melodySearchCuratedItemHeading;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View spacer;

    /**
     * The last header passed to the setter, or null before one is set.
     */
    @Bindable
    protected MelodySearchItemHeader mMelodyHeader;

    /**
     * The copy view comes first and the heading third; a subclass must pass the views in this
     * exact order.
     */
    protected ListItemMelodySearchHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView melodySearchCuratedCopy, TextView melodySearchCuratedItemCallToAction,
        TextView melodySearchCuratedItemHeading, View spacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.melodySearchCuratedCopy = melodySearchCuratedCopy;
        this.melodySearchCuratedItemCallToAction = melodySearchCuratedItemCallToAction;
        this.melodySearchCuratedItemHeading = melodySearchCuratedItemHeading;
        this.spacer = spacer;
    }

    /**
     * Implementations store the header and schedule a rebind of the texts and the background.
     */
    public abstract void setMelodyHeader(@Nullable MelodySearchItemHeader melodyHeader);

    @Nullable
    public MelodySearchItemHeader getMelodyHeader() {
        return mMelodyHeader;
    }

    @NonNull
    public static ListItemMelodySearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil.getDefaultComponent() and reach the same layout
        // call.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMelodySearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.list_item_melody_search_header, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemMelodySearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemMelodySearchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Inflates with no parent, so the caller must attach the returned root view.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.list_item_melody_search_header, null, false, component);
    }

    public static ListItemMelodySearchHeaderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ListItemMelodySearchHeaderBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Expects the root of an inflated list_item_melody_search_header layout and casts the
        // result to this type.
        return (ListItemMelodySearchHeaderBinding)bind(component, view, com.bridabex.android.R.layout.list_item_melody_search_header);
    }
}
