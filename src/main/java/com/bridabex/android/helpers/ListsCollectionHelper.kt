/*
 * Keeps in-memory membership pools for hearted styles, items in named lists and favorited outfits,
 * and keeps them in step with the remote list services and the two stores. Each mutation sends a
 * request, then updates the matching pool and clears the store entries for that list and for the
 * "h" list-of-lists key, so the next fetch reloads from the store's source. Reads go through the
 * stores and are shared for a short replay window. After an authentication event, the pools are
 * rebuilt if they are empty, and the isX lookups then answer synchronously from the pools.
 */
package com.bridabex.android.helpers

import com.bridabex.android.event.AuthenticationSuccessfulEvent
import com.bridabex.android.log.Log
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.model.collections.AddToListData
import com.bridabex.android.model.collections.AddToListDataWithAsin
import com.bridabex.android.model.collections.CollectionsList
import com.bridabex.android.model.collections.DeleteListData
import com.bridabex.android.model.collections.ListItemsHandler
import com.bridabex.android.model.collections.ListResponseData
import com.bridabex.android.model.collections.LoveListResponse
import com.bridabex.android.model.collections.NewListData
import com.bridabex.android.model.collections.RemoveFromListData
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService
import com.bridabex.android.retrofit.service.cloudCatalog.CCNewListService
import com.bridabex.android.store.ListItemStore
import com.bridabex.android.store.ListStore
import com.bridabex.android.store.model.ListItemsLookupKey
import com.bridabex.android.store.model.ListsLookupKey
import com.bridabex.android.util.Mockable
import com.bridabex.android.utils.toV2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Response

/**
 * This helper class is there to handle everything that has to do with lists:
 * add to list, remove from list, favorites, etc.
 */
@Mockable
class ListsCollectionHelper
/**
 * All four dependencies come in through the constructor. The lists key "h" and the hearts list id
 * "h." are hard-coded in the methods below.
 */
