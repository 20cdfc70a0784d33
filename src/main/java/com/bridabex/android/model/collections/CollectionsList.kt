/*
 * Models a saved collection list that can hold full item objects in an observable list or plain
 * item ID strings, plus nested request and response shapes for creating, fetching, editing and
 * deleting lists. Server rows become list items through convertToCollectionsListItems, which
 * builds product summaries from them. Membership checks use isItemInList, either by item style ID
 * or by raw ID. Equality tolerates missing names and IDs and otherwise compares the item lists.
 */
package com.bridabex.android.model.collections

import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.utils.CurrencyUtil
import com.bridabex.android.utils.ProductImageUtils
import java.io.Serializable

class CollectionsList(
    var name:String?  ,
    var id:String?
) : Serializable {

    /**
     * Copied from the constructor values once, so later changes to name or id do not reach these;
     * listAdded compares id, not listId.
     */
    var listName:String? = name
    var listId:String? = id
    var itemCount:Int? = null
    var listItems:ObservableArrayList<CollectionsListItem>? = null
    var lastUpdated: Int? = null
    var listItemsIDs: ArrayList<String>? = null
    var oldNextToken:String? = null

    data class NewListData(
        var type: String? = null,
        var name: String? = null
    )

    data class getListResponseData(
        var lists: List<CollectionsListResponse>? = null,
        var nextPageToken: String? = null
    )

    data class CollectionsListResponse(
        var listId: String? = null,
        var shareToken: String? = null,
        var name: String? = null,
        var itemCount: Int? = null,
        var createTime: Long? = null,
        var updateTime: Long? = null
    )

    data class addToListData(
        var listId: String? = null,
        var itemId: String? = null
    )

    data class removeFromListData(
        var listId: String? = null,
        var itemId: String? = null
    )

    data class deleteListData(
        var listId: String? = null
    )
    /**
     * Format the item count
     * @return Returns the item count
     */
    fun formattedItemCount(): String {
        val count = itemCount
        /**
         * A count of 1 gives "1 item"; any other value gives the plural, so a null count formats
         * as "null items".
         */
        val thingsToDisplay = when(count){
             1 -> "item"
            else -> "items"
        }
        return String.format("%s %s", count, thingsToDisplay)
    }

    fun addToListIDs(itemID:String){
        if(listItemsIDs == null ) listItemsIDs = ArrayList()
        listItemsIDs?.add(itemID)
    }

    /**
     * Does nothing while listItems is null, unlike addToListIDs, which creates its list on first
     * use.
     */
    fun addItemToList(newItem : CollectionsListItem) {
        listItems?.add(newItem)
    }

    fun convertToCollectionsListItems(list : ArrayList<ListItemsResponse>?):ObservableArrayList<CollectionsListItem>{
        val returnList = ObservableArrayList<CollectionsListItem>()
        list?.forEach {
            val summary = ProductSummary()
            if(!TextUtils.isEmpty(it.itemId)) summary.styleId = it.itemId
            if(!TextUtils.isEmpty(it.brandName)) summary.brandName = it.brandName
            if(!TextUtils.isEmpty(it.productName)) summary.productName = it.productName
            if(!TextUtils.isEmpty(it.productId)) summary.productId = it.productId
            // Prices pass through CurrencyUtil from their string form, and the resulting summary
            // price decides below whether the row is kept.
            if(it.price != null) summary.price = CurrencyUtil.getCurrencyValue(it.price.toString(),true)
            if(it.listPrice != null) summary.originalPrice = CurrencyUtil.getCurrencyValue(it.listPrice.toString(), true)
            // Stock is true only for a positive quantity; a null quantity gives false.
            if(!TextUtils.isEmpty("${it.quantity}")) summary.inStock =checkQuantity(it.quantity)
            if(it.imageId != null && !TextUtils.isEmpty("${it.imageId}")) summary.thumbnailImageUrl = ProductImageUtils.amazonHighResUrl(it.imageId, true)

            val newItem  = CollectionsListItem(summary)
            // Only items whose summary ends up with a non-null price are added to the result.
            newItem.productSummary.price?.let{returnList.add(newItem)}
        }
        return returnList
    }

    fun checkQuantity(quantity: Int?):Boolean{
        if(quantity != null && quantity > 0 ) return true
        return false
    }

    /**
     * Matches by style ID against the full items and returns false when listItems is null.
     */
    fun isItemInList(item: CollectionsListItem):Boolean{
        var returnValue = false
        val checkStyleID = item.productSummary.styleId
        listItems?.iterator()?.forEach {
            if(it.productSummary.styleId == checkStyleID){
                returnValue = true
                // This return leaves the whole method at the first match, not just the lambda.
                return returnValue
            }
        }
        return returnValue
    }

    /**
     * Checks only listItemsIDs, never listItems, and scans every entry even after a match.
     */
    fun isItemInList(styleID: String):Boolean{
        var returnValue = false
        listItemsIDs?.forEach {
            if( it == styleID){
                returnValue = true
            }
        }

        return returnValue

    }

    override fun equals(other: Any?): Boolean {
        // When names or IDs are missing, equality rests on the class check and listItems, so two
        // lists with null names and equal items are equal.
        return if (other !is CollectionsList) false
        else if (other::class != this::class) false
        // names and ids are only compared when both sides have them
        else if (listName != null && other.listName != null && listName != other.listName) false
        else if (listId != null && other.listId != null && listId != other.listId) false
        else listItems == other.listItems
    }

    override fun hashCode(): Int {
        // listName and listId stay out of the hash because equals lets a null on either side match
        return listItems?.hashCode() ?: 0
    }

    /**
     * Compares the constructor id with each list's id; a null id on both sides counts as a match.
     */
    fun listAdded(listData: ObservableArrayList<CollectionsList>): Boolean {
        listData.iterator().forEach {
            if (this.id == it.id) return true
        }
        return false
    }
}
