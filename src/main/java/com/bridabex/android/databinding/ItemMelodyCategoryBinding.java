/*
 * Gives typed access to the card, image and title views of the item_melody_category layout and
 * holds one MelodyCategory variable. Every inflate and bind overload ends in androidx
 * DataBindingUtil with that layout id. When the caller supplies no DataBindingComponent, the
 * default one is used. A concrete subclass implements setMelodyCategory, so that storing a
 * category schedules a refresh of the image, its content description and the title.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyCategory;

public abstract class ItemMelodyCategoryBinding extends ViewDataBinding {

    public final CardView melodyCategoryCard;

    public final ImageView melodyCategoryImage;

    public final TextView title;

    /**
     * Holds the category last passed to setMelodyCategory, or null before any; getMelodyCategory
     * returns it directly.
     */
    protected MelodyCategory mMelodyCategory;

    /**
     * The three views arrive already resolved from the inflated layout and stay fixed in the final
     * fields.
     */
    protected ItemMelodyCategoryBinding(DataBindingComponent bindingComponent, View root_,
            int localFieldCount, CardView melodyCategoryCard, ImageView melodyCategoryImage,
            TextView title) {
        super(bindingComponent, root_, localFieldCount);
        this.melodyCategoryCard = melodyCategoryCard;
        this.melodyCategoryImage = melodyCategoryImage;
        this.title = title;
    }

    public abstract void setMelodyCategory(MelodyCategory MelodyCategory);

    public MelodyCategory getMelodyCategory() {
        return mMelodyCategory;
    }

    public static ItemMelodyCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on DataBindingUtil creating the binding class registered for
     * item_melody_category.
     */
    public static ItemMelodyCategoryBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemMelodyCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_melody_category, root, attachToRoot,
                bindingComponent);
    }

    public static ItemMelodyCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, with a null parent and no attach, leaving the caller to place the root
     * view.
     */
    public static ItemMelodyCategoryBinding inflate(LayoutInflater inflater,
            DataBindingComponent bindingComponent) {
        return (ItemMelodyCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_melody_category, null, false,
                bindingComponent);
    }

    public static ItemMelodyCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches a binding to a view of this layout that is already inflated.
     */
    public static ItemMelodyCategoryBinding bind(View view,
            DataBindingComponent bindingComponent) {
        return (ItemMelodyCategoryBinding) bind(bindingComponent, view, R.layout.item_melody_category);
    }
}
