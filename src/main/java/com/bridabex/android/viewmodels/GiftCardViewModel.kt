/*
 * Holds the data behind the gift card screens. Physical designs are parsed synchronously,
 * preferring a JSON string from firebaseProvider and otherwise reading a bundled raw resource.
 * Electronic designs come from an Rx request and become EGCUIModel entries. EGCUIObservable
 * exposes loading, loaded and error visibility plus the selected image URL to data binding, while
 * the selection flags live on the models and each change is posted on EventBus. addEGCToCart needs
 * a selected model, which a successful getEGCDesigns provides, and onCleared releases both the
 * request and the resource stream.
 */
package com.bridabex.android.viewmodels

import android.app.Application
import android.text.TextUtils
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.AndroidViewModel
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.events.EGCDesignChangedEvent
import com.bridabex.android.events.EGCLoadErrorEvent
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.cart.CartItem
import com.bridabex.android.model.giftcards.EGCCartItem
import com.bridabex.android.model.giftcards.EGCDesign
import com.bridabex.android.model.giftcards.GCDesignResponse
import com.bridabex.android.retrofit.service.mafia.GiftCardService
import com.bridabex.android.util.ObjectMapperFactory
import com.bridabex.android.utils.CollectionUtils
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_providers.CartProvider
import com.bridabex.android.bridabex_providers.FirebaseProvider
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class GiftCardViewModel(app: Application) : AndroidViewModel(app) {

    @Inject
    lateinit var giftCardService: GiftCardService

    @Inject
    lateinit var firebaseProvider: FirebaseProvider

    @Inject
    lateinit var cartProvider: CartProvider

    /**
     * Opened once at construction and closed only in onCleared, so both fallback reads in
     * getPhysicalGCDesigns use this same stream rather than reopening the resource.
     */
    val localGCDesignsCache: InputStream = app.resources.openRawResource(R.raw.physical_gc_designs)

    val physicalGCDesigns: ObservableArrayList<GCDesignResponse.GCDesign> = ObservableArrayList()

    var eGCUIModels:ObservableArrayList<EGCUIModel> = ObservableArrayList()
    var egcUIObservable: EGCUIObservable = EGCUIObservable()

    /**
     * Must be set through setAlreadySelectedEGC before getEGCDesigns runs; it is matched with
     * contains, so a design ASIN that is a substring of this value also counts as a match.
     */
    private var alreadySelectedAsin:String? = null

    /**
     * Non-null and still subscribed means a request is in flight, which the guard in getEGCDesigns
     * uses to avoid a second request.
     */
    private var eGCDesignsSubscription: Subscription? = null

    init {
        // The lateinit services are filled only here, so with any other Application their first
        // use throws.
        if(app is DaggerHolder) {
            app.inject(this)
        }
    }

    /**
     * Loads the physical designs, and only while the list
     * is empty. The remote JSON from firebaseProvider wins; the bundled raw resource is used when
     * that is empty or fails to parse.
     */
    @JvmName("loadPhysicalGCDesigns")
    fun getPhysicalGCDesigns() {
            if (CollectionUtils.isNullOrEmpty(physicalGCDesigns)) {
                var designResponse = GCDesignResponse()
                try {
                    val gcDatajson = firebaseProvider.physicalGCDesigns
                    if (!TextUtils.isEmpty(gcDatajson)) {
                        // Jackson's parse and mapping exceptions extend IOException, so malformed
                        // remote JSON falls into the catch below and the local resource is tried.
                        designResponse = ObjectMapperFactory.getObjectMapper().readValue(gcDatajson, GCDesignResponse::class.java)
                    } else {
                        designResponse = ObjectMapperFactory.getObjectMapper().readValue(localGCDesignsCache, GCDesignResponse::class.java)
                    }
                } catch (e: IOException) {
                    Log.e(TAG, "Failed to parse physical gift cards, loading from local cache", e)
                    try {
                        designResponse = ObjectMapperFactory.getObjectMapper().readValue(localGCDesignsCache, GCDesignResponse::class.java)
                    } catch (e2: IOException) {
                        Log.e(TAG, "Failed to parse physical gc data", e2)
                    }

                }

                // When neither source yields designs, the list is left untouched, so it stays
                // empty and the next call tries again.
                if(!CollectionUtils.isNullOrEmpty(designResponse.gcDesigns)) {
                    physicalGCDesigns.clear()
                    physicalGCDesigns.addAll(designResponse.gcDesigns)
                }
            }
        }

    fun getEGCDesigns() {
        // The second check is true when there is no subscription or it has finished. On the first
        // call it is null, so null != false is true and the request starts.
        if (CollectionUtils.isNullOrEmpty(eGCUIModels) && eGCDesignsSubscription?.isUnsubscribed != false) {
            egcUIObservable.setEGCSLoading(true)

            eGCDesignsSubscription = giftCardService.getEGiftCardDesigns()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe( { eGCDesigns: List<EGCDesign>? ->
                        egcUIObservable.setEGCSLoading(false)
                        if(eGCDesigns != null && !eGCDesigns.isEmpty()) {
                            egcUIObservable.setEGCSLoaded(true)
                            // Example: if the designs arrive as A, B, C and only B matches, the
                            // list becomes B, A, C. If several designs match, the last one ends up
                            // at the front.
                            for (eGCDesign in eGCDesigns) {
                                // A design that was chosen before goes to the front, already selected
                                if(!TextUtils.isEmpty(alreadySelectedAsin) && alreadySelectedAsin!!.contains(eGCDesign.asin)) {
                                    eGCUIModels.add(0, EGCUIModel(eGCDesign, true))
                                } else {
                                    eGCUIModels.add(EGCUIModel(eGCDesign))
                                }
                            }
                            // Index 0 is the preselected design when one matched, otherwise the
                            // first one returned.
                            setSelectedEGC(eGCUIModels[0])
                        } else {
                            // A null or empty result shows only the error state, with no snackbar
                            // and no EGCLoadErrorEvent, unlike the failure path below.
                            egcUIObservable.setEGCSErrored(true)
                        }
                    },
                    {throwable: Throwable ->
                        Log.e(TAG, "Couldn't retrieve electronic Gift Card designs", throwable)
                        egcUIObservable.setEGCSLoading(false)
                        egcUIObservable.setEGCSErrored(true)
                        EventBus.getDefault().post(SnackBarUtil.SnackbarEvent.Builder("Sorry! We couldn't load e-gift cards!")
                                .duration(0)
                                .build())
                        EventBus.getDefault().post(EGCLoadErrorEvent())
                    })
        }
    }

    override fun onCleared() {
        // Unsubscribing first stops a late response from changing the models after the view model
        // is cleared.
        eGCDesignsSubscription?.unsubscribe()
        try {
            localGCDesignsCache.close()
        } catch (e: IOException) {
            Log.e(TAG, "Failed to close physical gc data", e)
        }
        super.onCleared()
    }

    fun setSelectedEGC(eGCUIModel:EGCUIModel) {
        for(eUIModel in eGCUIModels) {
            // Selection is compared by ASIN, so the previous selection is cleared and every model
            // sharing the chosen ASIN ends up selected.
            eUIModel.isSelected = (eUIModel.eGCDesign.asin == eGCUIModel.eGCDesign.asin)
        }
        egcUIObservable.setSelectedDesign(eGCUIModel)
        EventBus.getDefault().post(EGCDesignChangedEvent())
    }

    fun getSelectedEGCUIModel():EGCUIModel {
        // first throws NoSuchElementException when no model is selected, for example before the
        // designs have loaded.
        return eGCUIModels.first { it.isSelected }
    }

    fun isEGCPresentInCart():Boolean {
        return cartProvider.isEGCPresent
    }

    fun setAlreadySelectedEGC(asin:String) {
        alreadySelectedAsin = asin
    }

    fun getEGCFromCart(gcAsin:String):CartItem? {
        return cartProvider.getCartItem(gcAsin)
    }

    fun addEGCToCart(gcAmount: String, recName: String, recEmail: String, selectedDeliveryDate: Long, giftMessage: String, name: String, email: String) {
        val selectedEGCUIModel = getSelectedEGCUIModel()
        val eldd = EGCCartItem()
        eldd.asin = selectedEGCUIModel.eGCDesign.asin
        eldd.amount = gcAmount
        eldd.recipientName = recName
        eldd.recipientEmail = recEmail
        // The Long is stored as its decimal text; for example, 1700000000000 becomes
        // "1700000000000".
        eldd.deliveryDate = selectedDeliveryDate.toString()
        eldd.message = giftMessage
        eldd.senderName = name
        eldd.senderEmail = email
        // Each call adds one card, so sending two cards takes two calls.
        eldd.quantity = 1

        cartProvider.addEGCToCart(eldd)
    }

    /**
     * Being an inner class, each model keeps a reference to this view model.
     */
    inner class EGCUIModel constructor(var eGCDesign: EGCDesign = EGCDesign(), var isSelected: Boolean = false)

    inner class EGCUIObservable : BaseObservable() {

        private var selectedImageUrl = ""

        private var egcsLoading: Boolean = false
        private var egcsLoaded: Boolean = false
        private var egcsErrored: Boolean = false

        /**
         * These getters return View visibility constants so that layouts can bind them directly to
         * a view's visibility.
         */
        val eGCSLoading: Int
            get() = if(egcsLoading) View.VISIBLE else View.GONE

        val eGCSLoaded: Int
            get() = if(egcsLoaded) View.VISIBLE else View.GONE

        val eGCSErrored: Int
            get() = if(egcsErrored) View.VISIBLE else View.GONE

        val imageUrl: String
            get() = selectedImageUrl

        fun setSelectedDesign(eGCUIModel:EGCUIModel) {
            val imageUrl = eGCUIModel.eGCDesign.imageUrl
            this.selectedImageUrl = imageUrl
            // notifyChange signals that all bound properties may have changed, so every binding on
            // this observable re-reads, not only the image URL.
            notifyChange()
        }

        fun setEGCSLoading(loading:Boolean) {
            this.egcsLoading = loading
            notifyChange()
        }

        fun setEGCSLoaded(loaded: Boolean) {
            this.egcsLoaded = loaded
            notifyChange()
        }

        fun setEGCSErrored(errored: Boolean) {
            this.egcsErrored = errored
            notifyChange()
        }

    }

    companion object {

        /**
         * Log tag shared by every log call in this class.
         */
        val TAG: String = GiftCardViewModel::class.java.name
    }
}
