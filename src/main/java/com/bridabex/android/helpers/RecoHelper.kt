/*
 * Sends personalization behavior events to the P13N service and holds the slot and page names used
 * by recommendation widgets. Each sending path builds a request URL from a behavior object with
 * BehaviorQueryBuilder and passes it to the injected service. It then subscribes on RxJava's IO
 * scheduler, so the network call and both logging callbacks run off the calling thread. Outcomes
 * are only logged under TAG and nothing is returned to the caller. The companion values are shared
 * by every instance and by outside callers of the public constants.
 */
package com.bridabex.android.helpers

import com.bridabex.android.log.Log
import com.bridabex.android.p13n.P13NBehavior
import com.bridabex.android.p13n.behaviors.P13NBCTLItemClickBehavior
import com.bridabex.android.retrofit.service.janus.P13NService
import com.bridabex.android.retrofit.service.janus.builder.BehaviorQueryBuilder
import rx.schedulers.Schedulers

class RecoHelper(
    private val mP13NService: P13NService

) {
    companion object {
        @JvmField
        val TAG: String = RecommendationsHelper::class.java.name

        const val BRIDABEX_MERCHANT_ID = "APH27RIBNWMOI"

        // reco widgets for homepage
        private val P13N_RECO_PAGE_1 = "pd-android-hp-1"

        /**
         * Array of homepage widget names, holding just P13N_RECO_PAGE_1.
         */
        private val P13N_RECO_WIDGETS = arrayOf(P13N_RECO_PAGE_1)

        // dimensional reco slot name
        private val DIM_SIM_REC_NAME = "dim-sim4"

        //detail
        const val P13N_CTL_RECO_SLOT = "android-detail-0"
        const val P13N_RECO_SLOT_1 = "android-detail-1"
        /**
         * A string template over const vals is still a compile-time constant, so this resolves to
         * "PageSlot-android-detail-0".
         */
        const val P13N_CTL_RECO_PAGE = "PageSlot-$P13N_CTL_RECO_SLOT"
        /**
         * Comma-joined slot list that resolves to "android-detail-0,android-detail-1", naming both
         * detail slots in one value.
         */
        const val P13N_COMBINED_RECO_PAGE = "$P13N_CTL_RECO_SLOT,$P13N_RECO_SLOT_1"
    }

    // api calls

    private fun ingestBehavior(behavior: P13NBehavior) {
        // A behavior that fails isValid is dropped with only a debug log and no request is made,
        // so the caller gets no error for invalid input.
        if (!behavior.isValid()) {
            Log.d(TAG, "Invalid Behavior. Aborting Ingestion due to null fields.")
            return
        }
        // The URL is built on the calling thread. subscribeOn moves the request onto the IO
        // scheduler and observeOn keeps both callbacks there, so neither callback may touch UI.
        mP13NService.ingestBehaviour(BehaviorQueryBuilder().buildUrlForBehavior(behavior))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({
                    // The logged text comes from the behavior's toString.
                    Log.d(TAG, "Successfully ingested behavior: $behavior")
                }) { e ->
                    Log.e(TAG, "Unknown exception during behavior ingestion.", e)
                }
    }

     /**
      * Each nullable argument is forced with !!, so a single null throws NullPointerException on
      * the caller's thread before any request starts. This path also skips the isValid check in
      * ingestBehavior and fixes the widget to "RecordViewedItem".
      */
     fun ingestCTLItemClick(amazonSessionId: String?, amazonCustomerId: String?, ref: String?, teen: String?, parent: String?, cartSessionId: String?) {
        mP13NService.ingestBehaviour(BehaviorQueryBuilder().buildUrlForBehavior(
                    P13NBCTLItemClickBehavior(
                            amazon_session_id = amazonSessionId!!,
                            amazon_customer_id = amazonCustomerId!!,
                            ref = ref!!,
                            teen = teen!!,
                            widget = "RecordViewedItem",
                            parent = parent!!,
                            cart_session = cartSessionId!!
                    ))


        )
               .subscribeOn(Schedulers.io())
               .observeOn(Schedulers.io())
               .subscribe({
                   // Unlike ingestBehavior, the success log names only the fixed widget rather
                   // than printing the whole behavior.
                   Log.d(TAG, "Successfully ingested behavior: RecordViewedItem")
               }) { e ->
                   Log.e(TAG, "Unknown exception during behavior ingestion.", e)
               }
    }
    fun ingestClearCart(cartSessionId: String?, ref: String?) {
    }

    fun ingestClearClickstream(cartSessionId: String?, ref: String?) {
    }

    fun ingestDeleteBrowse(cartSessionId: String?, ref: String?, browseNode: String?) {
    }

    fun ingestDeleteCartWithProductId(cartSessionId: String?, ref: String?, productId: String?, styleId: String?, stockId: String?) {
    }

    fun ingestDeleteConsumedProductId(cartSessionId: String?, ref: String?, productId: String?, styleId: String?) {
    }

    fun ingestDeleteExcludeProductId(cartSessionId: String?, ref: String?, productId: String?, styleId: String?) {
    }

    fun ingestDeleteIOwnItWithProductId(cartSessionId: String?, ref: String?, productId: String?, styleId: String?) {
    }

    fun ingestDeleteLikeProductId(cartSessionId: String?, ref: String?, productId: String?, styleId: String?) {
    }

    fun ingestDeleteNotInterestedWithProductId(cartSessionId: String?, ref: String?, productId: String?, styleId: String?) {
    }

    fun ingestDeletePurchase(cartSessionId: String?, ref: String?, orderId: String?, optionalStockIds: Array<String>?) {
    }

    fun ingestDeleteRatingWithProductId(cartSessionId: String?, ref: String?, productId: String?, styleId: String?) {
    }

    fun ingestDeleteSearch(cartSessionId: String?, ref: String?, term: String?) {
    }

    fun ingestDeleteViewedItemWithProductId(cartSessionId: String?, ref: String?, productId: String?, styleId: String?) {
    }

    fun ingestRecordBrowse(cartSessionId: String?, ref: String?, browseNode: String?) {
    }

    fun ingestRecordCartWithProductId(cartSessionId: String?, ref: String?, productId: String?, styleId: String?, stockId: String?) {
    }

    fun ingestRecordConsumedProductId(cartSessionId: String?, ref: String?, productId: String?, styleId: String?) {
    }

    fun ingestRecordExcludeProductId(cartSessionId: String?, ref: String?, productId: String?, styleId: String?) {
    }

    fun ingestRecordIOwnItWithProductId(cartSessionId: String?, ref: String?, productId: String?, styleId: String?) {
    }

    fun ingestRecordLikeProductId(cartSessionId: String?, ref: String?, productId: String?, styleId: String?) {
    }

    fun ingestRecordNotInterestedWithProductId(cartSessionId: String?, ref: String?, productId: String?, styleId: String?) {
    }

    fun ingestRecordPurchase(cartSessionId: String?, ref: String?, orderId: String?, stockIds: Array<String>?, prices: Array<String>?, isGift: Boolean) {
    }

    fun ingestRecordRating(cartSessionId: String?, ref: String?, productId: String?, styleId: String?, rating: Int) {
    }

    fun ingestRecordSearch(cartSessionId: String?, ref: String?, term: String?) {
    }
}
