/*
 * Shows the products of one saved list and lets the user select and delete them. onCreate reads
 * the list name and id from the intent extras. It then restores the selected and loaded items from
 * saved state, or starts getItems, which appends each fetched page to productSummaries and follows
 * the page token until none is left. The adapter is built over that same productSummaries
 * instance, so anything appended to it shows up in the RecyclerView. Deleting goes through the
 * adapter to onItemsDeleted, which removes the items server-side, posts and tracks one event per
 * item and may finish the screen or delete the whole list.
 */
package com.bridabex.android.activities

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.ObservableArrayList
import com.dortevia.sdk.Dortevia
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.adapters.MultiSelectionProductSummaryOnBindListener
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.helpers.CollectionsHelper
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.listeners.OnProductClickListener
import com.bridabex.android.log.Log
import com.bridabex.android.model.MyListItemPayload
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.collections.CollectionsList
import com.bridabex.android.model.collections.CollectionsListItem
import com.bridabex.android.model.collections.ListItemsHandler
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.SlideInUpItemAnimator
import com.bridabex.android.util.getCardLayout
import com.bridabex.android.utils.CollectionUtils
import java.io.Serializable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class MyListItemsActivity : BaseCartProductListActivity(true, false), BaseAdapter.OnItemDeletedListener<ProductSummary>, BaseAdapter.SelectionModeOnClickListener<ProductSummary> {

    private var collectionsHelper: CollectionsHelper? = null
    private var localBindListener: MultiSelectionProductSummaryOnBindListener? = null
    private var mListId: String? = null
    private var mListName: String? = null
    private var nextPageToken: String? = null
    private var mHasItemsDeleted: Boolean = false
    /**
     * Shared by getItems, the adapter and onSaveInstanceState; it must stay the instance given to
     * the adapter, or new pages would not be displayed.
     */
    private var productSummaries = ObservableArrayList<ProductSummary>()

    @Inject
    lateinit var ccListService: CCListService

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection happens first because getItems reads the lateinit ccListService and would
        // throw if it were still unset.
        BridabexApplication.compHolder().zAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        val activity: Activity = this
        AggregatedTracker.logAppViewWithScreenName("My List items", activity, javaClass.name)
        Dortevia.logEvent("My Lists: List viewed")

        // Without extras, mListId and mListName stay null, so getItems fetches nothing and
        // updateToolbar sets no title.
        if (intent.extras == null) {
            handleFailedCollectionResponse(TAG, Throwable("Cannot getExtras() from Intent."))
        } else {
            mListName = intent?.extras?.getString("listName")
            mListId = intent?.extras?.getString("listId")
        }

        if (localBindListener == null) {
            localBindListener = MultiSelectionProductSummaryOnBindListener(resources)
        }
        if (onProductClickListener == null) {
            onProductClickListener = OnProductClickListener(activity)
        }

        updateToolbar()

        var items: MutableList<ProductSummary> = ArrayList()
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(OUTSTATE_SELECTED_ITEMS)) {
                // Restores the selection so the adapter can reopen with the same items selected.
                items = savedInstanceState.getSerializable(OUTSTATE_SELECTED_ITEMS) as MutableList<ProductSummary>
            }
            if(savedInstanceState.containsKey(OUTSTATE_LIST_ITEMS)) {
                // The restored list may come back as either list type; a plain ArrayList is copied
                // into the fresh productSummaries rather than replacing it.
                if (savedInstanceState.getSerializable(OUTSTATE_LIST_ITEMS) is ObservableArrayList<*>) {
                    productSummaries = savedInstanceState.getSerializable(OUTSTATE_LIST_ITEMS) as ObservableArrayList<ProductSummary>
                } else {
                    val list =
                        savedInstanceState.getSerializable(OUTSTATE_LIST_ITEMS) as ArrayList<ProductSummary>
                    productSummaries.addAll(list)
                }
            } else {
                // An empty list is never saved, so its absence here means the items are fetched
                // again.
                getItems(mListId, null)
            }
        } else {
            getItems(mListId, null)
        }

        // getItems may already have been started above, but its results are delivered on the main
        // thread later, after this adapter exists.
        mAdapter = BaseAdapter
            .with(productSummaries, 4)
            .map(ProductSummary::class.java, getCardLayout(this))
            .onClickListener(onProductClickListener)
            .selectionModeClickListener(this).onBindListener(localBindListener)
            .enableSelectionMode(mToolbar).selectedItems(items).into(mRecyclerView)

        mRecyclerView.itemAnimator = SlideInUpItemAnimator(mRecyclerView)
        // Created last, so onItemsDeleted reaches it through a safe call.
        collectionsHelper = CollectionsHelper(ccListService, getString(R.string.default_favorites_collection_name))
    }

    /**
     * Fetches one page and runs only when both the id and the name are non-empty. Example: if page
     * 1 returns token T1 and page 2 returns none, this runs twice, with null and then T1,
     * appending both pages in order.
     */
    private fun getItems(listId: String?, nxtPageToken: String?) {
        if(!TextUtils.isEmpty(listId) && !TextUtils.isEmpty(mListName)) {
            addSubscription(ccListService.getListItems(listId, nxtPageToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: Action1<ListItemsHandler>{
                    override fun call(handler: ListItemsHandler?) {
                        if (handler != null && handler.items != null) {
                            nextPageToken = handler.nextPageToken
                            for (listItem in CollectionsList(mListName, listId).convertToCollectionsListItems(handler.items)) {
                                if (mAdapter != null) {
                                    productSummaries.add(listItem.productSummary)
                                    // Inserts one row at a time: after the list grows to 5 items,
                                    // position 4 is reported.
                                    val position = productSummaries.size
                                    mAdapter.notifyItemInserted(position - 1)
                                }
                            }
                            if (nextPageToken != null) {
                                // Follows each non-null token with a new request until the server
                                // returns no token.
                                getItems(listId, nextPageToken)
                            }
                            // Runs after every page, including before the chained request
                            // completes.
                            refreshItems()

                        }
                    }
                }, object: Action1<Throwable> {
                    override fun call(e: Throwable?) {
                        // Any request failure is logged and reported through the same error alert
                        // used for missing extras.
                        handleFailedCollectionResponse(TAG, e!!)
                    }
                })
            )
        }
    }

    private fun handleFailedCollectionResponse(tag: String, throwable: Throwable) {
        Log.e(tag, "Getting collection list data error: ${throwable.localizedMessage}", throwable)
        showErrorAlert(getString(R.string.message_error_loading_my_list), true)
    }

    override fun updateToolbar() {
        val supportActionBar = supportActionBar
        // Nothing changes until the list name is known.
        if (supportActionBar != null && mListName != null) {
            supportActionBar.title = mListName
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            // Trigger onPrepareOptionsMenu
            invalidateOptionsMenu()
        }
    }

    override fun refreshItems() {
        mRecyclerViewFragment.setRecyclerViewShown(true, false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // When selection mode is active, Home leaves it; only a second press closes the
            // screen.
            android.R.id.home -> if (mAdapter.isSelectionModeActivated) {
                disableSelectionMode()
            } else {
                finish()
            }
            // The adapter removes the selected items and reports them back through onItemsDeleted,
            // because this activity is the listener.
            R.id.menu_delete -> mAdapter.deleteSelectedItems(this)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun disableSelectionMode() {
        // The toolbar is then refreshed so the title and menu match normal mode again.
        mAdapter.disableSelectionMode()
        // Revert to previous state
        updateToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu depends on selection mode, which is why updateToolbar invalidates it.
        return if (mAdapter.isSelectionModeActivated) {
            menuInflater.inflate(R.menu.menu_compare_tv, menu)
            true
        } else {
            super.onCreateOptionsMenu(menu)
        }
    }

    override fun onItemsDeleted(itemsToDelete: MutableList<ProductSummary>?) {
        // remove items from the server-side
        if (itemsToDelete != null && mListId != null){
            // The server-side removal uses mListId together with the literal name "temp".
            collectionsHelper?.removeItemFromList(CollectionsList("temp", mListId), itemsToDelete)
            mHasItemsDeleted = true

            itemsToDelete.forEach {
                val item = CollectionsListItem(it)
                val payload = MyListItemPayload("delete", mListName, item)
                // Posts one "delete" payload per item so EventBus subscribers can update their
                // copies of the list.
                EventBus.getDefault().post(payload)
                TrackerHelper.logRemoveItemFromList(item, mListName)
            }
        }
        invalidateOptionsMenu()
        mAdapter.notifyDataSetChanged()
        val itemCount = mAdapter.itemCount

        itemsToDelete?.let {
            // Example: with 3 items counted and 3 deleted, a predefined list other than "Hearts"
            // closes the screen, while "Hearts" and any other list is deleted server-side.
            if (itemCount == itemsToDelete.size) {
                if (TrackerHelper.isPredefinedListTitle(mListName) && mListName != "Hearts") {
                    finish()
                } else {
                    mListId?.let { collectionsHelper?.deleteList(it)}
                }
            }
        }
    }

    /**
     * This will be useful to store selected item

     * @param outState bundle object
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Both values are saved only when non-empty, which is what onCreate relies on when it
        // decides to fetch again.
        if (!CollectionUtils.isNullOrEmpty(mAdapter.selectedItems)) {
            outState.putSerializable(OUTSTATE_SELECTED_ITEMS, mAdapter.selectedItems as Serializable)
        }

        if (!CollectionUtils.isNullOrEmpty(productSummaries)) {
            outState.putSerializable(OUTSTATE_LIST_ITEMS, productSummaries)
        }
        super.onSaveInstanceState(outState)

    }

    override fun refreshViewState() {
        updateToolbar()
    }

    companion object {
        val TAG: String = MyListItemsActivity::class.java.simpleName
        /**
         * Bundle keys shared by onSaveInstanceState and onCreate.
         */
        private val OUTSTATE_SELECTED_ITEMS = "selected-items"
        private val OUTSTATE_LIST_ITEMS = "list-items"
        val RESULT_OK = 200

    }
}
