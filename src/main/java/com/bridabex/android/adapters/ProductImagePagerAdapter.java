/*
 * Fills a ViewPager with one SquareNetworkImageView per Image, loads each view from the image URL,
 * and removes the view when the pager destroys its page. Subclasses supply the click listener,
 * weak references to the data binding and the palette listener, whether photo zoom is on, and the
 * view to create. When a page's bitmap arrives, its colors are worked out once per image list and
 * passed to the palette listener. updateImageList clears those colors, and because getItemPosition
 * returns POSITION_NONE, it also makes the pager rebuild every page.
 */
package com.bridabex.android.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.palette.graphics.Palette;
import androidx.viewpager.widget.PagerAdapter;

import com.bridabex.android.fragments.TouchViewPagerFragment;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Image;
import com.bridabex.android.model.PaletteColors;
import com.bridabex.android.views.ImagePagerAdapter;
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.bridabex_pdp.R;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * The adapter used to populate the {@link androidx.viewpager.widget.ViewPager} in the Product Detail Page
 * {@link com.bridabex.android.fragments.TouchViewPagerFragment}.
 */
public abstract class ProductImagePagerAdapter extends PagerAdapter implements ImagePagerAdapter {
    private static final String TAG = ProductImagePagerAdapter.class.getName();

    /**
     * Subclasses read this list directly. It may be null, and then getCount reports zero pages.
     */
    protected List<Image> mImageList;
    /**
     * Set from the container's context on each instantiateItem call and reused by
     * getImageViewForIndicator, which fetches its own inflater only if no page has been built yet.
     */
    private LayoutInflater mInflater;
    /**
     * Colors cached from the first bitmap that loads. While this is non-null, later bitmaps skip
     * Palette generation.
     */
    private PaletteColors mPaletteColors;

    public ProductImagePagerAdapter(List<Image> imageList) {
        mImageList = imageList;
    }

    public void updateImageList(List<Image> imageList){
        mImageList = imageList;
        // Clearing the cache lets the first bitmap of the new list produce fresh colors for the
        // palette listener.
        mPaletteColors = null;
        notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, int position) {
        mInflater = LayoutInflater.from(container.getContext());
        final SquareNetworkImageView imageView = getNewImageView(container.getContext());
        final Image image = mImageList.get(position);

        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        final ProductImagePagerAdapter adapter = this;
        // Returning true consumes the touch. That happens only when the binding is still reachable
        // and notifyTouchViewMotionEvent accepts the pointer count; otherwise the event passes on.
        imageView.setOnTouchListener((v, event) ->
                adapter.getDataBinding() != null
                        && event != null
                        && adapter.getDataBinding().get() != null
                        && adapter.getDataBinding().get().notifyTouchViewMotionEvent(event.getPointerCount()));

        imageView.setNetworkImageListener(bitmap -> {
            if (adapter.getPaletteListener() != null
                    && adapter.getPaletteListener().get() != null
                    && adapter.mPaletteColors == null) {

                // Palette generates asynchronously, so the weak listener is checked again inside
                // the callback, because it may have been cleared in the meantime.
                Palette.from(bitmap).generate(palette -> {
                    if (adapter.getPaletteListener().get() != null) {
                        adapter.mPaletteColors = new PaletteColors(palette);
                        adapter.getPaletteListener().get().paletteReady(adapter.mPaletteColors);
                    }
                });
            }

            // The photo view is attached only after a bitmap exists, and its scale is then reset
            // so the image starts at its base scale.
            if (adapter.shouldEnablePhotoView()) {
                imageView.attachPhotoView();
                imageView.resetScale();
            }

            adapter.onImageLoaded();
        });

        imageView.setImageUrl(image.getImageUrl());
        // These keyed tags give the subclass's click listener the page's position and its Image.
        imageView.setTag(R.id.tag_position, position);
        imageView.setTag(R.id.tag_object, image);

        if (getDataBinding() != null
                && getDataBinding().get() != null
                && getDataBinding().get().viewPagerShouldClickThroughToEnhance()) {
            imageView.setOnClickListener(getOnClickListener());
        }

        container.addView(imageView);

        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof SquareNetworkImageView) {
            SquareNetworkImageView view = (SquareNetworkImageView) object;
            // The click listener is dropped before removal so the detached view no longer holds
            // the subclass's listener.
            view.setOnClickListener(null);
            container.removeView(view);
            Log.i(TAG, "Stored view in cache " + view.hashCode());
        }
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE tells the ViewPager that no existing page is still valid, so every
        // notifyDataSetChanged destroys and re-instantiates all pages.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public SquareNetworkImageView getImageViewForIndicator(Context context, int position) {
        if (mInflater == null) {
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // Inflated without a parent, so the layout's root parameters are not applied. The Image
        // itself is the untagged tag here, unlike pages, which use keyed tags.
        SquareNetworkImageView imageView = (SquareNetworkImageView) mInflater.inflate(R.layout.image_view_pager_indicator_item, null);
        imageView.setTag(mImageList.get(position));
        return imageView;
    }

    /**
     * Hook that runs after each page's bitmap loads, once the palette and photo-view steps are
     * done. It does nothing by default.
     */
    protected void onImageLoaded() {

    }

    @Override
    public int getCount() {
        return mImageList == null ? 0 : mImageList.size();
    }

    protected abstract View.OnClickListener getOnClickListener();

    protected abstract WeakReference<TouchViewPagerFragment.TouchViewPagerDataBinding> getDataBinding();

    protected abstract WeakReference<TouchViewPagerFragment.PaletteListener> getPaletteListener();

    protected abstract boolean shouldEnablePhotoView();

    protected abstract SquareNetworkImageView getNewImageView(final Context context);
}
