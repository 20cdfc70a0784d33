/*
 * Moves locally stored compare-product lists to the cloud list service, then creates a fixed set
 * of default lists. startListMigration records each named local list in listToBeMigrated and sends
 * a createNewList call for it. When that call returns a list id, each stored item is added to the
 * new list by its own addItemToList call. createDefaultList then skips any preset name already
 * recorded, so the recording must happen first. Every call runs on the io scheduler, reports on
 * the main thread and is registered through addSubscription; failures are logged and shown as an
 * error alert on host.
 */
package com.bridabex.android.helpers

import android.text.TextUtils

import com.bridabex.android.R
import com.bridabex.android.activities.BaseActivity
import com.bridabex.android.log.Log
import com.bridabex.android.model.RealmCompareProductItem
import com.bridabex.android.model.RealmCompareProductItemList
import com.bridabex.android.model.collections.CollectionsList
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService
import com.bridabex.android.utils.CollectionUtils

import retrofit2.Response

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class ListMigrationHelper(var ccListService: CCListService, val defaultListType: String, private val host: BaseActivity) : BaseActivity() {

    /**
     * Filled by migrateLocalListToCloudList and read by toBeAdded, so a preset list whose name
     * matches a migrated list is not created a second time.
     */
    var listToBeMigrated = mutableListOf<String>()
    val TAG = ListMigrationHelper::class.toString()

    private fun migrateRealmListToCloud(listType: String, tempList: String,
                                        realmCompareProductItemList: RealmCompareProductItemList) {
        val newListData = CollectionsList.NewListData(listType, tempList)

        addSubscription(this.ccListService
                .createNewList(newListData)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<CollectionsList.CollectionsListResponse> { response ->
                    if (response != null && !TextUtils.isEmpty(response.listId)) {
                        // Nothing is added when the response has no listId or the local list has
                        // no items.
                        if (!CollectionUtils.isNullOrEmpty(realmCompareProductItemList.itemsList)) {
                            val listId = response.listId
                            // itemCount takes the full local item count, including items skipped
                            // below for lacking a summary.
                            response.itemCount = realmCompareProductItemList.itemsList.size
                            for (realmCompareProductItem in realmCompareProductItemList.itemsList) {
                                if (realmCompareProductItem.mProductSummary != null) {
                                    // Each item is a separate request, so one item's failure
                                    // raises an alert but does not stop the other items.
                                    addItemToList(listId as String, realmCompareProductItem)
                                } else {
                                    handleFailedMigration(TAG, Throwable("Product has no productSummary??"))
                                }
                            }
                        }
                    }
                }, Action1<Throwable> { throwable -> handleFailedMigration(TAG, throwable) }))
    }

    private fun addItemToList(listID: String, realmCompareProductItem: RealmCompareProductItem) {
        // Items whose summary has an empty styleId are skipped without any error being reported.
        if (realmCompareProductItem.mProductSummary != null && !TextUtils.isEmpty(realmCompareProductItem.mProductSummary.styleId)) {

            addSubscription(ccListService
                    .addItemToList(CollectionsList.addToListData(listID,
                            realmCompareProductItem.mProductSummary.styleId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action1<Response<Void>> { voidResponse ->
                        if (voidResponse == null || voidResponse.code() != 200) {
                            handleFailedMigration(TAG, Throwable("Couldn't Add Item to List"))
                        }
                    }, Action1<Throwable> { throwable -> handleFailedMigration(TAG, throwable) }))

        }
    }


    fun startListMigration(realmCompareProductItemListList: List<RealmCompareProductItemList>) {
        // Default lists are still created when there is nothing to migrate.
        if (!CollectionUtils.isNullOrEmpty(realmCompareProductItemListList)) {
            migrateLocalListToCloudList(realmCompareProductItemListList)
        }
        // This must run after migration has recorded its names. For example, migrating a local
        // "Wish List" stops the preset "Wish List" from being created.
        createDefaultList()
    }

    private fun migrateLocalListToCloudList(realmCompareProductItemListList: List<RealmCompareProductItemList>) {
        for (realmCompareProductItemList in realmCompareProductItemListList) {
            // Lists with an empty name are neither recorded nor migrated.
            if (!TextUtils.isEmpty(realmCompareProductItemList.listName)) {
                listToBeMigrated.add(realmCompareProductItemList.listName)
                // Every migrated list is created with defaultListType as its type.
                migrateRealmListToCloud(defaultListType, realmCompareProductItemList.listName,
                        realmCompareProductItemList)
            }
        }
    }

    private fun createDefaultList() {
        val localList = arrayListOf("For Family", "For Friends", "Wish List", "Like", "Maybe")
        for (tempList in localList) {
            addDefaultList(defaultListType, tempList)
        }
    }

    private fun addDefaultList(listType: String, tempList: String) {
        // toBeAdded is true for names already being migrated, so only unrecorded names are
        // created; the match is exact and case-sensitive.
        if (!toBeAdded(tempList)) {
            addNewList(listType, tempList)
        }
    }

    private fun addNewList(listType: String, tempList: String) {

        val newListData = CollectionsList.NewListData(listType, tempList)

        addSubscription(this.ccListService
                .createNewList(newListData)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Action1<CollectionsList.CollectionsListResponse> { response -> },
                        Action1<Throwable> { throwable -> handleFailedMigration(TAG, throwable) }))
    }

    private fun handleFailedMigration(tag: String, t: Throwable?) {
        Log.e(tag, "Error Migrating List Data" + t)
        // Runs once per failure, so several failed calls in one migration each show their own
        // alert.
        host.showErrorAlert(host.getString(R.string.message_error_loading_my_list), true)
    }

    private fun toBeAdded(listName: String): Boolean = listToBeMigrated.contains(listName)
}
