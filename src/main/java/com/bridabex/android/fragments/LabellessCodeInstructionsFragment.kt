/*
 * Shows the instructions screen for a return that uses a scannable code instead of a printed
 * label. The header, the code image and a download action come from the arguments that newInstance
 * packs. The drop-off store section is filled from stores passed in, or else from a lookup keyed
 * by the shipping address. That lookup runs on an IO thread and delivers to the main thread, where
 * setupDropOff reveals the store views. Injection in onAttach must finish before onCreateView uses
 * the injected store.
 */
package com.bridabex.android.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.transition.TransitionManager
import com.bridabex.android.BaseFragment
import com.bridabex.android.R
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.order.ShippingAddress
import com.bridabex.android.mafiamodel.returns.DropOffStoresResponse
import com.bridabex.android.store.DropOffLocatorStore
import com.bridabex.android.store.model.DropOffStoreKeyLookup
import com.bridabex.android.utils.toV2
import com.bridabex.android.utils.DateUtils
import com.bridabex.android.views.SquareNetworkImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject

/**
 * Each getter calls findViewById on the receiving view every time it is read, rather than keeping
 * the result.
 */
private val View.return_instructions_expiry get() = findViewById<TextView>(R.id.return_instructions_expiry)
private val View.return_label_code get() = findViewById<SquareNetworkImageView>(R.id.return_label_code)
private val View.return_download_code get() = findViewById<View>(R.id.return_download_code)
private val View.return_near_stores get() = findViewById<TextView>(R.id.return_near_stores)
private val View.return_nearest_store get() = findViewById<TextView>(R.id.return_nearest_store)
private val View.ups_nearest_title get() = findViewById<View>(R.id.ups_nearest_title)

class LabellessCodeInstructionsFragment : BaseFragment() {

    @Inject
    lateinit var dropOffStore: DropOffLocatorStore

    // Read on first access from the bundle that newInstance sets, and null if there are no
    // arguments or no such key.
    private val dataMatrixLabelURL: String? by lazy {
        arguments?.getString(ARG_LABEL)
    }

    // The cast is to a non-null type, so first access throws when the argument is absent.
    private val shippingAddress: ShippingAddress by lazy {
        arguments?.getSerializable(ARG_SHIPPING) as ShippingAddress
    }

    // A nullable cast, so when no stores were supplied this stays null, and onCreateView then
    // looks the stores up itself.
    private val nearestStores: DropOffStoresResponse? by lazy {
        arguments?.getSerializable(ARG_STORES) as DropOffStoresResponse?
    }

    companion object {
        val TAG = LabellessCodeInstructionsFragment::class.java.toString()

        const val ARG_LABEL = "labelUrl"
        const val ARG_SHIPPING = "shippingAddress"
        const val ARG_STORES = "dropOffStoreResponse"
        const val ARG_EXPIRY = "expiryTimeStamp"
        const val ARG_UPS_PICKUP = "arg-ups"

        /**
         * The stores argument defaults to null so callers can leave the lookup to the fragment,
         * and an expiry timestamp of 0 means no expiration is shown.
         */
        fun newInstance(url: String, postal: ShippingAddress, stores: DropOffStoresResponse? = null, expiryTimeStamp: Long): LabellessCodeInstructionsFragment {
            return LabellessCodeInstructionsFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_LABEL, url)
                    putSerializable(ARG_SHIPPING, postal)
                    putSerializable(ARG_STORES, stores)
                    putLong(ARG_EXPIRY, expiryTimeStamp)
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as DaggerHolder).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This animates the container's next layout change as the new view is added.
        container?.let { TransitionManager.beginDelayedTransition(it) }

        val root = inflater.inflate(R.layout.fragment_labelless_instructions, container, false)
        // getLong returns 0 for a missing key, so null only happens when the fragment has no
        // arguments at all.
        val expiryDate = arguments?.getLong(ARG_EXPIRY)

        // A zero timestamp means no expiration was supplied
        if (expiryDate == null || expiryDate == 0L) {
            root.return_instructions_expiry.text = String.format(getString(R.string.return_labelless_instruction_header))
        } else {
            // The timestamp is taken as epoch milliseconds, turned into a Date and formatted by
            // DateUtils for the header placeholder.
            val dateAvailable = Calendar.getInstance()
            dateAvailable.timeInMillis = expiryDate
            root.return_instructions_expiry.text = String.format(getString(R.string.return_labelless_instruction_header_with_expiration), DateUtils.dateAsUSDateString(dateAvailable.time))
        }

        root.return_label_code.setImageUrl(dataMatrixLabelURL)

        root.return_download_code.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(dataMatrixLabelURL)))
        }

        // When stores were passed in, they are rendered at once and no lookup is made.
        if (nearestStores != null) {
            setupDropOff(nearestStores!!, root)
        } else {
            // Results are observed on the main thread because setupDropOff changes views. The
            // subscription goes to addDisposable, and an error is only logged, so the store views
            // stay as the layout set them.
            dropOffStore.get(DropOffStoreKeyLookup(shippingAddress)).toV2()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        setupDropOff(it, root)
                    }, {
                        Log.e(TAG, "Unable to fetch the closest store", it)
                    })
                    .also { addDisposable(it) }
        }

        return root
    }

    private fun setupDropOff(dropOff: DropOffStoresResponse, root: View) {
        // A null searchResults counts as an empty list.
        val locationList = dropOff.locatorResponse.searchResults?.locations ?: emptyList()

        // With no locations, nothing is filled in and the store views keep their layout
        // visibility.
        if (locationList.isNotEmpty()) {
            // The count covers every location returned, so five results format the string with 5.
            root.return_near_stores.text = String.format(
                    getString(R.string.return_nearby_other_stores),
                    locationList.size)

            // This opens a maps search built from the shipping address's postal code, not from the
            // location list.
            root.return_near_stores.setOnClickListener {
                startActivity(
                        Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.google.com/maps/search/?api=1&query=The+UPS+Store+${shippingAddress.postalCode}"))
                )
            }
            root.return_near_stores.visibility = View.VISIBLE

            // The first location in the list is taken as the nearest one.
            root.return_nearest_store.text = String.format(
                    getString(R.string.return_nearest_from_address),
                    locationList[0].location.addressLine,
                    locationList[0].distance.value,
                    shippingAddress.postalCode
            )

            val closest = locationList

            root.return_nearest_store.setOnClickListener {
                // Coordinates are used only when both are present, giving a value like "40.7,
                // -74.0"; otherwise the address parts are joined with spaces. Either way, the
                // value is URI-encoded into the maps query.
                val latLong = if (closest[0].geocode?.latitude != null && closest[0].geocode?.longitude != null) {
                    "${closest[0].geocode!!.latitude}, ${closest[0].geocode!!.longitude}"
                } else {
                    "${closest[0].location.addressLine} ${closest[0].location.city} ${closest[0].location.state} ${closest[0].location.postalCode}"
                }
                startActivity(
                        Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://www.google.com/maps/search/?api=1&query=${Uri.encode(latLong)}"))
                )
            }
            root.return_nearest_store.visibility = View.VISIBLE
            // The title is shown only together with the nearest-store line.
            root.ups_nearest_title.visibility = View.VISIBLE
        }
    }
}
