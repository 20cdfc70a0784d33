/*
 * Shows the user's collection lists in a vertical recycler view, loading them page by page from
 * CCListService and fetching each list's items before a list is shown. getLists with no list walks
 * the pages of lists, and with a list it walks that list's item pages, calling itself for each
 * further page. The counters allListSize and listTrackerCount, with allListPagesCounted, decide
 * when every counted list has answered. At that point a one-time migration of the lists held by
 * MyListsDAO runs and the empty state is refreshed. A selection mode lets the user delete lists,
 * and a sticky MyListItemPayload event, received only while the activity is resumed, clears and
 * reloads everything.
 */
package com.bridabex.android.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mparticle.MParticle
import com.dortevia.sdk.Dortevia
import com.bridabex.android.BridabexApplication
import com.bridabex.android.R
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.event.BaseEventHandler
import com.bridabex.android.fragments.RecyclerViewFragment
import com.bridabex.android.helpers.CollectionsHelper
import com.bridabex.android.helpers.ListMigrationHelper
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.listeners.MultiSelectionRealmListListener
import com.bridabex.android.listeners.OnProductClickListener
import com.bridabex.android.log.Log
import com.bridabex.android.model.MyListItemPayload
import com.bridabex.android.model.collections.CollectionsList
import com.bridabex.android.model.collections.CollectionsListItem
import com.bridabex.android.realm.impl.MyListsDAO
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.SlideInUpItemAnimator
import com.bridabex.android.utils.LayoutManagerBuilder
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions
import java.io.Serializable
import java.util.ArrayList
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The activity passes itself to the adapter as both the selection-mode click listener and the
 * deletion listener, so menu deletes end in onItemsDeleted below.
 */
class MyListsActivity : BaseCartActivity(true, false), BaseAdapter.OnItemDeletedListener<CollectionsList>, BaseAdapter.SelectionModeOnClickListener<CollectionsList>, MemSafeSubscriptions {

    private val TAG = MyListsActivity::class.toString()
    private val OUTSTATE_SELECTED_ITEMS = "selected-items"
    private val OUTSTATE_LIST_ITEMS = "list-items"
    /**
     * The adapter binds to this exact instance, so any replacement from saved state must happen
     * before the adapter is built in onCreate.
     */
    private var listData: ObservableArrayList<CollectionsList> = ObservableArrayList()
    private var adapter: BaseAdapter<CollectionsList>? = null
    private var onBindListener: MultiSelectionRealmListListener? = null
    private val eventHandler = EventHandler(this)
    private var collectionsHelper: CollectionsHelper? = null
    private var listMigrationHelper: ListMigrationHelper? = null
    /**
     * Restored from saved state and handed to the adapter as its initial selection.
     */
    private var selectedList: MutableList<CollectionsList> = mutableListOf()
    /**
     * Counts item responses for lists found by the list-paging branch of getLists, including
     * responses whose items are null, so it can reach allListSize.
     */
    private var listTrackerCount: Int = 0
    /**
     * Sum of the lists on all pages, updated inside flatMapIterable on the io scheduler and read
     * on the main thread.
     */
    @Volatile private var allListSize: Int = 0
    /**
     * Becomes true once a page of lists arrives without a nextPageToken, and is reset only when
     * the first page is requested.
     */
    @Volatile private var allListPagesCounted: Boolean = false
    /**
     * Set when a predefined list title is loaded or after migration starts; migration runs only
     * while this is false, so it runs at most once per activity instance.
     */
    private var migrated: Boolean = false
    /**
     * Items-page token from the latest items response; it is cleared after follow-up paging
     * starts, so a later list does not reuse it.
     */
    private var nextPageToken: String? = null

    lateinit var recyclerViewFragment: RecyclerViewFragment

    @Inject
    lateinit var ccListService: CCListService

    @Inject
    lateinit var mCompareProductItemsListDAO: MyListsDAO

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so the lateinit services are ready when getLists
        // runs further down.
        BridabexApplication.compHolder().zAppComponent().inject(this)
        super.onCreate(savedInstanceState)

        // When an auth handler exists but has no account, initial login is started, and loading
        // continues without waiting for it.
        BridabexApplication.getAuthHandler()?.apply { if (bridabexAccount == null) BridabexApplication.getAuthHandler().doInitialLogin(this@MyListsActivity)  }

        setContentView(R.layout.activity_recycler_view_fragment)

        this@MyListsActivity.let {
            AggregatedTracker.logAppViewWithScreenName("My Lists",it,javaClass.name)
            Dortevia.logEvent("My Lists: Lists viewed")
        }

