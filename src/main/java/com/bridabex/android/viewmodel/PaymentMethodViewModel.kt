/*
 * Loads, creates, updates and deletes a user's payment instruments through an injected service,
 * and drives the loading flag, list visibility and helper text inherited from LCEViewModel. Each
 * request runs on the io scheduler and delivers results on the main thread. Fetches and deletes
 * subscribe here and register their disposables. addOrUpdate instead returns its Observable for
 * the caller to subscribe. Successful writes and deletes request a fresh fetch, so
 * paymentInstruments follows the server's list.
 */
package com.bridabex.android.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bridabex.android.R
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.mafiamodel.payments.PaymentInstrument
import com.bridabex.android.model.PaymentMethod
import com.bridabex.android.retrofit.service.mafia.PaymentInstrumentsService
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.trackers.AggregatedTracker
import io.reactivex.Observable
import com.bridabex.android.utils.toV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaymentMethodViewModel(app: Application) : LCEViewModel(app, R.string.payment_instruments_empty_view_lbl, R.string.payment_method_error) {

    @Inject
    lateinit var paymentInstrumentsService: PaymentInstrumentsService
    @Inject lateinit var titaniteService: TitaniteService

    var selectedAddressId: String = ""
    var number: String = ""
    var month: String = ""
    var year: String = ""
    var selectedAddress: String = ""

    /**
     * The Application must implement DaggerHolder, or the cast throws; the lateinit services are
     * only usable after this runs.
     */
    init {
        (app as DaggerHolder).inject(this)
    }

    /**
     * Stays null until a fetch returns a non-empty list; loadPayments treats null as "not loaded
     * yet".
     */
    val paymentInstruments = MutableLiveData<List<PaymentInstrument>>()

    private fun fetchPayments() {

        paymentInstrumentsService.paymentInstruments
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.postValue(true) }
                .doOnComplete { loading.postValue(false) }
                .subscribe({ response ->
                    if (response.paymentInstruments.isEmpty()) {
                        // An empty response leaves paymentInstruments untouched, so it keeps any
                        // earlier list or stays null and triggers a refetch on the next plain
                        // load.
                        recyclerViewVisibility.postValue(View.GONE)
                        helperTextVisibility.postValue(View.VISIBLE)
                        helperText.useEmptyMessage()
                    } else {
                        // Assigned directly because the subscriber already runs on the main
                        // thread; the visibility updates are posted instead.
                        paymentInstruments.value = response.paymentInstruments
                        recyclerViewVisibility.postValue(View.VISIBLE)
                        helperTextVisibility.postValue(View.GONE)
                    }
                }) {
                    // doOnComplete does not run on error, so loading is cleared here as well.
                    loading.postValue(false)
                    helperTextVisibility.postValue(View.VISIBLE)
                    helperText.useErrorMessage()
                }
                .also { addDisposable(it) }
    }

    /**
     * With hardRefresh false, the network is hit only when nothing has loaded yet; for example, a
     * second call after a successful non-empty fetch does nothing.
     */
    fun loadPayments(hardRefresh: Boolean = false) {

        if (hardRefresh) {
            fetchPayments()
        } else if (paymentInstruments.value == null) {
            fetchPayments()
        }
    }

    /**
     * Chooses create or update from isNew and returns a cold Observable, so nothing is sent until
     * the caller subscribes.
     */
    fun addOrUpdate(payment: PaymentInstrument): Observable<PaymentMethod> =

            if (payment.isNew) {
                // Name is trimmed and spaces are removed from the number, so "1234 5678" is sent
                // as "12345678".
                paymentInstrumentsService.createPaymentInstrument(payment.address?.addressId,
                        payment.primaryPaymentMethod, payment.name.trim(),
                        payment.type, payment.expMonth, payment.expirationYear,
                        payment.number.replace(" ", "")).toV2().map<PaymentMethod> {
                    AggregatedTracker.logEvent("Successfully Created New Payment", "Add or Edit Payment Method")
                    // The create response is read as a map keyed by "paymentInstrumentId"; a
                    // non-map response throws inside map and reaches the error path.
                    payment.paymentInstrumentId = (it as Map<*, *>)["paymentInstrumentId"] as String?
                    payment
                }
            } else {
                paymentInstrumentsService.updatePaymentInstruments(payment.paymentInstrumentId, payment.address?.addressId,
                        payment.name.trim(),
                        payment.expMonth, payment.expirationYear, payment.primaryPaymentMethod).toV2().map<PaymentMethod> {
                    AggregatedTracker.logEvent("Successfully Updated Payment", "Add or Edit Payment Method")
                    // The update reads the id from the "response" key and overwrites the existing
                    // id, which becomes null if that key is absent.
                    payment.paymentInstrumentId = (it as Map<*, *>)["response"] as String?
                    payment
                }

            }.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        // Clickability stays off while the request is in flight and is restored on
                        // either completion or error.
                        loading.postValue(true)
                        clickability.set(false)
                    }
                    .doOnComplete {
                        loadPayments(true)
                        loading.postValue(false)
                        clickability.set(true)
                        loadPayments(true)
                    }
                    .doOnError {
                        loading.postValue(false)
                        clickability.set(true)
                    }


    /**
     * On success the list is refetched. On error only the helper text changes, and the list's
     * visibility is left as it was.
     */
    fun deletePayment(paymentInstrumentId: String) {

        paymentInstrumentsService.deletePaymentInstrument(paymentInstrumentId)
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.postValue(true) }
                .doOnComplete { loading.postValue(false) }
                .subscribe({ loadPayments(true) }) {
                    loading.postValue(false)
                    helperTextVisibility.postValue(View.VISIBLE)
                    helperText.useErrorMessage()
                }
                .also { addDisposable(it) }
    }
}
