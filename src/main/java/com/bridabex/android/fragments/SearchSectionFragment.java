/*
 * Base fragment for a section that loads products for a search and shows them under a banner in a
 * horizontal list. A lookup key is built from the search path and include parameters and passed to
 * the injected SearchStore on an io thread. Results come back on the main thread to
 * bindSearchResult, which refreshes the current list in place when it can or else builds a new
 * adapter. Errors, null results and empty results hide the banner and the list.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.homeWidgets.WidgetUtil;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.model.SearchData;
import com.bridabex.android.retrofit.service.patron.builder.SearchPathBuilder;
import com.bridabex.android.store.SearchStore;
import com.bridabex.android.store.model.SearchLookupKey;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.KillSwitchUtilKt;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.util.MeasureUtils;
import com.bridabex.android.views.BannerButtonView;
import com.bridabex.android.views.decoration.LeftOffsetFirstItemDecoration;

import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class SearchSectionFragment extends BaseFragment {

    private static final String TAG = SearchSectionFragment.class.toString();

    @Inject
    SearchStore searchStore;

    /**
     * Never assigned in this class. When it is set, onDestroyView unbinds it.
     */
    protected Unbinder unbinder;

    @BindView(R.id.section_banner_view)
    BannerButtonView titleBannerView;

    @BindView(R.id.section_linear_list_view)
    RecyclerView searchResultsView;

    @BindView(R.id.search_section_background_image)
    ImageView backgroundImageView;

    @BindView(R.id.section_background)
    View backgroundView;

    protected OnProductClickListener onProductClickListener;

    /**
     * The last list given to an adapter, kept so later results can try to update it in place.
     */
    private ObservableArrayList<ProductSummary> data;

    /**
     * While this is null, getResultsForSearchData returns at once.
     */
    protected Integer sectionIndex = null;

    private BaseDialogFragment mPreviewDialog;

    public SearchSectionFragment() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        BridabexApplication.compHolder().zAppComponent().inject(this);
        // A listener that is already set is kept. Otherwise one is made for the current activity.
        if (onProductClickListener == null) {
            onProductClickListener = new OnProductClickListener(getActivity());
        }
    }

    void getResultsForSearchData(SearchData searchData, boolean reset) {

        if(sectionIndex == null){
            return;
        }
        SearchPathBuilder searchPathBuilder = new SearchPathBuilder();

        String path = searchPathBuilder.getSearchPath(searchData);
        Map<String, String> includes = searchPathBuilder.getIncludeParams();

        SearchLookupKey searchLookupKey = new SearchLookupKey(path, includes);
        // The store call runs on the io scheduler and the callbacks run on the main thread, where
        // the views may be touched. A null response or null results list is passed to
        // onSearchError with a null throwable. Results that arrive after the fragment is detached
        // are dropped.
        addSubscription(searchStore.get(searchLookupKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(searchResponse -> {
                            if (searchResponse == null || searchResponse.getResults() == null) {
                                onSearchError(null);
                            } else {
                                if (isAdded()) {
                                    bindSearchResult(searchResponse.getResults(), searchResultsView, false);
                                }
                            }
                        },
                        this::onSearchError
                ));
    }

    /**
     * With random true the key is a random int as text, so calls rarely repeat. Otherwise a class
     * named FooSection with index 2 gives "FooSection2", and with no index it gives
     * "FooSectionnull".
     */
    protected String getCacheKey(boolean random) {

        if (random) {
            return "" + new Random().nextInt();
        } else {
            return this.getClass().getSimpleName() + sectionIndex;
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mPreviewDialog != null) {
            mPreviewDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }


    /**
     * Views are hidden only while the fragment is added and both views are bound. An error that
     * arrives after the views are cleared only logs.
     */
    protected void onSearchError(Throwable throwable) {
        // throwable is null in error case of a NULL SearchResponse
        if (throwable != null) {
            Log.e(TAG, "An error occurred while searching", throwable);
        }

        if (isAdded() && titleBannerView != null && searchResultsView != null) {
            titleBannerView.setVisibility(View.GONE);
            searchResultsView.setVisibility(View.GONE);
        }
    }

    protected void bindSearchResult(List<? extends ProductSummaryTransformable> products, RecyclerView recyclerView, boolean sideScroll) {

        if (recyclerView == null) {
            Log.e(TAG, "RecyclerView is null");
            return;
        }

        ObservableArrayList<ProductSummary> incomingProducts = ProductSummary.toProductSummaries(products);

        // A true result returns here, leaving the current adapter and the view visibility
        // untouched.
        if (WidgetUtil.tryRefreshObservableData(this.data, incomingProducts)) {
            Log.i(TAG, "Data updated via Observable collection. Adapter recreation avoided!");
            return;
        }

        this.data = incomingProducts;

        // An empty list hides the banner and list fields, not the recyclerView argument.
        if(data.size() == 0){
            titleBannerView.setVisibility(View.GONE);
            searchResultsView.setVisibility(View.GONE);
            return;
        }

        if (titleBannerView != null) {
           AnimatorUtils.fadeViewIn(titleBannerView);
        }

        if (searchResultsView != null) {
           AnimatorUtils.fadeViewIn(searchResultsView);
        }

        // With sideScroll, a left offset for the first item is read in dp from resources and
        // converted to pixels.
        if (sideScroll) {
            recyclerView.addItemDecoration(new LeftOffsetFirstItemDecoration(MeasureUtils.dpToPixels(
                    getResources().getInteger(R.integer.home_symphony_content_left_margin), getActivity())));
        }

        // Each product tap goes first to onProductClickListener. It is then logged with the banner
        // title, asin, product id and position.
        BaseAdapter.with(data, 4).map(ProductSummary.class, KillSwitchUtilKt.getCardLayoutMini(getContext())).onClickListener((data, v, p) -> {
            onProductClickListener.onClick(data, v, p);

            AggregatedTracker.logEvent("Hero Product Clicked", "Home",
                    TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.CONTEXTUAL_ACTION_INFO,
                            TrackerHelper.getProductContextInfo(titleBannerView.getTitle(), data.realmGet$asin(), data.realmGet$productId(), p)),
                    MParticle.EventType.Navigation);
        }).
                into(recyclerView);
    }
}