        allListSize = 0
        listTrackerCount = 0

        recyclerViewFragment = supportFragmentManager.findFragmentById(R.id.fragment_recycler_view) as RecyclerViewFragment

        val recyclerView = recyclerViewFragment.recyclerView

        LayoutManagerBuilder(recyclerView)
                .animator(SlideInUpItemAnimator(recyclerView))
                .nestedScrollingEnabled(true)
                .orientation(RecyclerView.VERTICAL)
                .build(LinearLayoutManager::class.java)

        recyclerViewFragment.emptyTextView?.apply { setText(getString(R.string.my_lists_empty)) }

        updateToolbar()

        if(onBindListener == null) {
            onBindListener = MultiSelectionRealmListListener(this@MyListsActivity)
        }

        // Saved list data is reused without a network call, and a fetch happens only when no lists
        // were saved.
        if (savedInstanceState != null) {

            if(savedInstanceState.containsKey(OUTSTATE_SELECTED_ITEMS)) {
                selectedList = savedInstanceState.getSerializable(OUTSTATE_SELECTED_ITEMS) as ArrayList<CollectionsList>
            }

            if(savedInstanceState.containsKey(OUTSTATE_LIST_ITEMS)) {
                // The saved value may come back as an ObservableArrayList or a plain ArrayList;
                // the plain one is copied into the existing observable list.
                if(savedInstanceState.getSerializable(OUTSTATE_LIST_ITEMS) is ObservableArrayList<*>) {
                    listData = savedInstanceState.getSerializable(OUTSTATE_LIST_ITEMS) as ObservableArrayList<CollectionsList>
                }
                else {
                    listData.addAll(savedInstanceState.getSerializable(OUTSTATE_LIST_ITEMS) as ArrayList<CollectionsList>)
                }
            }
            else {
                getLists(null, null)
            }

        } else {
            getLists(null, null)
        }

