/*
 * Shipping addresses are loaded, added, updated and deleted on background threads, and the results
 * are posted to observable UI state on the main thread. Each operation shows the loading flag
 * while it runs. Each successful add, update or delete, and each failed delete, ends by forcing a
 * fresh fetch, so the shown list follows the server. The addOrUpdate method returns its stream for
 * the caller to subscribe to, while the other operations subscribe themselves and register their
 * disposables.
 */
package com.bridabex.android.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.bridabex.android.R
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.mafiamodel.address.AddressResponse
import com.bridabex.android.mafiamodel.address.AmazonAddress
import com.bridabex.android.retrofit.service.mafia.AddressService
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.trackers.AggregatedTracker
import io.reactivex.Observable
import com.bridabex.android.utils.toV2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The two string resources passed to the base class are the messages for an empty list and for a
 * failed load.
 */
class ShippingAddressViewModel(app: Application) : LCEViewModel(app, R.string.shipping_addresses_empty_view_lbl, R.string.shipping_address_error) {

    @Inject
    lateinit var addressService: AddressService

    @Inject
    lateinit var titaniteService: TitaniteService

    /**
     * The application must implement DaggerHolder, or this cast throws ClassCastException and the
     * view model cannot be built.
     */
    init {
        (app as DaggerHolder).inject(this)
    }

    /**
     * This stays null until a non-empty list arrives, so a load without refresh keeps fetching
     * after empty results.
     */
    val addresses: MutableLiveData<List<AmazonAddress>> = MutableLiveData()

    /**
     * A null response changes no visibility or list state. The doOnComplete step then clears
     * loading.
     */
    private fun fetchAddresses() {

        val disposable = addressService
                .addresses
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.postValue(true) }
                .doOnComplete { loading.postValue(false) }
                .subscribe({ addressResponse: AddressResponse? ->
                    addressResponse?.let {
                        if (it.addresses.isEmpty()) {
                            recyclerViewVisibility.postValue(View.GONE)
                            helperTextVisibility.postValue(View.VISIBLE)
                            helperText.useEmptyMessage()
                        } else {
                            recyclerViewVisibility.postValue(View.VISIBLE)
                            helperTextVisibility.postValue(View.GONE)
                            addresses.postValue(it.addresses)
                        }
                    }
                }, { _: Throwable ->
                    loading.postValue(false)
                    // The error path hides loading itself, because doOnComplete does not run after
                    // an error. It leaves the list visibility as it was.
                    helperTextVisibility.postValue(View.VISIBLE)
                    helperText.useErrorMessage()
                })

        addDisposable(disposable)
    }

    /**
     * The stream is cold, so nothing is sent until the caller subscribes. Its disposable is not
     * added here.
     */
    fun addOrUpdate(address: AmazonAddress): Observable<AmazonAddress> {
        val observable: Observable<AmazonAddress> =
                if (address.isNew()) {
                    addressService
                            .addAddress(address)
                            .toV2()
                            .map { addAddressResponse ->
                                AggregatedTracker.logEvent("Add Shipping Address", "Add or Edit Shipping Address")
                                // The server-assigned id is written into the same object the
                                // caller passed in, so later edits of it take the update branch if
                                // isNew depends on this id.
                                address.addressId = addAddressResponse.addressId
                                address
                            }
                } else {
                    addressService
                            .updateAddress(address)
                            .toV2()
                            .map{
                                AggregatedTracker.logEvent("Edit Shipping Address", "Add or Edit Shipping Address")
                                it
                            }
                }

        return observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    loading.postValue(true)
                    clickability.set(false)
                }
                .doOnComplete {
                    loading.postValue(false)
                    clickability.set(true)
                    // load addresses to make sure everything is in sync
                    loadAddresses(true)
                }
                .doOnError {
                    // The error is still passed on to the subscriber after the loading and
                    // clickability state are reset.
                    loading.postValue(false)
                    clickability.set(true)
                }
    }

    /**
     * A failed deactivation also forces a fetch, so the list does not keep showing a state the
     * server may not have.
     */
    fun deleteAddress(addressId: String) {
        val disposable = addressService
                .deactivateAddress(addressId)
                .toV2()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loading.postValue(true) }
                .doOnComplete { loading.postValue(false) }
                .subscribe({ _ ->
                    // refetch the list after the address was deactivated
                    loadAddresses(true)
                }, { _: Throwable ->
                    // refetch the list so it reflects the server state
                    loading.postValue(false)
                    loadAddresses(true)
                })
        addDisposable(disposable)
    }

    /**
     * With refreshFromNetwork set to true, the method always fetches. With the default false, it
     * fetches only when no list has been stored yet.
     */
    fun loadAddresses(refreshFromNetwork: Boolean = false) {
        if (refreshFromNetwork) {
            fetchAddresses()
            return
        }

        if (addresses.value == null) {
            fetchAddresses()
        }
    }

}
