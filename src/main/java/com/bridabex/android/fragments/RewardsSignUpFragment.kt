/*
 * Builds the loyalty sign-up screen. When the view is created, it either hides the enroll button
 * or wires it to an enrollment request, then loads terms and FAQ HTML from the page store. The
 * page loads and the enrollment request all run on the io scheduler and deliver on the main
 * thread, and each subscription is handed to addDisposable. A successful enrollment posts a sticky
 * snackbar event, flags the arguments, logs a tracker event and pops the back stack. The injected
 * fields must be set in onAttach before onCreateView uses them.
 */
package com.bridabex.android.fragments

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.loyalty.LoyaltyEnrollmentSubmission
import com.bridabex.android.utils.toV2
import com.bridabex.android.mafiamodel.symphony.SymphonyPageContentResponse
import com.bridabex.android.retrofit.service.mafia.AkitaService
import com.bridabex.android.rewards.R
import com.bridabex.android.store.SymphonyPageStore
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.NetworkProgressManager
import com.bridabex.android.utils.HtmlUtils
import com.bridabex.android.utils.SnackBarUtil
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

class RewardsSignUpFragment : BaseAuthenticatedFragment() {

    companion object {
        /**
         * Used as the log tag for both load failures and the enrollment failure.
         */
        val TAG: String = RewardsSignUpFragment::class.java.name

    }

    @Inject
    lateinit var loyaltyPointsService: AkitaService

    @Inject
    lateinit var symphonyPageStore : SymphonyPageStore

    /**
     * Shared by the empty-terms case and the terms request failure handler.
     */
    private fun displayTermsErrorContent() {
        // Calls requireView, so this must only run while the fragment has a view.
        requireView().findViewById<HtmlTextView>(R.id.loyalty_terms_and_conditions).setText(R.string.loyalty_terms_error_message)
    }

    private fun loadPageContent() {
        //terms and conditions
        symphonyPageStore.get(getString(R.string.loyalty_terms_of_service_pagename))
            .toV2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val contentResponse = response.getSlotData(getString(R.string.loyalty_terms_of_service_slotname)) as? SymphonyPageContentResponse
                // This is true only when the body exists and has length 0. A missing slot or a
                // null body makes the comparison null == 0, which is false, so those cases go to
                // the else branch.
                val emptyText = contentResponse?.pageContent?.body?.length == 0
                if (emptyText) {
                    displayTermsErrorContent()
                } else {
                    val view = requireView().findViewById<HtmlTextView>(R.id.loyalty_terms_and_conditions)
                    // The image getter is bound to the same text view, so images inside the HTML
                    // load into the view that shows it.
                    view.setHtml(HtmlUtils.replaceLinks(contentResponse?.pageContent?.body), HtmlHttpImageGetter(requireView().findViewById<HtmlTextView>(R.id.loyalty_terms_and_conditions)))
                }
            }, { throwable ->
                Log.e(TAG, "Failed to retrieve terms and conditions", throwable)
                // A failed request shows the same message as an empty body.
                displayTermsErrorContent()
            })
            .also { addDisposable(it) }

        //faq
        symphonyPageStore.get(getString(R.string.loyalty_faq))
            .toV2()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                val contentResponse = response.getSlotData(getString(R.string.loyalty_terms_of_service_slotname)) as? SymphonyPageContentResponse
                // Despite its name, emptyText is true when the body has text. For example, a body
                // of length 12 gives 12 > 0, which is true, so the FAQ is rendered. A null body
                // becomes 0, so the FAQ view keeps its layout content.
                val emptyText = (contentResponse?.pageContent?.body?.length ?: 0) > 0
                if (emptyText) {
                    val view = requireView().findViewById<HtmlTextView>(R.id.loyalty_faq)
                    view.setHtml(HtmlUtils.replaceLinks(contentResponse?.pageContent?.body), HtmlHttpImageGetter(requireView().findViewById<HtmlTextView>(R.id.loyalty_faq)))
                }
            }, { throwable ->
                Log.e(TAG, "Failed to retrieve FAQ", throwable)
            })
            .also { addDisposable(it) }

    }

    private fun onEnrollClicked() {
        // The progress dialog is shown only while an activity is attached.
        activity?.let {
            NetworkProgressManager.showNetworkActivityDialog(
                it,
                R.string.loyalty_processing,
                R.string.dialog_message_wait
            )
        }
        // The submission carries the API key from string resources.
        loyaltyPointsService.enrollInLoyaltyProgram(LoyaltyEnrollmentSubmission(getString(R.string.akita_api_key)))
            .toV2()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({

                // Both branches dismiss the progress dialog before doing anything else.
                NetworkProgressManager.fireDismissNetworkProgressDialogEvent()
                // The event is posted as sticky, so a subscriber that registers after this
                // fragment pops can still receive it.
                EventBus.getDefault().postSticky(
                    SnackBarUtil.SnackbarEvent.Builder(R.string.loyalty_signup_success)
                        .duration(Snackbar.LENGTH_LONG)
                        .style(SnackBarUtil.SnackbarManager.Style.ALERT)
                        .build()
                )

                // The flag is written only if an arguments bundle exists.
                arguments?.putBoolean("signed-up", true)

                AggregatedTracker.logEvent("Sign up", "Loyalty")
                val button = requireView().findViewById<MaterialButton>(R.id.loyalty_enroll_button)
                // The nav controller is found from the button's view, and the screen then returns
                // to the previous destination.
                Navigation.findNavController(button).popBackStack()
            }, { throwable ->
                NetworkProgressManager.fireDismissNetworkProgressDialogEvent()
                Log.e(TAG, "Failed to enroll in loyalty profile", throwable)
                EventBus.getDefault().postSticky(
                    SnackBarUtil.SnackbarEvent.Builder(R.string.loyalty_signup_error)
                        .duration(Snackbar.LENGTH_LONG)
                        .style(SnackBarUtil.SnackbarManager.Style.ALERT)
                        .build()
                )
            }).also {
                addDisposable(it)
            }
    }

    /**
     * Injection happens here so the lateinit services are set before onCreateView calls
     * loadPageContent and before any click starts enrollment.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as? DaggerHolder)?.inject(this)
        val display: Display? = activity?.windowManager?.defaultDisplay
        val size = Point()
        display?.getSize(size)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_rewards_signup, container, false)

        // With no arguments, the button stays visible but gets no click listener.
        arguments?.let {
            val args = RewardsSignUpFragmentArgs.fromBundle(it)

            // For an already signed-up user, the button is removed from the layout, so enrollment
            // cannot start.
            if (args.signedUp) {
                view.findViewById<MaterialButton>(R.id.loyalty_enroll_button).visibility = View.GONE
            } else {
                view.findViewById<MaterialButton>(R.id.loyalty_enroll_button).setOnClickListener {
                    onEnrollClicked()
                }
            }
        }

        // The content loads on every view creation, whatever the sign-up state.
        loadPageContent()

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
