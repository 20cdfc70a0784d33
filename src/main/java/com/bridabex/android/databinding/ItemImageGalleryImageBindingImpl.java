/*
 * Fills the gallery image view from a SymphonyItemSummary, tracking what needs refreshing with a
 * two-bit dirty mask. Construction maps the two layout views, clears their binding tags and calls
 * invalidateAll, which sets the 0x2 bit. setImageGalleryImage stores the summary and adds the 0x1
 * bit. Both paths call requestRebind. executeBindings then takes and clears the mask under the
 * object lock. If either bit was set, it pushes the summary's source URL and its
 * screen-width-based height and width into the SquareNetworkImageView.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public class ItemImageGalleryImageBindingImpl extends ItemImageGalleryImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ItemImageGalleryImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views into slots 0 and 1; sViewsWithIds is null, so no views
        // found by id need extra slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemImageGalleryImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (RelativeLayout) bindings[0]
, (SquareNetworkImageView) bindings[1]
        );
        // Views that carry layout binding tags have those tags cleared once they are mapped,
        // leaving the root tag to setRootTag.
        this.imageGalleryItemContainer.setTag(null);
        this.imageGalleryItemImage.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits with the full-refresh bit;
                // executeBindings treats that bit like a variable change because its test mask 0x3
                // covers both bits.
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
     * Routes a variable by numeric id. Only id 60 is accepted; any other id returns false so the
     * caller knows the value was not taken, and a value of the wrong type for id 60 fails the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (60 == variableId) {
            setImageGalleryImage((SymphonyItemSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setImageGalleryImage(SymphonyItemSummary ImageGalleryImage) {
        this.mImageGalleryImage = ImageGalleryImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 60 are told of the change at once, while the rebind is only queued here
        // and the views change later in executeBindings.
        notifyPropertyChanged(60);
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
            // Copying and zeroing the mask inside the lock means that a setter running during the
            // rebind sets fresh bits and queues another pass, so its update is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SymphonyItemSummary imageGalleryImage = mImageGalleryImage;
        java.lang.Integer widthFromPixels = null;
        java.lang.Integer heightFromPixels = null;
        java.lang.String imageGalleryImageSrc = null;

        // Right after construction the mask is 0x2, and after a summary is set it is 0x3; in both
        // cases mask & 0x3 is nonzero and the views update. With a null summary the three locals
        // stay null, so the view receives a null height, width and URL.
        if ((dirtyFlags & 0x3L) != 0) {

            if (imageGalleryImage != null) {
                // read imageGalleryImage.src
                imageGalleryImageSrc = imageGalleryImage.src;
                // read imageGalleryImage.getHeightPixelsForScreenWidth(getRoot().getContext())
                heightFromPixels = imageGalleryImage.getHeightPixelsForScreenWidth(getRoot().getContext());
                // read imageGalleryImage.getWidthPixelsForScreenWidth(getRoot().getContext())
                widthFromPixels = imageGalleryImage.getWidthPixelsForScreenWidth(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageGalleryItemImage.setImageHeight(heightFromPixels);
            this.imageGalleryItemImage.setImageWidth(widthFromPixels);
            this.imageGalleryItemImage.setImageUrl(imageGalleryImageSrc);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ImageGalleryImage
        flag 1 (0x2L): null
    flag mapping end*/
}
