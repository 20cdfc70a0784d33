/*
 * Sends add, remove and delete requests for collection lists to the cloud list service and tracks
 * each subscription through addSubscription. The favorite methods act on the list id given at
 * construction, while the other methods take the list to edit. A favorite request is built from a
 * product's styleId, and a list request from the styleId of the item's product summary. Failures
 * are logged and turned into sticky AlertDialogEvent posts on the default EventBus. Favorite
 * failures carry a favoriting message and list failures a list-loading message. deleteList also
 * calls finish when the server answers HTTP 200.
 */
package com.bridabex.android.helpers

import androidx.databinding.ObservableArrayList
import com.bridabex.android.R
import com.bridabex.android.activities.BaseActivity
import com.bridabex.android.event.AlertDialogEvent
import com.bridabex.android.log.Log
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.collections.CollectionsList
import com.bridabex.android.model.collections.CollectionsListItem
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService
import org.greenrobot.eventbus.EventBus
import retrofit2.Response
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import java.net.HttpURLConnection

/**
 * Extends BaseActivity to use its addSubscription and finish. Every request here runs on the io
 * scheduler and delivers results on the main thread. The helper is never attached to a window, so
 * its error alerts go out as events that the screen in front shows.
 */
class CollectionsHelper(ccListService: CCListService, defaultListId: String) : BaseActivity() {

    /**
     * One service shared by every request; each call first builds its payload through
     * CollectionsList helper functions.
     */
    val cloudApiService = ccListService
    val TAG = CollectionsHelper::class.toString()
    /**
     * Compared against the response code in deleteList.
     */
    val RESULT_OK = HttpURLConnection.HTTP_OK
    /**
     * Target list for both favorite methods.
     */
    val DEFAULT_LIST_ID = defaultListId

    /**
     * A null styleId fails at once with a local Throwable and no network call.
     */
    fun removeItemFromFavCollection(result: ProductSummary) {
        if (result.styleId != null) {
            addSubscription(cloudApiService.removeItemFromList(CollectionsList.removeFromListData(DEFAULT_LIST_ID, result.styleId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1<Response<Void>> { response ->
                        if (response == null || !response.isSuccessful) {
                            handleFailedFavorite(TAG, Throwable(response?.message()))
                        }
                    }, Action1<Throwable>
                    { throwable -> this.handleFailedFavorite(TAG, throwable) })
            )
        } else {
            handleFailedFavorite(TAG, Throwable("Cannot remove item from favorite collection, no styleId"))
        }
    }

    /**
     * Same flow as removeItemFromFavCollection, but with an add payload for the same default list.
     */
    fun addItemToFavCollection(result: ProductSummary) {
        if (result.styleId != null) {
            val data = CollectionsList.addToListData(DEFAULT_LIST_ID, result.styleId)
            addSubscription(cloudApiService.addItemToList(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1<Response<Void>> { response ->
                        if (response == null || !response.isSuccessful) {
                            handleFailedFavorite(TAG, Throwable(response?.message()))
                        }
                    }, Action1<Throwable>
                    { throwable -> this.handleFailedFavorite(TAG, throwable) })
            )
        } else {
            handleFailedFavorite(TAG, Throwable("Product had no styleId to add to favorite collection."))
        }
    }

    fun removeItemFromList(list: CollectionsList, item: CollectionsListItem) {
        // A null listId throws before any request is sent.
        val listId: String = list.listId ?: throw TypeCastException("null cannot be cast to non-null type kotlin.String")
        val s1 = item.productSummary.styleId
        val data = CollectionsList.removeFromListData(listId, s1)
        addSubscription(cloudApiService.removeItemFromList(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<Response<Void>> { response ->
                    response?.code()
                    RESULT_OK
                }, Action1<Throwable> { throwable ->
            handleListError(tag, throwable)
        })
        )
    }

    /**
     * Sends one request per item, each subscribed separately, so some removals can succeed while
     * others fail, and each failure posts its own alert. An empty collection sends nothing.
     */
    fun removeItemsFromList(list: CollectionsList, items: ObservableArrayList<CollectionsListItem>) {
        for (element in items) {
            // The null check sits inside the loop, so a list with a null id only throws when there
            // is at least one item, and it throws before the first request.
            val listId: String = list.listId ?: throw TypeCastException("null cannot be cast to non-null type kotlin.String")
            val s = element.productSummary.styleId

            val data = CollectionsList.removeFromListData(listId, s)
            addSubscription(cloudApiService.removeItemFromList(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1<Response<Void>> { response ->
                        response?.code()
                        RESULT_OK
                    }, Action1<Throwable> { throwable ->
                handleListError(tag, throwable)
            })
            )
        }
    }

    /**
     * Same per-item behavior as removeItemsFromList, but reads styleId straight from each
     * ProductSummary.
     */
    fun removeItemFromList(list: CollectionsList, items: List<ProductSummary>) {
        for (element in items) {
            val listId: String = list.listId ?: throw TypeCastException("null cannot be cast to non-null type kotlin.String")
            val s = element.styleId
            val data = CollectionsList.removeFromListData(listId, s)
            addSubscription(cloudApiService.removeItemFromList(data)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1<Response<Void>> { response ->
                        response?.code()
                        RESULT_OK
                    }, Action1<Throwable> { throwable ->
                handleListError(tag, throwable)
            })
            )
        }
    }

    /**
     * A single add request with the same null-listId check as the remove methods.
     */
    fun addItemToList(list: CollectionsList, item: CollectionsListItem) {
        val listId: String = list.listId ?: throw TypeCastException("null cannot be cast to non-null type kotlin.String")
        val s = item.productSummary.styleId

        val data = CollectionsList.addToListData(listId, s)
        addSubscription(cloudApiService.addItemToList(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<Response<Void>> { response ->
                    response?.code()
                    RESULT_OK
                }, Action1<Throwable> { throwable ->
            handleListError(tag, throwable)
        })
        )
    }

    /**
     * postSticky makes EventBus keep the latest event of this type, so a screen that registers
     * later still receives the alert.
     */
    private fun handleFailedFavorite(tag: String, throwable: Throwable) {
        Log.e(tag, "Error Favoriting Product$throwable")
        // The OK button has no listener of its own; the dialog can also be cancelled.
        EventBus.getDefault().postSticky(AlertDialogEvent.Builder(R.string.message_error_favoriting_item)
                .positiveButton(R.string.btn_txt_ok, null).isCancelable(true).build())
    }

    private fun handleListError(tag: String, throwable: Throwable) {
        Log.e(tag, "Error manipulating list$throwable")
        EventBus.getDefault().postSticky(AlertDialogEvent.Builder(R.string.message_error_loading_my_list)
                .positiveButton(R.string.btn_txt_ok, null).isCancelable(true).build())
    }

    /**
     * Only an exact 200 counts as success here; a 204, for example, goes to the error path even
     * though it is a 2xx code.
     */
    fun deleteList(listID: String) {
        val data = CollectionsList.deleteListData(listID)
        addSubscription(cloudApiService.deleteList(data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<Response<Void>> { response ->
                    if (response != null && response.code() == RESULT_OK) {
                        // Finishes this helper itself, not the screen in front.
                        finish()
                    } else {
                        handleListError(tag, Throwable(response.message()))
                    }
                }, Action1<Throwable> { throwable -> this.handleListError(tag, throwable) })
        )
    }
}