        // Built after the restore above so it binds to the final listData and the restored
        // selectedList.
        adapter = BaseAdapter.with(listData, 79)
                .map(CollectionsList::class.java, R.layout.my_lists_list)
                .onClickListener { list, view, i ->
                    val intent = Intent(this@MyListsActivity, MyListItemsActivity::class.java)
                    intent.putExtra("listName", list.listName)
                    intent.putExtra("listId",list.id)
                    startActivity(intent)
                    AggregatedTracker.logEvent("List Clicked", "My Lists", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, list.listName), MParticle.EventType.Navigation)
                }
                .selectionModeClickListener(this@MyListsActivity)
                .onBindListener(onBindListener)
                .enableSelectionMode(mToolbar)
                .selectedItems(selectedList)
                .into(recyclerView)

        recyclerView.itemAnimator = SlideInUpItemAnimator(recyclerView)

        // Used only by onItemsDeleted to empty or delete lists on the service.
        collectionsHelper = CollectionsHelper(ccListService,getString(R.string.default_favorites_collection_name))

        recyclerViewFragment.setRecyclerViewShown(true, false)

    }

    override fun onSaveInstanceState(outState: Bundle) {

        // Only non-empty selections and lists are saved, and a saved list lets onCreate skip
        // reloading.
        if(!adapter?.selectedItems.isNullOrEmpty()) {
            outState.putSerializable(OUTSTATE_SELECTED_ITEMS, adapter?.selectedItems as Serializable)
        }

        if(!listData.isNullOrEmpty()) {
            outState.putSerializable(OUTSTATE_LIST_ITEMS, listData as Serializable)
        }

        super.onSaveInstanceState(outState)
    }

    /**
     * With list null it fetches one page of lists (a null token means the first page) and the
     * first items page of each list; with a list it fetches a further items page and appends to
     * that list.
     */
    private fun getLists(list: CollectionsList?, nxtPageToken: String?) {

        if(list==null) {
            if(nxtPageToken == null) {
                allListPagesCounted = false
            }
            addSubscription(ccListService
                    .getLists(getString(R.string.default_list_type),nxtPageToken)
                    .flatMapIterable { data ->
                        allListSize += data.lists?.size ?: 0
                        if(data.nextPageToken != null) {
                            getLists(null, data.nextPageToken)
                        } else {
                            allListPagesCounted = true
                        }
                        data.lists
                    }.flatMap ({
                        ccListService.getListItems(it.listId,null)
                    },
                            { response, handler ->
                                Pair(response, handler)
                            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { allListsResponse ->
                                if(allListsResponse.first!=null && allListsResponse.second!=null) {
                                    val list = allListsResponse.first
                                    val item = allListsResponse.second

                                    nextPageToken = if(item.nextPageToken != null) item.nextPageToken else null

                                    // Counted before the null-items check so lists without items
                                    // still count toward completion.
                                    listTrackerCount++

                                    if(item.items!=null) {

                                        // Builds the display model from the service list's name
                                        // and id, shadowing the paired value.
                                        val list = CollectionsList(list!!.name, list.listId)

                                        // A predefined title shows lists already exist on the
                                        // service, so the local migration is skipped.
                                        if (TrackerHelper.isPredefinedListTitle(list.name) && !migrated) {
                                            migrated = true
                                        }

                                        list.itemCount = allListsResponse.first!!.itemCount
                                        list.listItems = list.convertToCollectionsListItems(item.items)

                                        // Duplicates and lists with no items are never shown; for
                                        // example, an empty list raises listTrackerCount but adds
                                        // no row.
                                        if (!list.listAdded(listData) && !list.listItems.isNullOrEmpty()) {
                                            listData.add(list)
                                            adapter?.notifyItemInserted(listData.size - 1)

                                            // The list just added has more item pages, so paging
                                            // continues for it through the list branch of
                                            // getLists.
                                            if (!list.listId.isNullOrEmpty() && !nextPageToken.isNullOrEmpty()) {
                                                getLists(list, nextPageToken)
                                                nextPageToken = null
                                            }
                                        }
                                    }

                                    // Migration and the empty-state refresh run once the
                                    // number of answered lists equals the number of lists
                                    // counted across all pages.
                                    if (allListPagesCounted && listTrackerCount == allListSize) {

                                        // Sends the lists held by MyListsDAO to
                                        // ListMigrationHelper once, only when no predefined list
                                        // came back from the service.
                                        if(!migrated) {
                                            listMigrationHelper = ListMigrationHelper(ccListService, getString(R.string.default_list_type), this)
                                            listMigrationHelper?.startListMigration(mCompareProductItemsListDAO.getLists())
                                            migrated = true
                                        }
                                        refreshView()
                                    }
                                }
                            },
                            { e ->
                                handleFailedCollectionResponse(TAG, e)
                            }))
        }
        else {
            addSubscription(ccListService
                    .getListItems(list.listId,nxtPageToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            { handler ->
                                if(handler!=null && handler.items!=null) {
                                    // Each converted page of items is appended to the list already
                                    // shown.
                                    for (item in list.convertToCollectionsListItems(handler.items)) {
                                        list.addItemToList(item)
                                    }

                                    // Keep paging until the service hands back the token it sent last time
                                    if(handler.nextPageToken!=null) {
                                        // The token is followed while it changes. For tokens A, B,
                                        // B: A is stored and fetched, B differs so it is stored
                                        // and fetched, and the repeated B stops paging and
                                        // refreshes the view. A null token ends paging here
                                        // without a refresh.
                                        if(list.oldNextToken.isNullOrEmpty()) {
                                            list.oldNextToken = handler.nextPageToken
                                            getLists(list, handler.nextPageToken)
                                        }
                                        else if(handler.nextPageToken!=list.oldNextToken) {
                                            list.oldNextToken = handler.nextPageToken
                                            getLists(list, handler.nextPageToken)
                                        }
                                        else {
                                            refreshView()
                                        }
                                    }
                                }
                            },
                            { e ->
                                handleFailedCollectionResponse(TAG, e)
                            }))

        }
    }

    override fun onResume() {
        super.onResume()
        // Registration lasts only while resumed; because the handler is sticky, a payload posted
        // while paused is delivered when it registers here.
        if (!EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().register(eventHandler)
        }
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().unregister(eventHandler)
        }
        // Leaving the screen shows the recycler view without the empty state.
        recyclerViewFragment.setRecyclerViewShown(true,false)
    }

    override fun updateToolbar() {
        supportActionBar?.apply {

            setTitle(null)
            setDisplayHomeAsUpEnabled(true)

            // Forces onCreateOptionsMenu to run again so the menu matches the current selection
            // mode.
            invalidateOptionsMenu()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val myListsMenuItem = menu.findItem(R.id.menu_my_lists)

        // The My Lists entry is hidden because the user is already on this screen.
        myListsMenuItem?.isVisible = false

        return super.onPrepareOptionsMenu(menu)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // In selection mode only menu_compare_tv is inflated and the base menu is skipped;
        // otherwise the base activity builds it.
        return (if(adapter?.isSelectionModeActivated()!!) { menuInflater.inflate(R.menu.menu_compare_tv, menu); true} else { super.onCreateOptionsMenu(menu) } )
    }

    private fun disableSelectionMode() {
        adapter?.disableSelectionMode()
        updateToolbar()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            android.R.id.home -> {
                // Up first leaves selection mode, and only a second press finishes the activity.
                if(adapter?.isSelectionModeActivated()!!) disableSelectionMode() else super.finish()
                return true
            }

            R.id.menu_delete -> {
                // This activity is passed as the OnItemDeletedListener, whose onItemsDeleted is
                // defined below.
                adapter?.deleteSelectedItems(this)
                updateToolbar()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun refreshList() {
        // Before the adapter exists this does nothing; afterwards it clears the rows and reloads
        // from the first page of lists.
        when (adapter == null) {
            true -> return
            else -> {
                listData.clear()
                getLists(null, null)
                adapter?.notifyDataSetChanged()
                recyclerViewFragment.setRecyclerViewShown(true, false)
            }
        }
    }

    private fun refreshView() {
        // The empty text shows only when no list was added.
        recyclerViewFragment.setRecyclerViewShown(true,listData.isEmpty())
    }

    override fun refreshViewState() {
        updateToolbar()
    }

    /**
     * Holds the activity through BaseEventHandler and returns early when getActivityRef no longer
     * yields it.
     */
    protected class EventHandler(activtiy: MyListsActivity) : BaseEventHandler(activtiy) {
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: MyListItemPayload) {
            val myListsActivity = getActivityRef<MyListsActivity>() ?: return
            myListsActivity.refreshList()
            // The sticky event is removed after handling so the next register in onResume does not
            // deliver it again.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    companion object {
        /**
         * Fills a list row's nested recycler view with a horizontal strip of its item images, and
         * JvmStatic exposes it as a static method to Java callers.
         */
        @JvmStatic
        fun setListThumbnails(container: RecyclerView, productList: CollectionsList) {
                LayoutManagerBuilder(container)
                        .animator(SlideInUpItemAnimator(container))
                        .orientation(RecyclerView.HORIZONTAL)
                        .build(LinearLayoutManager::class.java)

                BaseAdapter
                        .with(productList.listItems)
                        .map(CollectionsListItem::class.java, R.layout.list_item_image, 96)
                        .onClickListener(R.id.list_item_image_card) { item, view, i ->
                            if (view.context != null && view.context is Activity) {
                                val productSummary = item.productSummary
                                val activity = view.context as Activity?
                                OnProductClickListener(activity).onClick(productSummary, view, i)
                                productSummary.let {
                                    AggregatedTracker.logEvent("List item Clicked", "My Lists", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, TrackerHelper.getProductIdentifier(it.asin, it.productId)), MParticle.EventType.Navigation)
                                }
                            }
                        }
                        .into(container)
        }
    }

    /**
     * Lists with a predefined title or named "Hearts" are emptied of their items rather than
     * deleted; other lists are deleted by id, and a list without an id is reported through the
     * error alert.
     */
    override fun onItemsDeleted(itemsToDelete: MutableList<CollectionsList>?) {
        if (itemsToDelete == null) return

        itemsToDelete.forEach {

            // A list without a name is skipped; the remaining items are still handled.
            val listName = it.listName ?: return@forEach

            when(TrackerHelper.isPredefinedListTitle(listName) || listName == "Hearts") {
                true -> {
                    it.listItems?.apply { collectionsHelper?.removeItemsFromList(it, this) }
                }
                else -> {
                    when(it.listId!=null) {
                        true -> {
                            collectionsHelper?.deleteList(it.listId!!)
                        }
                        else -> {
                            handleFailedCollectionResponse(TAG,Throwable("List has no ID -- very bad, shouldn't happen."))
                        }
                    }
                }
            }
        }

        // The whole data set is redrawn after the requests are started, without waiting for them
        // to finish.
        adapter?.notifyDataSetChanged()
    }

    /**
     * Every load failure in getLists and a missing list id on delete end here, which logs the
     * throwable and shows the loading-error alert.
     */
    private fun handleFailedCollectionResponse(tag: String, throwable: Throwable) {
        Log.e(tag, "Getting collection list data error: " + throwable.localizedMessage, throwable)
        showErrorAlert(getString(R.string.message_error_loading_my_list), true)
    }
}
