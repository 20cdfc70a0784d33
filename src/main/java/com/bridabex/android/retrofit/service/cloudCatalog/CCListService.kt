/*
 * Retrofit interface to the cloud list API: reading, creating and deleting lists, adding and
 * removing items, and reading list items or item memberships. Every call sends Auth: required, and
 * the JSON POSTs also set Content-Type explicitly. Mutating calls return Response<Void>, so a
 * non-2xx reply arrives as a normal emission rather than an error, and the caller must check the
 * status code.
 */
package com.bridabex.android.retrofit.service.cloudCatalog

import com.bridabex.android.helpers.ItemOnSublistHandler
import com.bridabex.android.model.collections.AddToListDataWithAsin
import com.bridabex.android.model.collections.CollectionsList
import com.bridabex.android.model.collections.ListItemsHandler

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import rx.Observable

interface CCListService {

    /**
     * Retrofit leaves a null listType or nextPageToken out of the query.
     */
    @GET("accountapi/cloudlist/v1/lists")
    @Headers("Auth: required")
    fun getLists(@Query("type") listType: String?, @Query("nextPageToken") nextPageToken: String?): Observable<CollectionsList.getListResponseData>

    @Headers("Content-Type: application/json", "Auth: required")
    @POST("accountapi/cloudlist/v1/createList")
    fun createNewList(@Body data: CollectionsList.NewListData): Observable<CollectionsList.CollectionsListResponse>

    /**
     * addItemToList and addItemToListWithAsin hit the same endpoint and differ only in body type.
     */
    @Headers("Content-Type: application/json", "Auth: required")
    @POST("accountapi/cloudlist/v1/addToList")
    fun addItemToList(@Body data: CollectionsList.addToListData): Observable<Response<Void>>

    @Headers("Content-Type: application/json", "Auth: required")
    @POST("accountapi/cloudlist/v1/addToList")
    fun addItemToListWithAsin(@Body data: AddToListDataWithAsin): Observable<Response<Void>>

    @Headers("Content-Type: application/json", "Auth: required")
    @POST("accountapi/cloudlist/v1/removeFromList")
    fun removeItemFromList(@Body data: CollectionsList.removeFromListData): Observable<Response<Void>>

    /**
     * Every id travels in a single itemIds string, so the caller formats the whole set into it
     * before the call.
     */
    @GET("accountapi/cloudlist/v1/itemSubsetOnLists")
    @Headers("Auth: required")
    fun getItemSubsetOnList(@Query("type") type: String, @Query("itemIds") itemIds: String): Observable<ItemOnSublistHandler>

    @GET("accountapi/cloudlist/v1/listItems")
    @Headers("Auth: required")
    fun getListItems(@Query("listId") listId: String?, @Query("nextPageToken") nextPageToken: String?): Observable<ListItemsHandler>

    @Headers("Content-Type: application/json", "Auth: required")
    @POST("accountapi/cloudlist/v1/deleteList")
    fun deleteList(@Body data: CollectionsList.deleteListData): Observable<Response<Void>>

}
