/*
 * Routes product-screen actions to activities and fragments. It builds intents with the extras
 * each target screen takes, starts them from the given Activity, and shows the add-to-list bottom
 * sheet. The newer overloads convert their arguments, turning a ProductSummary into a Product or
 * CollectionsListItem, and call the older methods, so both interfaces share one path per action.
 * No state is kept between calls.
 */
package com.bridabex.android.providers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import com.bridabex.android.R;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.activities.ReviewCreationActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.activities.WebViewActivity;
import com.bridabex.android.fragments.AddToListBottomSheetFragment;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Product;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.SearchFilter;
import com.bridabex.android.model.collections.CollectionsListItem;
import com.bridabex.android.util.MyListsUtil;
import com.bridabex.android.util.NavigationPageType;
import com.bridabex.android.bridabex_providers.ProductActionsProvider;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Serves both product action interfaces: the older bridabex_providers one and the screens' one in
 * this package.
 */
public class ProductActionsProviderImpl implements ProductActionsProvider, com.bridabex.android.providers.ProductActionsProvider {
    /**
     * Starts the review form for a result, so the calling activity gets the outcome in
     * onActivityResult under request code 1150.
     */
    @Override
    public void startAddReviewActivity(Product product, String productID, String styleId, Activity context) {
        Intent intent = new Intent(context, ReviewCreationActivity.class);
        intent.putExtra("product", product);

        context.startActivityForResult(intent, 1150);
    }

    @Override
    public void startSearchForMoreFromBrand(final String brandId, final Activity context) {
        // Searches with a brandId filter holding just this one id, marked as a system filter
        // before it goes into the intent.
        SearchFilter brandFilter = new SearchFilter("brandId", new ArrayList<>(Collections.singletonList(brandId)));
        brandFilter.isSystemFilter = true;
        final Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("searchFilter", brandFilter);
        // NEW_TASK lets the search start in a task that matches its affinity instead of simply
        // stacking on the caller.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void startWebViewForSizing(String url, Activity activity) {
        Intent sizingWebViewIntent = new Intent(activity, WebViewActivity.class);
        // The url argument is a path appended directly to the base_secure_url string resource;
        // with "/sizing/123" the result is that resource's text followed by "/sizing/123", and no
        // separator is added.
        sizingWebViewIntent.putExtra("url", activity.getString(R.string.base_secure_url) + url);
        sizingWebViewIntent.putExtra("sizing", true);
        activity.startActivity(sizingWebViewIntent);
    }

    @Override
    public void showAddToListFragment(CollectionsListItem list, FragmentManager fragmentManager) {
        // show can throw IllegalStateException, for example once the activity's state has been
        // saved; the catch logs it under ProductActivity's tag and the sheet is simply not shown.
        try {
            AddToListBottomSheetFragment fragment = AddToListBottomSheetFragment.newInstance(list);
            fragment.show(fragmentManager, AddToListBottomSheetFragment.class.getName());
        } catch (IllegalStateException e) {
            Log.e(ProductActivity.class.getSimpleName(), "Couldn't open AddToListBottomSheetFragment: " + e.getLocalizedMessage(), e);
        }
    }

    @Override
    public void showListModifiedSnackbar(String listId, String name, boolean isPublic, Activity activity) {
        MyListsUtil.showListModifiedSnackbar(listId, name, isPublic, activity);
    }

    /**
     * Opens the review form for the product of a summary, as the older form does for a product.
     */
    @Override
    public void startAddReviewActivity(ProductSummary product, String styleId, String styleImageUrl, int cartCount,
                                       NavigationPageType navigationPageType, Activity context) {
        // Copies only asin, id, name and brand into a fresh Product; its other fields keep their
        // defaults.
        Product reviewProduct = new Product();
        reviewProduct.asin = product.asin;
        reviewProduct.productId = product.productId;
        reviewProduct.productName = product.productName;
        reviewProduct.brandName = product.brandName;
        startAddReviewActivity(reviewProduct, product.productId, styleId, context);
    }

    @Override
    public void startWebViewForIngredients(String htmlString, Activity context) {
        // Ingredients are shown the same way as any other html.
        startWebViewForHtml(htmlString, context);
    }

    /**
     * Shows the html in WebViewActivity as a data: url; null shows an empty page.
     */
    @Override
    public void startWebViewForHtml(String htmlString, Activity context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // Uri.encode percent-escapes the html so characters such as # or % cannot cut or corrupt
        // the data url; "<b>5%</b>" becomes "%3Cb%3E5%25%3C%2Fb%3E".
        intent.putExtra(WebViewActivity.EXTRA_URL, "data:text/html;charset=utf-8," + Uri.encode(htmlString == null ? "" : htmlString));
        context.startActivity(intent);
    }

    @Override
    public void startSearchForMoreFromBrand(String brandId, String brandName, Activity context) {
        // The search filters by brand id only, through the two-argument form.
        startSearchForMoreFromBrand(brandId, context);
    }

    @Override
    public void showAddToListFragment(ProductSummary compareProductItem, FragmentManager fragmentManager) {
        // Wraps the summary in a CollectionsListItem so the list-item overload does the work.
        showAddToListFragment(new CollectionsListItem(compareProductItem), fragmentManager);
    }
}
