/*
 * Shows a product's images in a swipeable pager with a line indicator and opens a full-screen
 * enhance activity when an image is tapped. The host activity must implement three callback
 * interfaces, and the fragment holds it through weak references. The activity supplies the images
 * and the product, receives page scroll and selection events, and gets palette callbacks through
 * the adapter. reloadAdapter builds or refreshes the adapter when the view is created and again on
 * every resume. mSelectedStyleImagePosition carries the chosen page across reloads and into the
 * enhance activity. Inside that activity, photo zoom is turned on and off-screen images are reset
 * when scrolling stops.
 */
package com.bridabex.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bridabex.android.activities.ProductEnhanceActivity;
import com.bridabex.android.adapters.ProductImagePagerAdapter;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Image;
import com.bridabex.android.model.PaletteColors;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.views.LinePageIndicator;
import com.bridabex.android.views.PageIndicator;
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.bridabex_pdp.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class TouchViewPagerFragment extends Fragment implements ViewPager.OnPageChangeListener {

    private static final String TAG = TouchViewPagerFragment.class.getName();

    /**
     * Weak references keep the fragment from holding its activity alive. get() returns null once
     * that activity has been collected.
     */
    private WeakReference<OnTouchPageChangeListener> mPageChangeListener;
    private WeakReference<PaletteListener> mPaletteListener;
    private ViewPager mImagePager;
    private PageIndicator mImagePageIndicator;
    private int mSelectedStyleImagePosition = 0;
    private View mLayout;
    private WeakReference<TouchViewPagerDataBinding> mDataBinding;
    private ProductPageImagePagerAdapter mAdapter;
    /**
     * Request code passed to startActivityForResult when opening ProductEnhanceActivity.
     */
    public static final int CODE_PRODUCT_ENHANCE_ACTIVITY = 1;

    public static TouchViewPagerFragment newInstance() {
        return new TouchViewPagerFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Each cast is checked here, so a host activity that lacks one of the three interfaces
        // fails at attach with a message naming it, rather than at first use.
        try {
            mPageChangeListener = new WeakReference<>((OnTouchPageChangeListener) getActivity());
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement OnTouchPageChangeListener");
        }

        try {
            mPaletteListener = new WeakReference<>((PaletteListener) getActivity());
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement PaletteListener");
        }

        try {
            mDataBinding = new WeakReference<>((TouchViewPagerDataBinding) getActivity());
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement TouchViewPagerDataBinding");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume so that changes to the image list made while paused are shown.
        reloadAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = inflater.inflate(R.layout.fragment_product_touch_view_pager, container, false);
        setUpPagerAdapter();
        return mLayout;
    }

    @Override
    public void onPause() {
        super.onPause();
        mImagePager.clearDisappearingChildren();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mPageChangeListener = null;
        mDataBinding = null;

        // The pager and indicator are null if no view was ever created, so both are checked before
        // they are cleared.
        if (mImagePager != null) {
            mImagePager.setOnTouchListener(null);
            mImagePager.setAdapter(null);
        }

        if (mImagePageIndicator != null) {
            mImagePageIndicator.setOnPageChangeListener(null);
        }

        // With the adapter set to null, the next reloadAdapter builds a new one.
        mAdapter = null;
    }

    /**
     * Builds the adapter on the first call. Later calls give it the current image list and
     * reattach it if the pager holds a different adapter, for example after onDetach set the
     * pager's adapter to null. It then restores the selected page and shows the indicator only
     * when there is more than one image: two images show it, and one or none hide it.
     */
    public void reloadAdapter() {
        if (mLayout == null) {
            return;
        }

        if (mAdapter == null) {
            mAdapter = new ProductPageImagePagerAdapter(mDataBinding.get().getViewPagerImages());
            mImagePager.setAdapter(mAdapter);
        } else {
            mAdapter.updateImageList(mDataBinding.get().getViewPagerImages());
            if (mImagePager.getAdapter() != mAdapter) {
                mImagePager.setAdapter(mAdapter);
            }
        }
        // The page is set after the adapter, so the saved position is applied to the current image
        // list.
        mImagePager.setCurrentItem(mSelectedStyleImagePosition);
        if (mImagePageIndicator != null) {
            if (mDataBinding.get().getViewPagerImages() != null && mDataBinding.get().getViewPagerImages().size() > 1) {
                ((View) mImagePageIndicator).setVisibility(View.VISIBLE);
            } else {
                ((View) mImagePageIndicator).setVisibility(View.GONE);
            }
        }
    }

    private void setUpPagerAdapter() {
        mImagePager = (ViewPager) mLayout.findViewById(R.id.view_pager);
        mImagePageIndicator = (LinePageIndicator) mLayout.findViewById(R.id.product_page_line_pager_indicator);

        // reloadAdapter runs before the indicator is wired up, so the pager already has an adapter
        // when setViewPager is called.
        reloadAdapter();

        mImagePageIndicator.setViewPager(mImagePager);
        mImagePageIndicator.setOnPageChangeListener(this);
    }

    /**
     * Stores the position even before the views exist, and the next reloadAdapter applies it to
     * the pager. The indicator is moved right away only if it already exists.
     */
    public void setSelectedPosition(int position) {
        mSelectedStyleImagePosition = position;
        if (mImagePageIndicator != null) {
            mImagePageIndicator.setCurrentItem(mSelectedStyleImagePosition);
        }
    }

    public int getSelectedPosition() {
        return mSelectedStyleImagePosition;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPageChangeListener.get().onTouchPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    /**
     * The new page is recorded before the host is notified, so getSelectedPosition already returns
     * it during the callback.
     */
    @Override
    public void onPageSelected(int position) {
        Log.v(TAG, "Page selection for touch view pager: " + position);
        mSelectedStyleImagePosition = position;
        mPageChangeListener.get().onTouchPageSelected(position);
    }

    /**
     * Every image view gets this listener through the adapter. It opens ProductEnhanceActivity
     * with the product, the selected index and the image list.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (getActivity() != null || isDetached()) {
                // Removing the square image view's listener stops a second tap from starting the
                // activity twice. Other view types keep their listener.
                if (view instanceof SquareNetworkImageView) {
                    // throttling click
                    view.setOnClickListener(null);
                }

                Intent loadEnhancedView = new Intent(getActivity(), ProductEnhanceActivity.class);
                loadEnhancedView.putExtra("product", mDataBinding.get().getProductSummary());
                loadEnhancedView.putExtra("selected_index", mSelectedStyleImagePosition);
                // The cast requires getViewPagerImages to return an ArrayList; any other List type
                // throws ClassCastException.
                loadEnhancedView.putExtra("images", (ArrayList<Image>)mDataBinding.get().getViewPagerImages());
                startActivityForResult(loadEnhancedView, CODE_PRODUCT_ENHANCE_ACTIVITY);
            }
        }
    };

    /**
     * Adapter for this fragment. It gives the base adapter the fragment's data binding, palette
     * listener and click listener. Photo view is turned on only inside ProductEnhanceActivity, and
     * the pager background turns white once an image loads.
     */
    private class ProductPageImagePagerAdapter extends ProductImagePagerAdapter {

        private ProductPageImagePagerAdapter(List<Image> imageList) {
            super(imageList);
        }

        @Override
        protected WeakReference<TouchViewPagerDataBinding> getDataBinding() {
            return mDataBinding;
        }

        @Override
        protected boolean shouldEnablePhotoView() {
            return isProductEnhanceActivity();
        }

        @Override
        protected WeakReference<PaletteListener> getPaletteListener() {
            return mPaletteListener;
        }

        @Override
        protected void onImageLoaded() {
            mImagePager.setBackgroundColor(Color.WHITE);
        }

        @Override
        protected View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        @Override
        protected SquareNetworkImageView getNewImageView(Context context) {
            return new SquareNetworkImageView(context, false);
        }

        @Override
        public int getItemPosition(Object object) {
            // Views showing the same image path as the first image keep their position;
            // all others are recreated.
            if (object instanceof View && imageUrlEquals(((View) object).getTag(R.id.tag_object))) {
                return POSITION_UNCHANGED;
            }
            return POSITION_NONE;
        }

        /**
         * Returns whether the path of the image URL equals the path of the first image in the list.
         */
        private boolean imageUrlEquals(Object object) {
            // Compares only the URL paths, so two URLs with the same path but a different host or
            // query string count as equal. An empty list gives false.
            if (object instanceof Image && mImageList.size() > 0) {
                Image newImage = (Image)object;
                Image firstImage = mImageList.get(0);

                Uri imageUrl1 = Uri.parse(newImage.getImageUrl());
                Uri imageUrl2 = Uri.parse(firstImage.getImageUrl());

                return TextUtils.equals(imageUrl1.getPath(), imageUrl2.getPath());
            }
            return false;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (isProductEnhanceActivity()) {
            // once scrolling stops, reset all non-selected images to the default scale
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                for (int i = 0; i < mImagePager.getChildCount(); i++) {
                    View view = mImagePager.getChildAt(i);
                    // A child whose left edge minus the pager's left padding equals scrollX is the
                    // page on screen. For example, with padding 0 and scrollX 720, a child at left
                    // 720 is kept, while children at 0 or 1440 are reset.
                    if (view != null && view.getLeft() - mImagePager.getPaddingLeft() != mImagePager.getScrollX()) {
                        if (view != null && view instanceof SquareNetworkImageView) {

                            SquareNetworkImageView squareImageview = (SquareNetworkImageView) view;
                            squareImageview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                            squareImageview.attachPhotoView();
                            squareImageview.resetScale();
                        }
                    }
                }
            }
        }
    }

    private boolean isProductEnhanceActivity() {
        return getActivity() != null && getActivity() instanceof ProductEnhanceActivity;
    }

    /**
     * Implemented by the host activity, which receives the pager's scroll and selection events.
     */
    public interface OnTouchPageChangeListener {
        void onTouchPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onTouchPageSelected(int position);
    }

    public interface PaletteListener {
        void paletteReady(PaletteColors paletteColors);
    }

    /**
     * The host's source for the images and the product shown. Of its methods, only
     * getViewPagerImages and getProductSummary are called in this class.
     */
    public interface TouchViewPagerDataBinding {

        List<Image> getViewPagerImages();

        boolean notifyTouchViewMotionEvent(int en);

        boolean indicatorShouldShowImages();

        boolean viewPagerShouldClickThroughToEnhance();

        ProductSummary getProductSummary();
    }
}
