/*
 * Fills the emoji TextView by following the chain wrapper.emojiItem.emoji. setEmojiItemWrapper
 * stores the wrapper, sets bit 0 of mDirtyFlags and requests a rebind, while invalidateAll
 * replaces the flags with bit 1. executeBindings reads and clears the flags under the lock. If
 * either bit was set, it walks the chain with a null check at each link, so a missing wrapper or
 * emojiItem gives null text.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemEmojiBindingImpl extends ItemEmojiBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The root FrameLayout is kept only so its tag can be cleared; nothing is bound to it.
     */
    private final android.widget.FrameLayout mboundView0;

    public ItemEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 is the emoji TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmojiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.emoji.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all views are assigned, so the first binding pass finds them ready.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone stands for a full refresh. The 0x3L mask in executeBindings treats
                // it the same as a new wrapper.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 76 is handled. Other ids leave the binding unchanged and return false.
        if (76 == variableId) {
            setEmojiItemWrapper((com.bridabex.android.model.EmojiItemWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmojiItemWrapper(com.bridabex.android.model.EmojiItemWrapper EmojiItemWrapper) {
        this.mEmojiItemWrapper = EmojiItemWrapper;
        synchronized(this) {
            // OR-ing keeps bit 1 set if a full refresh is already waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a wrapper set during
            // the pass schedules another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.model.EmojiItemWrapper emojiItemWrapper = mEmojiItemWrapper;
        com.bridabex.android.model.EmojiItem emojiItemWrapperEmojiItem = null;
        java.lang.String emojiItemWrapperEmojiItemEmoji = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: a wrapper whose emojiItem is null skips the next read, and setText
                // receives null.
                if (emojiItemWrapper != null) {
                    // read emojiItemWrapper.emojiItem
                    emojiItemWrapperEmojiItem = emojiItemWrapper.emojiItem;
                }


                if (emojiItemWrapperEmojiItem != null) {
                    // read emojiItemWrapper.emojiItem.emoji
                    emojiItemWrapperEmojiItemEmoji = emojiItemWrapperEmojiItem.emoji;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emoji, emojiItemWrapperEmojiItemEmoji);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emojiItemWrapper
        flag 1 (0x2L): null
    flag mapping end*/
}
