/*
 * Loads the user's named lists with every page of their items, caches them, and serves both the
 * full set and the items of one selected list through LiveData. fetchLists fills the listData
 * cache by walking each list's pages, and updateLoveItemData then picks one list by id from that
 * cache, or fetches that list directly when the cache is empty. Both delete methods call the
 * helper first and, on each emission, prune the caches before posting updated data, a tracking
 * event and a sticky snackbar event. handleItemsDelete acts on the listId and listName stored by
 * the last updateLoveItemData call, so that call must come first.
 */
package com.bridabex.android.viewmodels

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bridabex.android.helpers.ListsCollectionHelper
import com.bridabex.android.log.Log
import com.bridabex.android.love.R
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.collections.ListItemsHandler
import com.bridabex.android.model.collections.LoveListsModel
import com.bridabex.android.model.collections.RemoveFromListData
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.TrackerUtil
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.viewmodel.LCEViewModel
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus

/**
 * Shared view model between the MyLists and LoveList activities
 */
class LoveSharedViewModel(
    app: Application,
    private val listsCollectionHelper: ListsCollectionHelper
) : LCEViewModel(app, R.string.empty_lists_message, R.string.message_error_loading_my_list, false) {

    /**
     * Set only by updateLoveItemData and read by the deletion paths, which send an empty name and
     * id if no list was selected first.
     */
    private var listName: String = ""
    private var listId: String = ""
    val onDataAvailableEvent: MutableLiveData<List<LoveListsModel>> = MutableLiveData()
    val onLoveItemDataAvailableEvent: MutableLiveData<List<ProductSummary>> = MutableLiveData()
    /**
     * Cache of every loaded list; while it is empty, fetchLists loads again and updateLoveItemData
     * falls back to a network fetch.
     */
    private var listData = ArrayList<LoveListsModel>()
    /**
     * Items of the currently selected list; deletion replaces this reference rather than mutating
     * it.
     */
    private var loveItemListData: MutableList<ProductSummary> = mutableListOf()

    /**
     * Maps each (name, id, items) triple to one model and sets itemCount from the triple's item
     * count, so a list split into several triples yields several models with the same id.
     */
    private fun combineResults(listItemsObj: List<Triple<String, String, List<ProductSummary>>>): List<LoveListsModel> {
        val combinedLists = ArrayList<LoveListsModel>()
        for (lst in listItemsObj) {
            combinedLists.add(LoveListsModel(lst.first, lst.second).apply {
                itemCount = lst.third.size
                listItems = lst.third as ArrayList<ProductSummary>
            })
        }
        return combinedLists
    }

    /**
     * Fetches pages recursively, in order. For pages A (token t1) and B (no token), it emits A and
     * then subscribes to fetch t1, which emits B and stops because B's token is null.
     */
    private fun fetchListItems(lID: String, lName: String, nextPageToken: String? = null): Observable<ListItemsHandler> {
        return listsCollectionHelper.fetchListItems(lID, lName, nextPageToken).concatMap {
            if (it.nextPageToken == null) {
                Observable.just(it)
            } else {
                Observable.just(it).concatWith(fetchListItems(lID, lName, it.nextPageToken))
            }
        }
    }

    private fun getListItemObservable(name: String, id: String): Observable<Triple<String, String, List<ProductSummary>>> {
        // For the id "h.", all pages are merged into a single triple named "Hearts". For example,
        // pages of 3 and 2 items give one triple of 5.
        return if (id == "h.") {
            // toList waits for every page, and concatMapIterable then re-emits the pages one at a
            // time.
            fetchListItems(id, name).toList().toObservable().concatMapIterable {
                it
            }.concatMapIterable {
                it.items
            }.map {
                it.toProductSummary()
            }.toList().toObservable().map { hearts ->
                Triple("Hearts", "h.", hearts)
            }
        } else {
            // For other ids, each page becomes its own triple with the same name and id, so two
            // pages give two triples.
            fetchListItems(id, name).toList().toObservable().concatMapIterable {
                it
            }.map { handler ->
                Triple(name, id, handler.items.map { it.toProductSummary() })
            }
        }
    }

    /**
     * Uses postValue, so it can be called off the main thread; a null or empty list shows the
     * helper text.
     */
    private fun listItemEmptyViewVisibility(list: List<ProductSummary?>?) {
        if (list == null || list.isEmpty()) {
            helperTextVisibility.postValue(View.VISIBLE)
        } else {
            helperTextVisibility.postValue(View.GONE)
        }
    }

    private fun updateViewModelAfterDeletion(productSummary: ProductSummary) {
        // Removes every item equal to the deleted one, duplicates included.
        loveItemListData = loveItemListData.filterNot {
            it == productSummary
        } as MutableList<ProductSummary>
        // The filter and map are used only for their side effect of pruning the cached entries of
        // the current list.
        listData.filter {
            it.listId == listId
        }.map { lst ->
            lst.listItems = lst.listItems.filterNot { prod ->
                prod == productSummary
            } as ArrayList<ProductSummary>
        }
    }

    fun fetchLists() {
        // Returns at once when the cache is filled, so lists are fetched only until a load
        // succeeds with at least one list.
        if (listData.isNotEmpty()) return
        addDisposable(listsCollectionHelper.fetchLists().concatMapIterable {
            it.lists
        }.filter {
            // Lists with an empty name are skipped and never reach the cache.
            it.name.isNotEmpty()
        }.concatMap {
            // concatMap keeps the server's list order and loads one list's pages at a time.
            getListItemObservable(it.name, it.listId)
        }.toList().map {
            combineResults(it)
        }.doOnSubscribe {
            loading.postValue(true)
        }.doOnError {
            loading.postValue(false)
        }.doOnSuccess {
            loading.postValue(false)
        }.subscribe({
            // Replaces the cache wholesale with the combined result.
            listData = it as ArrayList<LoveListsModel>
            onDataAvailableEvent.postValue(listData)
        }, { e ->
            Log.e(TAG, "Cannot retrieve list data: ${e.localizedMessage}", e)
            helperText.useErrorMessage()
        }))
    }

    /**
     * Handles individual product item deletion
     */
    fun handleItemsDelete(itemToDelete: ProductSummary) {
        addDisposable(listsCollectionHelper.removeFromList(
            RemoveFromListData(
                listId,
                itemToDelete.styleId,
                listName
            )
        ).doOnNext {
            // Runs before the subscriber's onNext, so the cached lists are already pruned when
            // the updated data is posted below.
            updateViewModelAfterDeletion(itemToDelete)
        }
            .subscribe({

                listItemEmptyViewVisibility(loveItemListData)
                onLoveItemDataAvailableEvent.postValue(loveItemListData)
                // The list named "Hearts" is tracked as a favorites removal, and every other list
                // as a removal from a named list.
                if (listName == "Hearts") {
                    AggregatedTracker.logRemoveFromFavorites(
                        TrackerUtil.buildProduct(itemToDelete, itemToDelete.onHand),
                        "My Lists"
                    )
                } else {
                    AggregatedTracker.logRemovedFromList(
                        TrackerUtil.buildProduct(itemToDelete, itemToDelete.onHand),
                        listName,
                        "My Lists"
                    )
                }
                // Posted sticky, so a subscriber that registers after this point still receives
                // the snackbar event.
                EventBus.getDefault().postSticky(
                    SnackBarUtil.SnackbarEvent.Builder(
                        String.format(
                            "Success! We deleted item from %s list",
                            listName
                        )
                    )
                        .duration(0)
                        .build()
                )

            }, { e ->
                Log.e(TAG, "Cannot retrieve list data: ${e.localizedMessage}", e)
                helperText.useErrorMessage()
            }))
    }

    /**
     * Handles the processing of deleting a list from MyLists
     */
    fun handleListDelete(itemToDelete: LoveListsModel) {
        addDisposable(listsCollectionHelper.deleteList(
            itemToDelete.listId,
            itemToDelete.listName,
            itemToDelete.listItems
        ).doOnNext {
            // Runs before the subscriber's onNext, so the lists posted below and the next
            // fetchLists call, which reads the cache, no longer show the deleted list.
            listData = listData.filter {
                it.listId != itemToDelete.listId
            } as ArrayList<LoveListsModel>
        }.subscribe({
            // If the last list was deleted, listData is now empty, and the next fetchLists call
            // reloads from the helper.
            onDataAvailableEvent.postValue(listData)
            AggregatedTracker.logDeleteList(itemToDelete.listName, itemToDelete.listId)
            EventBus.getDefault().postSticky(
                SnackBarUtil.SnackbarEvent.Builder(
                    String.format(
                        "Success! We deleted %s list",
                        itemToDelete.listName
                    )
                )
                    .duration(0)
                    .build()
            )
        }, { err ->
            helperText.useErrorMessage()
        }))
    }

    /**
     * Updates the item data shown for the list being viewed.
     */
    fun updateLoveItemData(lName: String, lId: String) {
        // Stored for the deletion methods, which use these values instead of their own parameters.
        listName = lName
        listId = lId

        loveItemListData.clear()

        // On the cache path, entries are matched by id and flattened, because a multi-page list
        // can appear as several entries.
        if (listData.isNotEmpty()) {
            loveItemListData.addAll(listData.filter {
                it.listId == listId
            }.map {
                it.listItems
            }.flatten())
            listItemEmptyViewVisibility(loveItemListData)
            onLoveItemDataAvailableEvent.postValue(loveItemListData)
        } else {

            // No cache exists, so only this list is fetched, and nothing is added to listData.
            addDisposable(getListItemObservable(listName, listId).toList().subscribe({ pages ->
                loveItemListData.clear()
                // Joins the items of all triples, which covers the one-triple-per-page case.
                loveItemListData.addAll(pages.flatMap { it.third })
                listItemEmptyViewVisibility(loveItemListData)
                onLoveItemDataAvailableEvent.postValue(loveItemListData)

            }, { e ->
                Log.e(TAG, "Cannot retrieve list data: ${e.localizedMessage}", e)
                helperText.useErrorMessage()
            }))
        }
    }

    companion object {
        const val TAG = "LoveSharedViewModel"
    }
}
