/*
 * Binds search results from a SearchResponse into a RecyclerView grid. defaultViewBind in the
 * superclass fills each card first, and the adapter then hides the divider and size, shows or
 * hides the new label, and, for logged-in users, fetches heart data. Heart state and heart counts
 * come from stores on the io scheduler and are applied on the main thread, and every subscription
 * is collected in one UnSubscriber. The zoom level doubles as the view type. Tapping the heart
 * toggles its icon immediately and adds the product to, or removes it from, the favorites
 * collection through a shared CollectionsHelper.
 */
package com.bridabex.android.adapters;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.dortevia.sdk.DorteviaVar;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.helpers.CollectionsHelper;
import com.bridabex.android.helpers.ItemOnSublistHandler;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.MyListItemPayload;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.SearchResult;
import com.bridabex.android.model.collections.CollectionsListItem;
import com.bridabex.android.model.wrapper.SearchResponse;
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCProductService;
import com.bridabex.android.store.HeartsCounterStore;
import com.bridabex.android.store.HeartsStore;
import com.bridabex.android.store.model.HeartCountLookupKey;
import com.bridabex.android.store.model.HeartsLookupKey;
import com.bridabex.android.util.ProductUtil;
import com.bridabex.android.utils.BuildConfigUtil;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.subscribers.UnSubscriber;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchResultAdapterBridabex extends CardViewAdapter {
    /**
     * Default zoom level, used at construction and by zoomIn; zoomOut uses 3 instead.
     */
    public static final int DEFAULT_SPAN_COUNT = 2;
    private static final String TAG = SearchResultAdapterBridabex.class.getSimpleName();
    private static String salesEnabledConfig;

    private SearchResponse mSearchResponse;
    private ModifyListListener modifyListListener;

    @Inject
    CCListService listCloudService;
    @Inject
    CCProductService productCloudService;
    private UnSubscriber unSubscriber;

    private DorteviaVar<Boolean> hangerIconsForLists = new DorteviaVar<>("hangerIconsForLists", false);

    /**
     * Remote flag that gates the new-item label in onBindViewHolder; it defaults to true.
     */
    private DorteviaVar<Boolean> searchResultLabels = new DorteviaVar<>("searchResultLabels", true);

    /**
     * Field initializers run after the CardViewAdapter constructor returns, so this line and the
     * next rely on mResources being set by then. Each value is read once per adapter.
     */
    private Boolean heartsEnabled = FirebaseRemoteConfig.getInstance().getBoolean(mResources.getString(R.string.search_hearts_enabled));

    private String defaultFavCollectionName = mResources.getString(R.string.default_favorites_collection_name);
    private CollectionsHelper collectionsHelper = null;

    /**
     * Login state is captured once when the adapter is built, so signing in or out later does not
     * change which rows load hearts.
     */
    private boolean isLoggedIn = BridabexApplication.getAuthHandler().getBridabexAccount() != null;

    public SearchResultAdapterBridabex(Context context, SearchResponse searchResponse, ViewHolderViewClickListener listener) {
        super(context, listener);
        // Injection fills listCloudService and productCloudService before any row is bound and
        // uses them.
        BridabexApplication.compHolder().zAppComponent().inject(this);
        mSearchResponse = searchResponse;
        zoomInLevel = DEFAULT_SPAN_COUNT;
        salesEnabledConfig = context.getString(R.string.sales_enabled);
    }

    public void onMyListItemUpdated(MyListItemPayload payload) {
        if (mSearchResponse != null && mSearchResponse.getResults() != null) {
            for (int i = 0; i < mSearchResponse.getResults().size(); i++) {
                // Matches the payload's item ID against each result's style ID, refreshes only the
                // first matching row, and then returns.
                if (TextUtils.equals(mSearchResponse.getResults().get(i).toProductSummary().realmGet$styleId(), payload.getCollectionListItem().getItemID())) {
                    notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    public SearchResultAdapterBridabex(Context context, SearchResponse searchResponse, ViewHolderViewClickListener listener, ModifyListListener modifyListCallback) {
        this(context, searchResponse, listener);
        modifyListListener = modifyListCallback;
    }

    @Override
    public long getItemId(int position) {
        // Each ID comes from the result's hashCode, so results with the same hash share an ID.
        return getItem(position).hashCode();
    }

    @Override
    public int getItemCount() {
        return mSearchResponse != null && mSearchResponse.getResults() != null ? mSearchResponse.getResults().size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Because the zoom level is the view type, holders built at one zoom level are not
        // recycled for another.
        return zoomInLevel;
    }

    /**
     * Returns this so the call can be chained after construction. It replaces any listener given
     * to the four-argument constructor.
     */
    public SearchResultAdapterBridabex setAddToComparisonListCallback(ModifyListListener modifyListListener) {
        this.modifyListListener = modifyListListener;
        return this;
    }

    @Override
    @TargetApi(21)
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ViewHolder vh = (ViewHolder) holder;
        // A null product from the shared bind skips every step below.
        final ProductSummary productSummary = defaultViewBind(vh, position);
        if (productSummary != null) {

            if ("sixpmFlavor".equals("bridabexFlavor")) {
                vh.price.setText(productSummary.getPrice());
                vh.price.setTextColor(ProductUtil.getPriceTextColor(vh.price.getContext(), productSummary));
            }

            if (vh.divider != null) {
                vh.divider.setVisibility(View.GONE);
            }

            // load hearts if the icons are enabled.
            if (isLoggedIn && heartsEnabled && vh.saveToFavCollectionBtn != null) {
                // Needs a logged-in account, the remote-config flag and a heart button in this
                // row's layout.
                loadHearts(productSummary, vh, position, listCloudService);
            }

            if (vh.newIndicator != null && searchResultLabels.get()) {
                // A new item also hides the almost-out-of-stock label, so the two labels do not
                // show together. For an item that is not new, that label is left as the shared
                // bind set it.
                if (getItem(position).isNew) {
                    vh.newIndicator.setVisibility(View.VISIBLE);
                    vh.itemAlmostOOS.setVisibility(View.GONE);
                } else {
                    vh.newIndicator.setVisibility(View.GONE);
                }
            }

            if (vh.productSize != null) {
                vh.productSize.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Starts the count request first, then asks the hearts store whether this style is on a list,
     * and paints the filled or outline heart from the answer.
     */
    private void loadHearts(final ProductSummary productSummary, final ViewHolder vh, final int position, CCListService listCloudService) {
        loadHeartsCounter(productSummary, vh, position, productCloudService);

        HeartsStore heartsStore = new HeartsStore(listCloudService);
        HeartsLookupKey lookupKey = new HeartsLookupKey(mResources.getString(R.string.default_list_type), productSummary.getStyleId());
        addSubscription(heartsStore.get(lookupKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(privatePublic -> {
                    // By the time the result arrives, the holder may have been recycled for
                    // another row. A mismatched position drops the result rather than painting
                    // another product's heart.
                    if (vh.getAdapterPosition() != position) {
                        return;
                    }
                    // Null or empty IDs mean the item is on no list, so the outline heart is
                    // shown. Otherwise ItemOnSublistHandler decides whether one of the IDs is the
                    // favorites collection.
                    if (privatePublic != null && !CollectionUtils.isNullOrEmpty(privatePublic.getIds())) {
                        ItemOnSublistHandler itemOnSublistHandler = new ItemOnSublistHandler();
                        if (itemOnSublistHandler.isOnFavoritesList(privatePublic.getIds(), defaultFavCollectionName)) {
                            bindSaveToFavHeart(productSummary, vh, position, true);
                        } else {
                            bindSaveToFavHeart(productSummary, vh, position, false);
                        }
                    } else {
                        bindSaveToFavHeart(productSummary, vh, position, false);
                    }
                }, throwable -> Log.e(TAG, "Cannot getItemSubsetOnList", throwable)));
    }

    private void loadHeartsCounter(final ProductSummary productSummary, final ViewHolder viewHolder, final int position, CCProductService productCloudService) {

        // Any missing input or a negative position skips the count, and the button keeps whatever
        // text it had.
        if (productSummary != null && viewHolder != null && position >= 0 && productCloudService != null) {
            HeartsCounterStore store = new HeartsCounterStore(productCloudService);

            // listType is 1 unless BuildConfigUtil.is6pm() is true, in which case it is 2.
            int listType = (!BuildConfigUtil.is6pm() ? 1 : 2);
            HeartCountLookupKey lookupKey = new HeartCountLookupKey(mResources.getString(R.string.default_list_type), productSummary.getStyleId(), listType);
            addSubscription(store.get(lookupKey)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(map -> {
                        if (map != null && viewHolder.saveToFavCollectionBtn != null) {
                            int val = map.get(productSummary.getStyleId());
                            // A count above zero is shown, so 12 gives "12". Zero or less leaves
                            // the button text empty.
                            final String text = (val > 0 ? String.valueOf(val) : "");
                            viewHolder.saveToFavCollectionBtn.setText(text);
                        }
                    }, throwable -> Log.e(TAG, "Cannot retrieve item heart count", throwable)));
        }
    }

    /**
     * Swaps the response without notifying observers. getItem and getItemCount read the new
     * response on their next call.
     */
    public void setSearchResponse(SearchResponse searchResponse) {
        mSearchResponse = searchResponse;
    }

    /**
     * The UnSubscriber is created on first use and then collects every hearts subscription this
     * adapter starts.
     */
    public void addSubscription(Subscription subscription) {
        if (unSubscriber == null) {
            unSubscriber = new UnSubscriber();
        }
        unSubscriber.addSubscription(subscription);
    }

    private void bindSaveToFavHeart(final ProductSummary productSummary, final ViewHolder viewHolder, final int position, boolean isFavoritesIcon) {
        // here we resolve the icon (drawable resource ) that should show for each product.
        if (viewHolder.saveToFavCollectionBtn != null) {

            if (productSummary.getStyleId() != null) {
                viewHolder.saveToFavCollectionBtn.setVisibility(View.VISIBLE);

                // The chosen drawable ID is stored as the tag, so the click handler can read the
                // current state straight from the view.
                int icon = isFavoritesIcon ? R.drawable.ic_favorite_wrapper : R.drawable.ic_favorite_outline_gray_wrapper;

                viewHolder.saveToFavCollectionBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(viewHolder.saveToFavCollectionBtn.getContext(), icon), null, null, null);
                viewHolder.saveToFavCollectionBtn.setTag(icon);
                viewHolder.saveToFavCollectionBtn.startAnimation(AnimationUtils.loadAnimation(viewHolder.saveToFavCollectionBtn.getContext(), R.anim.quick_fade_in));

                viewHolder.saveToFavCollectionBtn.setOnClickListener(favImageBtnView -> {

                    // One CollectionsHelper is created on the first tap and shared by all rows
                    // afterward.
                    if (collectionsHelper == null) {
                        collectionsHelper = new CollectionsHelper(listCloudService, mResources.getString(R.string.default_favorites_collection_name));
                    }

                    Log.v(TAG, "Clicked Add To Favorites!" + String.valueOf(favImageBtnView));

                    // The tag holds an Integer resource ID, and its string form is compared with
                    // the filled heart's ID. If they match, the icon flips to outline and the
                    // product is removed from favorites; otherwise it flips to filled and the
                    // product is added. The icon changes before the collection call is made.
                    if (viewHolder.saveToFavCollectionBtn.getTag().toString().equals(String.valueOf(R.drawable.ic_favorite_wrapper))) {
                        viewHolder.saveToFavCollectionBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(viewHolder.saveToFavCollectionBtn.getContext(), R.drawable.ic_favorite_outline_gray_wrapper), null, null, null);
                        viewHolder.saveToFavCollectionBtn.setTag(R.drawable.ic_favorite_outline_gray_wrapper);

                        collectionsHelper.removeItemFromFavCollection(productSummary);

                    } else {
                        viewHolder.saveToFavCollectionBtn.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(viewHolder.saveToFavCollectionBtn.getContext(), R.drawable.ic_favorite_wrapper), null, null, null);
                        viewHolder.saveToFavCollectionBtn.setTag(R.drawable.ic_favorite_wrapper);

                        collectionsHelper.addItemToFavCollection(productSummary);
                    }
                });
            }
        }
    }


    @Override
    public SearchResult getItem(int position) {
        return mSearchResponse != null && mSearchResponse.getResults() != null ? mSearchResponse.getResults().get(position) : null;
    }

    public void notifyItemChanged(ProductSummary updatedProduct) {
        if (mSearchResponse != null && mSearchResponse.getResults() != null) {
            for (int i = 0; i < mSearchResponse.getResults().size(); i++) {
                // Unlike onMyListItemUpdated, this matches on product ID and refreshes every
                // matching row, not just the first.
                if (TextUtils.equals(mSearchResponse.getResults().get(i).productId, updatedProduct.realmGet$productId())) {
                    notifyItemChanged(i);
                }
            }
        }
    }

    private void animateAddToList(final View parent) {
        if (parent != null) {
            parent.setHasTransientState(true);
        }
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1.05f);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1.05f);
        ObjectAnimator scaleUp = ObjectAnimator.ofPropertyValuesHolder(parent, pvhX, pvhY);
        scaleUp.setDuration(100);
        scaleUp.setInterpolator(new AccelerateInterpolator());

        pvhX = PropertyValuesHolder.ofFloat("scaleX", 1);
        pvhY = PropertyValuesHolder.ofFloat("scaleY", 1);
        ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(parent, pvhX, pvhY);
        scaleDown.setDuration(500);
        scaleDown.setInterpolator(new BounceInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (parent != null) {
                    parent.setHasTransientState(false);
                }
            }
        });
        animatorSet.play(scaleDown).after(scaleUp);
        animatorSet.start();
    }

    /**
     * Zoom in the grid
     */
    public void zoomIn() {
        // Only the field changes. Rows pick up the new view type when they are next rebound.
        if (this.zoomInLevel != DEFAULT_SPAN_COUNT) {
            this.zoomInLevel = DEFAULT_SPAN_COUNT;
        }
    }

    /**
     * Zoom out the grid
     */
    public void zoomOut() {
        if (this.zoomInLevel != 3) {
            this.zoomInLevel = 3;
        }
    }

    /**
     * Set a zoom level for the adapter
     *
     * @param zoomLevel Zoom Level
     */
    public void setZoomLevel(int zoomLevel) {
        // Any value is accepted and used directly as the view type.
        this.zoomInLevel = zoomLevel;
    }

    /**
     * Callback stored by the four-argument constructor or setAddToComparisonListCallback, for taps
     * that modify a list.
     */
    public interface ModifyListListener {
        void onModifyListTapped(CollectionsListItem listItem, int position);
    }
}
