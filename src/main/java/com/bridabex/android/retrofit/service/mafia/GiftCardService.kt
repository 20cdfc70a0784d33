/*
 * Retrofit interface that fetches the e-gift card design list in one GET, with no parameters and
 * no Auth header, and parses the reply into a list of EGCDesign.
 */
package com.bridabex.android.retrofit.service.mafia

import com.bridabex.android.model.giftcards.EGCDesign

import retrofit2.http.GET

import rx.Observable

interface GiftCardService {

    //***************************************************************************************************************************
    // gift card images / designs
    //***************************************************************************************************************************
    @GET("v1/egiftcardDesigns")
    fun getEGiftCardDesigns () : Observable<List<EGCDesign>>
}
