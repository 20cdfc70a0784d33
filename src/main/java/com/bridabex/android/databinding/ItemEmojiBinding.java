/*
 * Typed binding for the item_emoji layout. It exposes the emoji TextView, holds the
 * EmojiItemWrapper variable and leaves setEmojiItemWrapper to ItemEmojiBindingImpl. Every static
 * inflate and bind helper ends in DataBindingUtil with the item_emoji layout id. When no component
 * is given, the helpers use the default DataBindingComponent, and they cast the result to this
 * type.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.EmojiItemWrapper;

public abstract class ItemEmojiBinding extends ViewDataBinding {

    public final TextView emoji;
    /**
     * Holds the wrapper stored by the concrete setter; getEmojiItemWrapper reads it back.
     */
    protected EmojiItemWrapper mEmojiItemWrapper;
    protected ItemEmojiBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView emoji) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emoji = emoji;
    }
    /**
     * The concrete version stores the wrapper and schedules a rebind, so the TextView is updated
     * later in the binding pass rather than during this call.
     */
    public abstract void setEmojiItemWrapper(EmojiItemWrapper emojiItemWrapper);
    public EmojiItemWrapper getEmojiItemWrapper() {
        return mEmojiItemWrapper;
    }
    public static ItemEmojiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmojiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, and the caller must
        // add the returned root view to a parent itself.
        return (ItemEmojiBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.item_emoji, root, attachToRoot, bindingComponent);
    }
    public static ItemEmojiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmojiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The parent is null here, so the inflated root gets no layout parameters from a parent.
        return (ItemEmojiBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.item_emoji, null, false, bindingComponent);
    }
    public static ItemEmojiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemEmojiBinding bind(View view, DataBindingComponent bindingComponent) {
        // Wraps an already inflated view. The cast assumes the view was inflated from item_emoji.
        return (ItemEmojiBinding)bind(bindingComponent, view, com.bridabex.android.R.layout.item_emoji);
    }
}
