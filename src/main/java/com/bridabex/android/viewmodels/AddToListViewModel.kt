/*
 * Shows which of the user's named lists hold one product and lets the user add it to a list,
 * remove it from a list or create a new list. Each helper call is an Rx stream whose subscription
 * is handed to addDisposable. Loaded rows are kept in finalLists and posted to listIdsList, while
 * SingleLiveEvents report each completed add, remove or new list. Add and remove only change rows
 * that fetchLists has already loaded.
 */
package com.bridabex.android.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.data.AddToListCollection
import com.bridabex.android.helpers.ListsCollectionHelper
import com.bridabex.android.log.Log
import com.bridabex.android.love.R
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.collections.AddToListData
import com.bridabex.android.model.collections.LoveListResponse
import com.bridabex.android.model.collections.NewListData
import com.bridabex.android.model.collections.RemoveFromListData
import com.bridabex.android.util.SingleLiveEvent
import com.bridabex.android.viewmodel.LCEViewModel

import javax.inject.Inject

class AddToListViewModel(
    private var product: ProductSummary, app: Application
)
    : LCEViewModel(app, R.string.empty_lists_message, R.string.message_error_loading_my_list, false) {

    companion object {
        const val TAG = "AddToListViewModel"
    }

    @Inject
    lateinit var listsCollectionsHelper: ListsCollectionHelper

    val listIdsList = MutableLiveData<List<AddToListCollection>>()

    val isItemAddedToList = SingleLiveEvent<Pair<String, String>>()

    val isItemRemovedFromList = SingleLiveEvent<Pair<String, String>>()

    val itemAddedToNewListEvent = SingleLiveEvent<LoveListResponse>()

    /**
     * Last rows loaded by fetchLists; add, remove and revert change the isAdded flag of its
     * elements in place.
     */
    var finalLists: List<AddToListCollection> = arrayListOf()

    /**
     * The Application must implement DaggerHolder or this cast throws; injection fills
     * listsCollectionsHelper before any method can use it.
     */
    init {
        (app as DaggerHolder).inject(this)
    }

    /**
     * Sets isAdded on every row with this id and posts the list again; callers pass the opposite
     * of the state their failed call tried to set.
     */
    private fun revertListState(listId: String, newListIconAddedState: Boolean) {
        // filter builds a new list that holds the same row objects, so forEach changes the rows
        // inside finalLists, and apply returns finalLists itself.
        val listData = finalLists.apply {
            filter { it.listId == listId }.forEach { it.isAdded = newListIconAddedState }
        }
        listIdsList.postValue(listData)
    }

    fun addToList(addToListData: AddToListData) {
        listsCollectionsHelper.addToList(addToListData)
            .subscribe({
                val listData = finalLists.apply {
                    filter { it.listId == addToListData.listId }.forEach { it.isAdded = true }
                }
                listIdsList.postValue(listData)
                isItemAddedToList.postValue(Pair(addToListData.listName, addToListData.listId))
            },
                {
                    helperText.useErrorMessage()
                    revertListState(addToListData.listId, false)
                },
            ).also { addDisposable(it) }
    }

    fun createNewList(newListData: NewListData) {
        listsCollectionsHelper.createNewList(newListData)
            .subscribe({
                itemAddedToNewListEvent.postValue(it)
            },
                {
                    helperText.useErrorMessage()
            }).also { addDisposable(it) }
    }

    /**
     * Flattens the user's lists and skips unnamed ones and the one named Hearts. It then fetches
     * each list's items one list at a time, in order, and marks a row added when any item's itemId
     * equals the product's styleId. For example, lists A and Hearts, with A holding the styleId,
     * give the single row (A, true).
     */
    fun fetchLists() {
        // Captured so that a response for an earlier product can be told apart after updateProduct
        // replaces it.
        val fetchProduct = product
        listsCollectionsHelper.fetchLists()
            .concatMapIterable { it.lists }
            .filter { it.name.isNotEmpty() && it.name != "Hearts" }
            .concatMap { listsCollectionsHelper.fetchListItems(it.listId, it.name) }
            .map { AddToListCollection(it.listName, it.listId, it.items.firstOrNull { it.itemId == fetchProduct.styleId } != null) }
            .toList()
            .subscribe({
                // Results for a product that has since been replaced are dropped.
                if (fetchProduct !== product) return@subscribe
                finalLists = it
                listIdsList.postValue(it)
            },
                { error ->
                    Log.e("LoveSharedViewModel", "Cannot retrieve list data: ${error.localizedMessage}", error)
                    // A failed item fetch for any one list fails the whole toList, so no partial
                    // result is posted.
                    helperText.useErrorMessage()
                }
            ).also { addDisposable(it) }
    }

    fun removeFromList(listName: String, removeListData: RemoveFromListData) {
        listsCollectionsHelper.removeFromList(removeListData)
            .subscribe({
                val listData = finalLists.apply {
                    filter { it.listId == removeListData.listId }.forEach { it.isAdded = false }
                }
                listIdsList.postValue(listData)
                isItemRemovedFromList.postValue(Pair(listName, removeListData.listId))
            },
                {
                    helperText.useErrorMessage()
                    revertListState(removeListData.listId, true)
                },
            ).also { addDisposable(it) }
    }

    fun updateProduct(product: ProductSummary) {
        this.product = product
        fetchLists()
    }
}
