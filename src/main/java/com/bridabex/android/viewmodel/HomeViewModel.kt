/*
 * Holds the home screen's state as LiveData and plain lists that other code fills and reads; the
 * class loads nothing itself. It reuses LCEViewModel's loading and empty/error text with
 * home-specific messages. resetSymphonyContent only clears the consumed flag on the items of the
 * cached Symphony lists.
 */
package com.bridabex.android.viewmodel

import android.app.Application

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData

import com.bridabex.android.R
import com.bridabex.android.event.HomePageEvents
import com.bridabex.android.mafiamodel.order.AmazonOrder
import com.bridabex.android.mafiamodel.symphony.SymphonyMagic
import com.bridabex.android.model.ProductSummary
import com.bridabex.android.widgets.SymphonyData

/**
 * Passes false as shouldInitializeEmpty, where LCEViewModel defaults to true, and replaces both
 * helper message resources.
 */
class HomeViewModel(val app: Application) :
    LCEViewModel(app, R.string.empty_lists_message, R.string.message_error_loading_my_list, false) {

    var promoData: HomePageEvents.PromoData? = null

    val p13nRecoList = MutableLiveData<ObservableArrayList<ProductSummary>>()

    val writeReviewProdList = MutableLiveData<ObservableArrayList<ProductSummary>>()

    //outfit

    val firstOutfitReco = MutableLiveData<OutfitRecoData?>()
    val secondOutfitReco = MutableLiveData<OutfitRecoData?>()
    val thirdOutfitReco = MutableLiveData<OutfitRecoData?>()
    /**
     * This is a plain list, not LiveData, so changing it notifies no observer, unlike the three
     * single outfit slots above.
     */
    val outfitRecoList: MutableList<OutfitRecoData> = ArrayList()

    // Favorites
    val favoritesProdList = MutableLiveData<List<ProductSummary>>()

    val lruProdList = MutableLiveData<Triple<List<ProductSummary>, String, Long>>()

    val lastOrder = MutableLiveData<AmazonOrder>()

    // Symphony

    var symphonyContent: ArrayList<SymphonyData> = ArrayList()
    /**
     * These mutable lists are separate from the LiveData fields below; nothing here copies one
     * into the other, so updating a list does not update its LiveData.
     */
    var catContent: ArrayList<SymphonyMagic> = ArrayList()
    var promo3Content: ArrayList<SymphonyMagic> = ArrayList()
    var brandContent: ArrayList<SymphonyMagic> = ArrayList()
    var productSearchContent: ArrayList<SymphonyMagic> = ArrayList()

    val symphonyContentLiveData = MutableLiveData<ArrayList<SymphonyData>>()
    val catContentLiveData = MutableLiveData<ArrayList<SymphonyMagic>>()
    val brandsLiveData = MutableLiveData<ArrayList<SymphonyMagic>>()
    val promo3GroupLiveData = MutableLiveData<ArrayList<SymphonyMagic>>()
    val prodSearchContentLiveData = MutableLiveData<ArrayList<SymphonyMagic>>()

    /**
     * Sets consumed back to false on every item of the five cached Symphony lists. The LiveData
     * fields are not reassigned or re-posted here.
     */
    fun resetSymphonyContent() {
        symphonyContent.forEach { it.consumed = false }
        catContent.forEach { it.consumed = false }
        brandContent.forEach { it.consumed = false }
        promo3Content.forEach { it.consumed = false }
        productSearchContent.forEach { it.consumed = false }
    }

    companion object {
        const val TAG = "HomeViewModel"
    }
}
