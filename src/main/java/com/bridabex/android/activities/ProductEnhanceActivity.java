/*
 * Shows a product's images as a full-screen, swipeable gallery inside a TouchViewPagerFragment. On
 * a fresh start, onCreate reads the image list, the starting index and a ProductSummary from the
 * launching Intent. After recreation it reads them from the saved Bundle, which uses the same
 * keys. The fragment pulls the images and the summary back through the data-binding callbacks,
 * onResume moves it to the starting page, and each page change sets an activity result carrying
 * the position. A page view is logged only when a product summary arrived.
 */
package com.bridabex.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bridabex.android.dagger.DaggerHolder;
import com.bridabex.android.fragments.TouchViewPagerFragment;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.EventLog;
import com.bridabex.android.model.Image;
import com.bridabex.android.model.PaletteColors;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.bridabex_pdp.R;
import com.bridabex.android.bridabex_providers.PreferencesProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as data source and listener for the gallery fragment. Palette and scroll callbacks are
 * accepted but do nothing.
 */
public class ProductEnhanceActivity extends AppCompatActivity
        implements TouchViewPagerFragment.OnTouchPageChangeListener,
                   TouchViewPagerFragment.PaletteListener,
                   TouchViewPagerFragment.TouchViewPagerDataBinding {

    /**
     * Used both as the log tag and as the screen name in the app-view log.
     */
    private static final String TAG = ProductEnhanceActivity.class.getName();
    /**
     * This key and EXTRA_SELECTED_INDEX are read from the launching Intent and are also reused as
     * keys in the saved-instance Bundle.
     */
    public static final String EXTRA_IMAGES = "images";
    public static final String EXTRA_SELECTED_INDEX = "selected_index";

    private TouchViewPagerFragment content;

    /**
     * Result extra under which onTouchPageSelected returns the last selected page to the launching
     * activity.
     */
    public static final String PRODUCT_GALLERY_POSITION = "product-gallery-position";
    /**
     * Replaced in onCreate by whatever list the Intent or saved state holds, which is null when
     * that extra is missing.
     */
    private ArrayList<Image> mGalleryImages = new ArrayList<>();
    /**
     * The page selected on every resume. Only onCreate changes it.
     */
    private int mStartingIndex = 0;
    private ProductSummary mProductSummary;

    @Inject
    PreferencesProvider preferencesProvider;

    /**
     * Reads state before setContentView, so the values are ready when the fragment asks for images
     * and the product summary.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((DaggerHolder) getApplicationContext()).inject(this);

        // Applied before the layout is inflated, so the gallery is laid out full screen from the
        // first frame.
        hideSystemUI(getWindow().getDecorView());
        if (savedInstanceState == null) {
            // Defaults to page 0 when the caller passes no index.
            mStartingIndex = getIntent().getIntExtra(EXTRA_SELECTED_INDEX, 0);
            mGalleryImages =
                    (ArrayList<Image>) getIntent().getSerializableExtra(EXTRA_IMAGES);
            mProductSummary =
                    (ProductSummary) getIntent().getSerializableExtra("product");
        } else {
            // Restores the page saved by onSaveInstanceState, which is the page being viewed, not
            // the original starting index.
            mStartingIndex = savedInstanceState.getInt(EXTRA_SELECTED_INDEX);
            mGalleryImages =
                    (ArrayList<Image>) savedInstanceState.getSerializable(EXTRA_IMAGES);
            mProductSummary =
                    (ProductSummary) savedInstanceState.getSerializable("product");
        }

        setContentView(R.layout.activity_product_enhance);
        // Must follow setContentView. Before the layout is inflated the fragment does not exist,
        // and the lookup would return null, which onResume and onSaveInstanceState would then
        // dereference.
        content = (TouchViewPagerFragment) getSupportFragmentManager().findFragmentById(R.id.enhance_touch_view);

        // trackPageView reads fields of mProductSummary, so it runs only when a summary was
        // supplied.
        if (mProductSummary != null) {
            trackPageView();
        } else {
            Log.e(TAG, "ProductEnhanceActivity did not get a product object?");
        }

        AggregatedTracker.logAppViewWithScreenName(TAG, this, this.getClass().getName());

    }

    /**
     * Runs on every resume, so returning to this activity without it being recreated reselects
     * mStartingIndex.
     */
    @Override
    protected void onResume() {
        super.onResume();
        content.setSelectedPosition(mStartingIndex);
    }

    /**
     * Combines three flags: content laid out behind the system bars, a stable layout, and the
     * status bar hidden.
     */
    private void hideSystemUI(View view) {
        view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    public List<Image> getViewPagerImages() {
        return mGalleryImages;
    }

    @Override
    public ProductSummary getProductSummary() {
        return mProductSummary;
    }

    /**
     * Returns false for every message value.
     */
    @Override
    public boolean notifyTouchViewMotionEvent(int msg) {
        return Boolean.FALSE;
    }

    @Override
    public boolean viewPagerShouldClickThroughToEnhance() {
        return false;
    }

    /**
     * Image thumbnails in the page indicator appear only on extra-large screens.
     */
    @Override
    public boolean indicatorShouldShowImages() {
        return DeviceUtils.isXLargeScreen(this);
    }

    /**
     * Saves the fragment's current page under the selected-index key, so a recreated activity
     * opens on the page the user was viewing.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putSerializable("product", mProductSummary);
        outState.putInt(EXTRA_SELECTED_INDEX, content.getSelectedPosition());
        outState.putSerializable(EXTRA_IMAGES, mGalleryImages);
        super.onSaveInstanceState(outState);
    }

    private void trackPageView() {
        String pageName;
        pageName = mProductSummary.asin;
        // handle the case where the asin seems to have disappeared
        if (pageName == null) {
            pageName = mProductSummary.productId;
        }

        String pagePath = "Multiview*Pageview*/multiview/" +
                mProductSummary.productType + "/sku-" + pageName;
        AggregatedTracker.logZfcEvent(new EventLog(pagePath));
    }

    // Set the result when a user scrolls the gallery so that after they exit
    // the Enhance view they are in the correct gallery position
    @Override
    public void onTouchPageSelected(int position) {
        // Each call replaces the previous result, so the caller receives only the last page
        // selected.
        Intent result = new Intent();
        result.putExtra(PRODUCT_GALLERY_POSITION, position);

        setResult(RESULT_OK, result);
        Log.v(TAG, "Set result, item position is " + position);
    }

    /**
     * Palette colours are not used here.
     */
    @Override
    public void paletteReady(PaletteColors paletteColors) {

    }

    /**
     * Scroll progress is ignored, and only completed page selections matter.
     */
    @Override
    public void onTouchPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }
}
