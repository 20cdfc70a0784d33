/*
 * Renders a MelodyCategory into a card holding an image and a title. The constructor maps the
 * three views, clears their binding tags and calls invalidateAll. setMelodyCategory stores the
 * category, sets the 0x1 dirty bit and queues a rebind. executeBindings reads the image, label and
 * alt text from the category. When the mask shows any change, it sets the content description,
 * loads the image and sets the title text.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.mafiamodel.symphony.melody.MelodyCategory;
import com.bridabex.android.utils.DataBindingUtil;

/**
 * setImageSource comes from com.bridabex.android.utils.DataBindingUtil, not the androidx class of
 * the same simple name.
 */
public class ItemMelodyCategoryBindingImpl extends ItemMelodyCategoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ItemMelodyCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views are mapped: the card into slot 0, the image into slot 1 and the title into
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMelodyCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (CardView) bindings[0]
, (ImageView) bindings[1]
, (TextView) bindings[2]
        );
        this.melodyCategoryCard.setTag(null);
        this.melodyCategoryImage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the mask with 0x2 marks a full refresh; a pending 0x1 bit is not
                // needed, because executeBindings checks 0x3.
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

    /**
     * Only variable id 77 is recognised; any other id returns false, and a value for id 77 that is
     * not a MelodyCategory fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (77 == variableId) {
            setMelodyCategory((MelodyCategory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMelodyCategory(MelodyCategory MelodyCategory) {
        this.mMelodyCategory = MelodyCategory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 77 hear of the change at once, while the views update only when the
        // queued rebind runs.
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock keeps a setter call made during the
            // rebind from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MelodyCategory melodyCategory = mMelodyCategory;
        // This local string shares its name with the ImageView field, so the view is reached as
        // this.melodyCategoryImage below.
        java.lang.String melodyCategoryImage = null;
        java.lang.String melodyCategoryLabel = null;
        java.lang.String melodyCategoryAlt = null;

        // With a null category all three strings stay null, so the image source, the description
        // and the title are all given null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (melodyCategory != null) {
                    // read melodyCategory.getImage()
                    melodyCategoryImage = melodyCategory.getImage();
                    // read melodyCategory.getLabel()
                    melodyCategoryLabel = melodyCategory.getLabel();
                    // read melodyCategory.getAlt()
                    melodyCategoryAlt = melodyCategory.getAlt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The content description is set only when getBuildSdkInt() reports level 4 or higher;
            // the image and the text are set at any level.
            if(getBuildSdkInt() >= 4) {
                this.melodyCategoryImage.setContentDescription(melodyCategoryAlt);
            }
            DataBindingUtil.setImageSource(this.melodyCategoryImage, melodyCategoryImage);
            TextViewBindingAdapter.setText(this.title, melodyCategoryLabel);
        }
    }
    /* flag mapping
        flag 0 (0x1L): MelodyCategory
        flag 1 (0x2L): null
    flag mapping end*/
}
