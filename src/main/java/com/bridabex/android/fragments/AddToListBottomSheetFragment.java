/*
 * A bottom sheet lists the user's cloud lists for one product and lets a tap add the product to a
 * list, remove it, or first create a new list. setupDialog reads the product from the arguments,
 * starts paged loading through getAllCloudLists and inflates the sheet. Each loaded list is paired
 * with the product's list memberships, and once every list up to the last page is paired,
 * bindListsIfAllLoaded fills the recycler with those lists plus a final "Create New List" row. If
 * no loaded list had a predefined title, ListMigrationHelper is first started with the lists from
 * myListsDAO. Adds and removes go through CollectionsHelper, post EventBus events, log analytics
 * and dismiss the sheet, and all Rx subscriptions are cancelled in onStop.
 */
package com.bridabex.android.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mparticle.MParticle;
import com.dortevia.sdk.Dortevia;
import com.bridabex.android.R;
import com.bridabex.android.activities.BaseActivity;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.event.AddToListEvent;
import com.bridabex.android.event.RemoveFromListEvent;
import com.bridabex.android.helpers.CollectionsHelper;
import com.bridabex.android.helpers.ItemOnSublistHandler;
import com.bridabex.android.helpers.ListMigrationHelper;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.MyListItemPayload;
import com.bridabex.android.model.collections.CollectionsList;
import com.bridabex.android.model.collections.CollectionsListItem;
import com.bridabex.android.realm.impl.MyListsDAO;
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;
import com.bridabex.android.store.ListStore;
import com.bridabex.android.store.model.ListsLookupKey;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions;
import com.bridabex.android.utils.subscribers.UnSubscriber;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddToListBottomSheetFragment extends BottomSheetDialogFragment implements NewListDialogFragment.CreateNewListListener, MemSafeSubscriptions {

    private final String TAG = AddToListBottomSheetFragment.class.toString();
    /**
     * Incremented once for each complete list-and-membership pair; binding waits until it equals
     * totNumList.
     */
    private int migrationListTracker = 0; // counter to determine when last list is retrieved
    /**
     * Grows by each page's size, so before the last page arrives it is only a partial total, which
     * is why lastPageLoaded is also checked.
     */
    private int totNumList = 0; // total number of lists that exist in Cloud
    private boolean migrated = false; // indicator that migration has occurred or is in progress
    /**
     * Written upstream of observeOn and read on the main thread in bindListsIfAllLoaded.
     */
    private volatile boolean lastPageLoaded = false; // set once the page without a next-page token arrives
    /**
     * bindListsIfAllLoaded runs after every pair and again on completion, so this flag keeps the
     * rows from being built twice.
     */
    private boolean listsBound = false; // set once the sheet rows have been built

    @BindView(R.id.list_selection_recycler) RecyclerView listSelectionRecycler;

    @Inject MyListsDAO myListsDAO;
    @Inject CCListService listCloudService;

    /**
     * Created lazily the first time an item is added to or removed from a list.
     */
    private CollectionsHelper collectionsHelper = null;

    /**
     * Created by the first addSubscription and shared by all later loads and creates.
     */
    private UnSubscriber unSubscriber;

    /**
     * Read from the arguments in setupDialog; loading, binding and every add or remove dereference
     * it.
     */
    private CollectionsListItem mCompareProductItem;
    /**
     * listData is what the recycler shows, and it is filled from listDataTemp only once every list
     * has been paired.
     */
    private ObservableArrayList<CollectionsList> listData = new ObservableArrayList<>();
    private ObservableArrayList<CollectionsList> listDataTemp = new ObservableArrayList<>();

    private BottomSheetBehavior.BottomSheetCallback bottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback()  {
        @Override
        public void onSlide(View bottomSheet, float slideOffset) { }

        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // 5 is the hidden state named in the inline note, so swiping the sheet away also
            // dismisses the fragment.
            if (newState == 5/*BottomSheetBehavior.STATE_HIDDEN*/) {
                dismiss();
            }
        }
    };

    public AddToListBottomSheetFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so that myListsDAO and listCloudService are set
        // before any later lifecycle step needs them.
        BridabexApplication.compHolder().zAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }

    public static AddToListBottomSheetFragment newInstance(CollectionsListItem item) {
        Bundle args = new Bundle();
        AddToListBottomSheetFragment addToListBottomSheetFragment = new AddToListBottomSheetFragment();
        args.putSerializable("product", item);
        addToListBottomSheetFragment.setArguments(args);

        // The item must be non-null and have a product summary, because its asin and product id
        // are read for this event when the sheet is created.
        AggregatedTracker.logEvent("Modify List Button Clicked", "My Lists",
                TrackerHelper.getProductIdentifierMap(item.getProductSummary().realmGet$asin(), item.getProductSummary().realmGet$productId()),
                MParticle.EventType.Navigation);
        return addToListBottomSheetFragment;
    }

    /**
     * Posts the add events and logs analytics for an item added to a list
     */
    public void addItemAnalytics(CollectionsList list, CollectionsListItem addedItem){
        MyListItemPayload myListItemPayload = new MyListItemPayload("add", list.getListName(),addedItem);
        // Posted sticky, so subscribers that register after this still receive the add payload.
        EventBus.getDefault().postSticky(myListItemPayload);
        AggregatedTracker.logEvent("Item added to List", "My Lists", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, list.getListName()),
                MParticle.EventType.Navigation);
        // finishAddToComparison already calls dismiss, so the list itself is posted after the
        // sheet has been asked to close.
        finishAddToComparison(list);
        EventBus.getDefault().post(list);
    }

    @Override
    public void addSubscription(Subscription subscription) {
        if(unSubscriber == null) {
            unSubscriber = new UnSubscriber();
        }
        unSubscriber.addSubscription(subscription);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancels any list load or list creation still running when the sheet stops.
        if(unSubscriber != null) {
            unSubscriber.unsubscribe();
        }
    }


    @Override
    public void onCreateListName(final String newListName) {
        // A null name does nothing; otherwise a list of the default type is created, and the
        // product is added to it once the response arrives.
        if (newListName != null) {
            CollectionsList.NewListData newList = new CollectionsList.NewListData(getString(R.string.default_list_type), newListName);
            addSubscription(listCloudService.createNewList(newList)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(r-> {
                        // The response is turned into a local CollectionsList so it can go through
                        // the same add-and-report path as a tapped row.
                        if (r != null) {
                            CollectionsList list = new CollectionsList(r.getName(), r.getListId());
                            if(collectionsHelper == null){
                                collectionsHelper = new CollectionsHelper(listCloudService, getString(R.string.default_favorites_collection_name));
                            }
                            collectionsHelper.addItemToList(list, mCompareProductItem);
                            addItemAnalytics(list, mCompareProductItem);
                        }

                    }, throwable -> { handleListError(throwable); }));
        }
    }

    private void addToNewList() {
        FragmentManager manager = getFragmentManager();
        Fragment prev = manager.findFragmentByTag(NewListDialogFragment.class.getName());
        // Removes any existing dialog with the same tag before showing a new one, so two new-list
        // dialogs are not stacked.
        if (prev != null) {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.remove(prev);
            transaction.commit();
        }

        NewListDialogFragment addToNewColDialog = new NewListDialogFragment();
        // onCreateListName on this fragment receives the name the user enters.
        addToNewColDialog.setOnSaveListener(this);
        addToNewColDialog.show(manager, NewListDialogFragment.class.getName());
    }

    private void removeFromListAnalytics(CollectionsList list) {
        // The delete payload carries a new item built only from the product summary, while
        // RemoveFromListEvent carries the original item.
        CollectionsListItem mlistItem = new CollectionsListItem(
                mCompareProductItem.getProductSummary());
        MyListItemPayload myListItemPayload = new MyListItemPayload("delete", list.getListName(), mlistItem);
        EventBus.getDefault().postSticky(myListItemPayload);

        EventBus.getDefault().postSticky(new RemoveFromListEvent(list, mCompareProductItem));
        TrackerHelper.logRemoveItemFromList(mCompareProductItem, list.getListName());
        Dortevia.logEvent("My Lists: Item removed from List");
        dismiss();
    }

    /**
     * Posts a sticky AddToListEvent, logs the add and closes the sheet; addItemAnalytics calls it
     * after its own payload and tracking.
     */
    public void finishAddToComparison(CollectionsList list) {
        EventBus.getDefault().postSticky(new AddToListEvent(list, mCompareProductItem));
        TrackerHelper.logAddItemToList(mCompareProductItem, list.getListName());
        Dortevia.logEvent("My Lists: Item added to List");
        dismiss();
    }

    /**
     * Loads one page of lists per call and recurses while a next-page token exists. Each page adds
     * its size to totNumList, and each list is paired with the product's item subset. The sheet is
     * built only after the last page has arrived and migrationListTracker equals totNumList. Example: one page of 4 lists gives a
     * total of 4, and the fourth paired result builds the view.
     */
    public void getAllCloudLists(String nextPage, final Dialog dialog) {
        // A null nextPage asks for the first page.
        ListsLookupKey key = new ListsLookupKey(getString(R.string.default_list_type), nextPage);
        addSubscription(new ListStore(listCloudService).get(key)
                .flatMapIterable(result -> {
                    totNumList = totNumList + result.getLists().size();
                    // Each further page starts its own subscription, so pages can arrive in
                    // parallel. Example with pages of 3 and 2 lists: after page one the total is 3
                    // but the flag is unset, so three pairs do not bind; page two raises the total
                    // to 5 and sets the flag, and the fifth pair binds.
                    if (result.getNextPageToken() != null){
                        getAllCloudLists(result.getNextPageToken(), dialog);
                    } else {
                        lastPageLoaded = true;
                    }
                    return result.getLists();
                }
                )
                .flatMap(list -> listCloudService.getItemSubsetOnList(getResources().getString(R.string.default_list_type),
                        mCompareProductItem.getProductSummary().getStyleId()), (list, subList) -> new Pair<>(list, subList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((e) -> {
                    // Only complete pairs are counted toward migrationListTracker.
                    if ((e.first != null) && (e.second != null)) {
                        migrationListTracker++;
                        CollectionsList.CollectionsListResponse list = e.first;
                        ItemOnSublistHandler sublist = e.second;
                        CollectionsList tempCollectionsList = new CollectionsList(list.getName(), list.getListId());
                        if (sublist.getIds() != null) {
                            for (ItemOnSublistHandler.itemsOnListResponse curItemOnList : sublist.getIds()) {
                                // Keeps only the item ids whose membership belongs to this list.
                                if (curItemOnList.getListId().equals(list.getListId())) {
                                    // The "Hearts" list gets no ids when the remote-config flag is
                                    // off.
                                    if (!(tempCollectionsList.getName().equals("Hearts") && isHeartsEnabled()==false)) {
                                        tempCollectionsList.addToListIDs(curItemOnList.getItemId());
                                    }
                                }
                            }
                        }
                        // A hidden "Hearts" list is still counted above, so leaving it out does
                        // not hold up binding.
                        if (!(tempCollectionsList.getName().equals("Hearts") && isHeartsEnabled()==false)) {
                            // Inserting at index 0 puts the most recently paired list first.
                            listDataTemp.add(0, tempCollectionsList);
                        }
                        // A predefined title means the lists were migrated before, so migration is
                        // skipped at bind time.
                        if (TrackerHelper.isPredefinedListTitle(tempCollectionsList.getName())) { // If this is true, list is already migrated
                            migrated = true;
                        }

                        bindListsIfAllLoaded();
                    }
                }, throwable -> { handleListError(throwable); }, () -> bindListsIfAllLoaded()));
    }

    private void bindListsIfAllLoaded() {
        // Binds only once, only after the last page has arrived, and only when every counted list
        // has been paired.
        if (!listsBound && lastPageLoaded && migrationListTracker == totNumList) { // Condition for final list
            listsBound = true;
            if (migrated == false) {
                // The host activity must be a BaseActivity, or this cast throws.
                ListMigrationHelper migrationHelper = new ListMigrationHelper(listCloudService, getString(R.string.default_list_type), (BaseActivity) requireActivity());
                migrationHelper.startListMigration(myListsDAO.getLists());
                migrated = true; // Ensures migration isn't started again by this fragment
            }
            listData.addAll(listDataTemp);
            // Must stay last: the "h.dummyList" id routes clicks to addToNewList, and onBind gives
            // the final position the add icon.
            listData.add(new CollectionsList("Create New List", "h.dummyList"));
            bindLists(listData);
        }
    }

    private Boolean isHeartsEnabled(){
        // Reads a remote-config boolean whose key is a string resource.
        return FirebaseRemoteConfig.getInstance().getBoolean(getString(R.string.search_hearts_enabled));
    }

    private void handleListError(Throwable throwable) {
        Log.e(TAG, "Cannot retrieve list data: " + throwable.getLocalizedMessage(), throwable);
        // Posted sticky, so the error snackbar can still be shown by a subscriber after this sheet
        // has been dismissed.
        EventBus.getDefault().postSticky(new SnackBarUtil.SnackbarEvent.Builder(R.string.message_error_loading_my_list).duration(0).build());
        dismiss();
    }

    private void setupView(Dialog dialog) {
        View view = View.inflate(getContext(), R.layout.bottom_sheet_list_selection, null);
        dialog.setContentView(view);
        ButterKnife.bind(this, view);
        listSelectionRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The content's parent is expected to be the sheet inside a CoordinatorLayout; otherwise
        // the layout-params cast throws.
        View bottomSheet = (View) view.getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
            bottomSheetBehavior.setBottomSheetCallback(bottomSheetBehaviorCallback);

            // Only in landscape is the sheet fully expanded, with a peek height taken from
            // resources.
            if(DeviceUtils.isInLandscape(getContext())) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetBehavior.setPeekHeight(getResources().getInteger(R.integer.add_to_list_peak_height));
            }
        }
    }


    @Override
    public void setupDialog(Dialog dialog, int style) {
        mCompareProductItem = (CollectionsListItem) getArguments().getSerializable("product");
        // Loading starts before the view is inflated, but results are delivered later on the main
        // thread, after setupView has bound listSelectionRecycler.
        getAllCloudLists(null, dialog);
        setupView(dialog);
    }


    private void bindLists(ObservableArrayList<CollectionsList> listData) {
        BaseAdapter.with(listData)
                .map(CollectionsList.class, R.layout.item_list_selection, 99)
                .onClickListener((listItem, viewInstance, position) -> {
                    if(collectionsHelper == null) {
                        collectionsHelper = new CollectionsHelper(listCloudService, getString(R.string.default_favorites_collection_name));
                    }
                    if (listItem.getListId().equals("h.dummyList")) {
                        addToNewList();
                    } else {
                        // Tapping a list toggles membership, with the product's style id deciding
                        // whether it is removed or added; either path dismisses the sheet.
                        if (listItem.isItemInList(mCompareProductItem.getProductSummary().realmGet$styleId())) {
                            collectionsHelper.removeItemFromList(listItem, mCompareProductItem);
                            removeFromListAnalytics(listItem);
                        } else {
                            collectionsHelper.addItemToList(listItem, mCompareProductItem);
                            addItemAnalytics(listItem, mCompareProductItem);
                        }
                    }
                })
                .onBindListener((listItem, viewInstance, position, oldItem, changeType) -> {
                    // The last row shows the add icon; every other row shows whether the product
                    // is already in that list.
                    int drawableResource = position == listData.size() - 1 ? R.drawable.ic_add_grey_wrapper : getListIconForState(listItem.isItemInList(mCompareProductItem.getProductSummary().realmGet$styleId()));
                    TextView listTextView = viewInstance.findViewById(R.id.item_compare_list);
                    listTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getActivity(), drawableResource), null, null, null);

                })
                .into(listSelectionRecycler);
    }

    private int getListIconForState(boolean inTheList) {
        return inTheList ? R.drawable.ic_saved_to_list_grey_wrapper : R.drawable.ic_list_grey_wrapper;
    }


}
