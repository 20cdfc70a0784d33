/*
 * Shows the customer's experience pass once the user is authenticated. The layout is inflated in
 * onCreateView, the store is injected in onCreate, and the pass is loaded in onUserAuthenticated.
 * That last step runs on a background thread, then Glide draws the result into the square image
 * view on the main thread.
 */
package com.bridabex.android.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.log.Log
import com.bridabex.android.store.CustomerInfoStore
import com.bridabex.android.utils.toV2
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.views.SquareNetworkImageView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * A fragment which displays the customer's personal QR code (experience pass) once the user is authenticated
 */
class PersonalQRCodeFragment : BaseAuthenticatedFragment() {

    /**
     * Set in onCreate through DaggerHolder, so it must be injected before onUserAuthenticated
     * reads it.
     */
    @Inject
    lateinit var customerInfoStore: CustomerInfoStore

    companion object {

        private val TAG = "PersonalQRCodeFragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (requireContext().applicationContext as? DaggerHolder)?.inject(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.image_card, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onUserAuthenticated() {
        super.onUserAuthenticated()
        // Looks the view up in the activity's hierarchy, not only in this fragment's layout. If no
        // such view exists, nothing is requested.
        activity?.findViewById<SquareNetworkImageView>(R.id.product_image)?.let { squareView ->
            val subscription = customerInfoStore[0]
                    .toV2()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Consumer {
                        // Runs on the main thread because of observeOn, which Glide's into needs.
                        Glide.with(this).load(it).apply(RequestOptions().fitCenter()).into(squareView.getImageView())
                        // Called right after the Glide load is started, without waiting for the
                        // image to finish loading.
                        squareView.crossFadeProgressSpinner()
                    }, Consumer { throwable: Throwable ->
                        Log.e(TAG, "Unable to load experience pass", throwable)
                    })
            addDisposable(subscription)
        }
    }
}
