/*
 * Abstract binding for a clickable card item layout with an image, a title and a subtitle, holding
 * the SymphonyItemSummary being displayed. The static inflate and bind overloads route through
 * DataBindingUtil with R.layout.item_click_me and cast the result to this type. A subclass
 * implements setSymphonyItemSummary, the only method that assigns mSymphonyItemSummary; the getter
 * returns the last value stored.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ItemClickMeBinding extends ViewDataBinding {
    public final CardView clickMeCard;
    /**
     * The container is exposed like the other views, although no summary value is written to it.
     */
    public final RelativeLayout clickMeContainer;
    /**
     * This custom image view receives the summary's image address in the implementation.
     */
    public final SquareNetworkImageView clickMeImage;
    public final TextView subtext;
    public final TextView title;
    /**
     * This stays null until setSymphonyItemSummary is called.
     */
    protected SymphonyItemSummary mSymphonyItemSummary;

    /**
     * The five views arrive already mapped, in the order card, container, image, subtext, title,
     * and are kept in final public fields.
     */
    protected ItemClickMeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView clickMeCard
        , RelativeLayout clickMeContainer
        , SquareNetworkImageView clickMeImage
        , TextView subtext
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickMeCard = clickMeCard;
        this.clickMeContainer = clickMeContainer;
        this.clickMeImage = clickMeImage;
        this.subtext = subtext;
        this.title = title;
    }

    public abstract void setSymphonyItemSummary(SymphonyItemSummary SymphonyItemSummary);

    public SymphonyItemSummary getSymphonyItemSummary() {
        return mSymphonyItemSummary;
    }

    /**
     * Overloads without a DataBindingComponent pass DataBindingUtil.getDefaultComponent() instead.
     */
    public static ItemClickMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * When attachToRoot is false, the root only supplies layout parameters and the view is not
     * added to it.
     */
    public static ItemClickMeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ItemClickMeBinding)DataBindingUtil.inflate(inflater, R.layout.item_click_me, root, attachToRoot, component);
    }
    public static ItemClickMeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemClickMeBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // With no parent, the root view has no layout parameters until it is added by the caller.
        return (ItemClickMeBinding)DataBindingUtil.inflate(inflater, R.layout.item_click_me, null, false, component);
    }
    public static ItemClickMeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches to a view already inflated from item_click_me, located by layout id.
     */
    public static ItemClickMeBinding bind(View view, DataBindingComponent component) {
        return (ItemClickMeBinding)bind(component, view, R.layout.item_click_me);
    }
}
