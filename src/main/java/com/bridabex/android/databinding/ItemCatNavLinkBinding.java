/*
 * Abstract binding for the category navigation link item layout, exposing its container and
 * heading views and holding the SymphonyCatNavResponse.Link being shown. The static inflate and
 * bind overloads go through DataBindingUtil with R.layout.item_cat_nav_link and cast the result to
 * this type. A subclass implements setSymphonyCatNavLink, which is the only place
 * mSymphonyCatNavLink is assigned.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyCatNavResponse;

public abstract class ItemCatNavLinkBinding extends ViewDataBinding {
    public final LinearLayout catNavLinkContainer;
    public final TextView textHeading;
    /**
     * This stays null until setSymphonyCatNavLink is called; the getter returns it unchanged.
     */
    protected SymphonyCatNavResponse.Link mSymphonyCatNavLink;

    /**
     * The two views are passed in already mapped from the layout and stored once; the public
     * fields are final and cannot be replaced.
     */
    protected ItemCatNavLinkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout catNavLinkContainer
        , TextView textHeading
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.catNavLinkContainer = catNavLinkContainer;
        this.textHeading = textHeading;
    }

    public abstract void setSymphonyCatNavLink(SymphonyCatNavResponse.Link SymphonyCatNavLink);

    public SymphonyCatNavResponse.Link getSymphonyCatNavLink() {
        return mSymphonyCatNavLink;
    }

    /**
     * Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() instead.
     */
    public static ItemCatNavLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot false, the root only provides layout parameters and the new view is not
     * added to it.
     */
    public static ItemCatNavLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ItemCatNavLinkBinding)DataBindingUtil.inflate(inflater, R.layout.item_cat_nav_link, root, attachToRoot, component);
    }
    public static ItemCatNavLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCatNavLinkBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // With no parent, the returned root view has no layout parameters until the caller adds it
        // somewhere.
        return (ItemCatNavLinkBinding)DataBindingUtil.inflate(inflater, R.layout.item_cat_nav_link, null, false, component);
    }
    public static ItemCatNavLinkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from item_cat_nav_link, using the layout id to find the
     * binding type.
     */
    public static ItemCatNavLinkBinding bind(View view, DataBindingComponent component) {
        return (ItemCatNavLinkBinding)bind(component, view, R.layout.item_cat_nav_link);
    }
}