constructor(private val ccListService: CCListService,
            private val newListService: CCNewListService,
            private val listStore: ListStore,
            private val listItemStore: ListItemStore) {

    val TAG = ListsCollectionHelper::class.toString()
    // This is the replay window for the fetch methods. Each fetch call builds a new replayed
    // Observable, so only subscribers of that one returned Observable share its result, and only
    // for the next 1000 ms.
    private val CACHE_TIME_IN_MILLISEC = 1000.toLong()

    /**
     * A set that holds all the styleId's that are hearted, so we can quickly determine whether
     * a product is hearted. Has to be updated after add/remove/fetchHearts. If isEmpty(),
     * re-build the pool by calling fetchFreshHearts()
     */
    private val heartSet: MutableSet<String> = Collections.synchronizedSet(mutableSetOf<String>())

    /**
     * A list of all the item ids that are in a list
     */
    private val listItemPool: MutableList<String> = Collections.synchronizedList(mutableListOf<String>())

    // This handler is registered with EventBus in init and calls initialize() after a successful
    // authentication.
    private val eventHandler = EventHandler()
    /**
     * A set for user favorited outfits
     */
    private var outFitPool = mutableSetOf<String>()

    /**
     * map for ListId and MyOutfitId
     */
    private var listOutfitMap = mutableMapOf<String, String>()

    // The guard stops the same handler from being registered twice, which EventBus rejects with an
    // exception.
    init {
        if (!EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().register(eventHandler)
        }
    }

    /**
     * Adds a hearted item to the heartList.
     */
    fun addToHeartList(styleId: String): Observable<Response<Void>> {
        // The hearts list is addressed by the list id "h.", while the lists store uses the key
        // "h".
        return ccListService.addItemToList(CollectionsList.addToListData("h.", styleId))
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext {
                    // Runs only for a successful response, so a failed request leaves heartSet
                    // unchanged.
                    if (it.isSuccessful) {
                        heartSet.add(styleId)
                        // Clearing both entries forces the next fetchHeartsLists and fetchLists
                        // calls to reload rather than return stale store data.
                        listItemStore.clearWithKey(ListItemsLookupKey("h.", "Hearts"))
                        listStore.clearWithKey(ListsLookupKey("h"))
                    }
                }
    }

    /**
     * Clears caches.
     */
    fun clearCache() {
        // outFitPool and listOutfitMap are left untouched here. They are only reset through
        // initializeOutfits when they are empty.
        listStore.clear()
        listItemStore.clear()
        listItemPool.clear()
        heartSet.clear()
    }

    /**
     * Create a new list
     */
    fun createNewList(newListData: NewListData): Observable<LoveListResponse> {
        // The request body is rebuilt from the type and name of newListData. Results are delivered
        // on the main thread, unlike most other methods here, which stay on io.
        return ccListService.createNewList(CollectionsList.NewListData(newListData.type, newListData.name))
                .toV2()
                .map { it.toLoveListResponse() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { listStore.clearWithKey(ListsLookupKey("h")) }
    }

    /**
     * Deletes a user's list
     */
    fun deleteList(listID: String, listName: String, products: List<ProductSummary>): Observable<Response<Void>> {

        val data = DeleteListData(listID)

        // The pool and store updates in doOnComplete run only when the stream completes without an
        // error.
        return ccListService.deleteList(CollectionsList.deleteListData(data.listId)).toV2().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    // remove items from the list item pool
                    for (product in products) {
                        // Each product's styleId is removed from listItemPool. Remove takes out a
                        // single occurrence each time.
                        listItemPool.remove(product.styleId)
                    }

                    // remove item from the List Outfit MAP
                    if (listOutfitMap.containsKey(listID)) {
                        // The outfit recorded for this list by addToList, if any, is also dropped
                        // from outFitPool, and the list's entry is removed from the map.
                        val id = listOutfitMap[listID]?.let { it }
                        if (outFitPool.contains(id)) {
                            outFitPool.remove(id)
                        }
                        listOutfitMap.remove(listID)
                    }

                    listStore.clearWithKey(ListsLookupKey("h"))
                    // listName is part of the item store key, so it must match the name the list
                    // was fetched with.
                    listItemStore.clearWithKey(ListItemsLookupKey(listID, listName))
                }

    }

    // Follows nextPageToken recursively and emits every page in order. For example, page 1 with
    // token "A" emits page 1 and then fetches "A"; if page "A" has a null token, the stream ends
    // after two pages. concatMap keeps the pages in order.
    private fun fetchHearts(nextPageToken: String? = null): Observable<ListItemsHandler> {
        return fetchHeartsLists(nextPageToken)
                .concatMap { response ->
                    if (response.nextPageToken == null) {
                        Observable.just(response)
                    } else {
                        Observable.just(response)
                                .concatWith(fetchHearts(response.nextPageToken))
                    }
                }
    }

    // Fetches one page of the hearts list from the item store. A null token means the first page.
    fun fetchHeartsLists(nextPageToken: String? = null): Observable<ListItemsHandler> {
        return listItemStore.get(ListItemsLookupKey("h.", "Hearts", nextPageToken))
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .replay(CACHE_TIME_IN_MILLISEC, TimeUnit.MILLISECONDS)
                .autoConnect()
    }

    // Unlike the other fetches, this sets no schedulers, so it runs wherever newListService emits.
    fun fetchHeartCount(items: String): Observable<LinkedHashMap<String, Int>> {
        return newListService.getListCount("h", items)
                .replay(CACHE_TIME_IN_MILLISEC, TimeUnit.MILLISECONDS)
                .autoConnect()
    }

    /**
     * Get all list items
     */
    fun fetchListItems(listId: String, listName: String, nxtPageToken: String? = null): Observable<ListItemsHandler> {
        return listItemStore.get(ListItemsLookupKey(listId, listName, nxtPageToken))
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .replay(CACHE_TIME_IN_MILLISEC, TimeUnit.MILLISECONDS)
                .autoConnect()
    }

    /**
     * Gets all lists.
     */
    fun fetchLists(): Observable<ListResponseData> {
        return listStore.get(ListsLookupKey("h"))
                .toV2()
                .map { ListResponseData(it.lists?.map { list -> list.toLoveListResponse() } ?: emptyList(), it.nextPageToken) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .replay(CACHE_TIME_IN_MILLISEC, TimeUnit.MILLISECONDS)
                .autoConnect()
    }

    /**
     * gets the ListId for the respective outfit if it's present in the list hash map, else an empty string
     */
    fun getListIdFromOutFit(outfitId: String): String {
        // Collects every list id mapped to this outfit and returns the first in the map's
        // iteration order. For example, with {L1→O1, L2→O1}, asking for O1 gives "L1", and an
        // unknown outfit gives "".
        val hashomap = LinkedHashMap<String, String>()

        for (ids in listOutfitMap.entries) {
            if (ids.value.equals(outfitId)) {
                hashomap.put(ids.key, ids.value)
            }
        }

        return if (!hashomap.isEmpty()) {
            hashomap.keys.first()
        } else {
            ""
        }


    }

    fun getListOutFitMap(): Map<String, String> {
        // Returns the live backing map, typed read-only, so callers see later changes.
        return listOutfitMap
    }

    fun getOutfitPool(): Set<String> {
        return outFitPool
    }

    // Only empty pools are rebuilt. A user with no hearts keeps an empty heartSet, so every call
    // refetches the hearts.
    fun initialize() {
        if (heartSet.isEmpty()) {
            fetchFreshHearts()
        }

        if (listItemPool.isEmpty()) {
            fetchFreshListItems()
        }
    }

    fun initializeOutfits(oPool: Set<String>, oMap: Map<String, String>) {
        if (outFitPool.isEmpty()) {
            // The passed collections become the pools themselves, so later add and remove calls
            // change the caller's objects. Non-empty pools are kept as they are.
            outFitPool = oPool as MutableSet<String>
        }

        if (listOutfitMap.isEmpty()) {
            listOutfitMap = oMap as MutableMap<String, String>
        }
    }

    /**
     * Whether a product is favorited.
     */
    fun isHearted(styleId: String): Boolean {
        return heartSet.contains(styleId)
    }

    fun isInAList(styleId: String): Boolean {
        return listItemPool.contains(styleId)
    }

    /**
     * Checks if outfit is favorited
     */
    fun isOutfitFavorited(outfitId: String): Boolean {
        return outFitPool.contains(outfitId)
    }

    /**
     * Removes a hearted item from the heartList, server and local cache.
     */
    fun removeFromHeartList(styleId: String): Observable<Response<Void>> {
        // Once the call completes without an error, the styleId is removed from heartSet and both
        // store entries are cleared.
        return ccListService.removeItemFromList(CollectionsList.removeFromListData("h.", styleId))
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete {
                    heartSet.remove(styleId)
                    listItemStore.clearWithKey(ListItemsLookupKey("h.", "Hearts"))
                    listStore.clearWithKey(ListsLookupKey("h"))
                }
    }

    /**
     * Removes the item from that particular list.
     */
    fun removeFromList(listData: RemoveFromListData): Observable<Response<Void>> {
        return ccListService.removeItemFromList(CollectionsList.removeFromListData(listData.listId, listData.itemId))
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete {
                    // Mirrors addToList. The item is dropped from the pool, and the list's page
                    // and the lists entry are cleared.
                    listItemPool.remove(listData.itemId)
                    listItemStore.clearWithKey(ListItemsLookupKey(listData.listId, listData.listName))
                    listStore.clearWithKey(ListsLookupKey("h"))
                }
    }

    private fun fetchFreshHearts() {
        // heartSet is cleared at once, so isHearted returns false until every page arrives. toList
        // waits for all pages, so an error on any page adds no ids and is only logged.
        heartSet.clear()
        fetchHearts()
                .toList()
                .toObservable()
                .flatMapIterable { it }
                .flatMapIterable { it.items }
                .map {
                    // Each item is converted to a product summary, and its styleId is what
                    // heartSet stores.
                    it.toProductSummary()
                }
                .subscribe(
                        {
                            heartSet.add(it.styleId)
                        },
                        {
                            Log.w(TAG, "Cannot retrieve list data: ${it.localizedMessage}", it)
                        }
                )
    }

    /**
     * Rebuilds the pool of item ids found in the user's named lists, hearts excluded.
     */
    private fun fetchFreshListItems() {
        listItemPool.clear()
        // Every non-blank list except "Hearts" is fetched, and the item fetches are merged without
        // ordering. The ids are added in one addAll after all the fetches finish, and null ids are
        // skipped.
        fetchLists()
                .flatMapIterable { it.lists ?: emptyList() }
                .filter {
                    // - exclude the list items for hearted list since those are added separately
                    it.name.isNotEmpty() && (it.name != "Hearts")
                }
                .flatMap { list ->
                    fetchListItems(list.listId, list.name)
                }
                .flatMapIterable { list -> list.items }
                .map { item ->
                    item.itemId
                }
                .toList()
                .subscribe(
                        {
                            listItemPool.addAll(it.filterNotNull())
                        },
                        {
                            Log.w(TAG, "Cannot retrieve hearts data: ${it.localizedMessage}", it)
                        }
                )
    }

    // Sticky delivery means an authentication event posted before registration is still received
    // on register. The handler runs initialize() on the main thread, while the fetches it starts
    // subscribe on io.
    private inner class EventHandler {
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        fun handle(event: AuthenticationSuccessfulEvent) {
            initialize()
        }
    }

    fun addOutfitToPool(outfitId: String) {
        outFitPool.add(outfitId)
    }

    fun removeOutfitFromPool(outfitId: String) {
        outFitPool.remove(outfitId)
    }

    // On completion, the item joins listItemPool and its caches are cleared. For an outfit with a
    // non-empty id, the outfit joins outFitPool, but only the first outfit added to a given list
    // is kept in listOutfitMap.
    fun addToList(listData: AddToListData, outfitId: String = "", isOutfit: Boolean = false): Observable<Response<Void>> {
        return ccListService.addItemToList(CollectionsList.addToListData(listData.listId, listData.itemId))
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnComplete {
                    listItemPool.add(listData.itemId)
                    listItemStore.clearWithKey(ListItemsLookupKey(listData.listId, listData.listName))
                    listStore.clearWithKey(ListsLookupKey("h"))
                    if (isOutfit && outfitId.isNotEmpty()) {
                        outFitPool.add(outfitId)
                        if (!listOutfitMap.containsKey(listData.listId)) {
                            listOutfitMap.put(listData.listId, outfitId)
                        }
                    }
                }
    }

    fun addToHeartListWithAsinOrStockId(asin: String): Observable<Response<Void>> {
        // The item is added by asin to the hearts list "h.", named "Hearts".
        return ccListService.addItemToListWithAsin(AddToListDataWithAsin("h.", asin, "Hearts"))
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .doOnNext {
                    listItemStore.clearWithKey(ListItemsLookupKey("h.", "Hearts"))
                    listStore.clearWithKey(ListsLookupKey("h"))
                    // heartSet holds styleIds and only an asin is at hand here, so the whole set
                    // is rebuilt from the server instead of being updated directly.
                    fetchFreshHearts()
                }

    }


}

/**
 * Null fields become defaults: listId and name become "", and itemCount and updateTime become 0.
 * shareToken and createTime pass through as they are.
 */
private fun CollectionsList.CollectionsListResponse.toLoveListResponse() = LoveListResponse(
        listId ?: "", shareToken, name ?: "", itemCount ?: 0, createTime, updateTime ?: 0)
