/*
 * Shows a loyalty widget that loads the user's rewards profile and switches between a sign-up card
 * and a points card. Dependencies are injected in onAttach, which must run before onCreateView
 * because the fetch reads loyaltyService. refreshLoyaltyPoints fetches the profile on an io thread
 * and hands results to LoyaltyObserver on the main thread. LoyaltyObserver then changes the views.
 * The subscription is passed to addDisposable. A sticky LoyaltyEnrollmentEvent received by
 * EventHandler triggers another fetch, this time retrying on 404.
 */
package com.bridabex.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.button.MaterialButton
import com.bridabex.android.BaseFragment
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.event.BaseEventHandler
import com.bridabex.android.event.LoyaltyEnrollmentEvent
import com.bridabex.android.helpers.LoyaltyFlavorHelper
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.RewardsResponseWrapper
import com.bridabex.android.providers.IntentFactoryProvider
import com.bridabex.android.retrofit.tools.RetrofitException
import com.bridabex.android.rewards.R
import com.bridabex.android.store.RewardsStore
import com.bridabex.android.trackers.AggregatedTracker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Fragment that displays a rewards widget
 */
class RewardsWidgetFragment : BaseFragment() {
    @Inject
    lateinit var intentFactoryProvider: IntentFactoryProvider

    @Inject
    lateinit var loyaltyService: RewardsStore


    /**
     * Injection happens only when the application context implements DaggerHolder. Otherwise the
     * lateinit fields stay unset, and reading them in refreshLoyaltyPoints or the click handlers
     * throws UninitializedPropertyAccessException.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val holder = if (context.applicationContext is DaggerHolder) {
            context.applicationContext as DaggerHolder
        } else {
            null
        }

        holder?.inject(this)
    }

    /**
     * The fetch starts here with the freshly inflated view passed in explicitly, because the
     * fragment's own view property is not set until this method returns.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.widget_rewards, container, false)
        view.findViewById<MaterialButton>(R.id.loyalty_signup_button)
            .setOnClickListener { onSignUpClicked(it) }

        view.findViewById<MaterialButton>(R.id.loyalty_learn_more_or_redeem_button)
            .setOnClickListener { onLearnMoreClicked(it) }

        refreshLoyaltyPoints(false, view)


        return view
    }

    /**
     * Both click handlers log an event tagged "Home" first, then start the destination with the
     * clicked view's context.
     */
    private fun onLearnMoreClicked(it: View) {
        AggregatedTracker.logEvent("Loyalty Learn More Clicked", "Home")
        intentFactoryProvider.startMyAccountLoyaltyDashboard(it.context, true)
    }

    private fun onSignUpClicked(it: View) {
        AggregatedTracker.logEvent("Loyalty Sign Up Clicked", "Home")
        intentFactoryProvider.startMyAccountLoyaltySignUp(it.context, false)
    }

    /**
     * The retry predicate gets RxJava's running failure count, starting at 1. A 404 is
     * resubscribed while the count is below 10, so at most 10 subscriptions in total. Any other
     * error reaches onError at once. When view is null, the observer only logs and changes nothing
     * on screen.
     */
    fun refreshLoyaltyPoints(retry: Boolean, view: View?) {
        var getLoyaltyPointsObservable = LoyaltyFlavorHelper
            .getLoyaltyProfileObservable(loyaltyService)

        if (retry) {
            // Retry while the profile is not found yet, up to 10 attempts
            getLoyaltyPointsObservable = getLoyaltyPointsObservable.retry { integer, throwable ->
                RetrofitException.is404(throwable) && integer < 10
            }
        }

        // subscribeOn keeps the network call off the main thread. observeOn makes sure
        // LoyaltyObserver touches views only on the UI thread.
        val loyaltyDisposable = getLoyaltyPointsObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(LoyaltyObserver(view, context))

        addDisposable(loyaltyDisposable)
    }

    /**
     * Holds the view captured when the fetch began. Every screen update is skipped when that view
     * is null.
     */
    private class LoyaltyObserver constructor(private val view: View?, private val context: Context?) :
        DisposableObserver<RewardsResponseWrapper.RewardsResponse>() {

        /**
         * GONE removes the hidden card from layout, so the visible card takes its space instead of
         * leaving a gap.
         */
        private fun toggleViewVisibility(toShow: View, toHide: View) {
            toShow.visibility = View.VISIBLE
            toHide.visibility = View.GONE
        }

        /**
         * A 404 means no profile exists, so the sign-up card is shown. Other errors are only
         * logged, and the cards keep whatever visibility they already had.
         */
        override fun onError(e: Throwable) {
            if (RetrofitException.is404(e)) {
                Log.d(TAG, "No loyalty customer profile found")
                view?.let {
                    val loyaltySignupCard = it.findViewById<ConstraintLayout>(R.id.loyalty_signup_card)
                    val loyaltyCardView = it.findViewById<ConstraintLayout>(R.id.loyalty_card_view)
                    toggleViewVisibility(loyaltySignupCard, loyaltyCardView)
                }
            } else {
                Log.e(TAG, "Failed to load loyalty profile", e)
            }
        }

        /**
         * Only a consented profile shows the points card. The button label switches at 1000: for
         * example, 999 shows the learn-more string and 1000 shows redeem.
         */
        override fun onNext(loyaltyProfileResponse: RewardsResponseWrapper.RewardsResponse) {
            if (loyaltyProfileResponse.consented) {
                view?.let {
                    val loyaltyCardView = it.findViewById<ConstraintLayout>(R.id.loyalty_card_view)
                    val loyaltySignupCard = it.findViewById<ConstraintLayout>(R.id.loyalty_signup_card)
                    toggleViewVisibility(loyaltyCardView, loyaltySignupCard)
                    it.findViewById<TextView>(R.id.current_points_value)?.text = loyaltyProfileResponse.spendPoints
                    it.findViewById<TextView>(R.id.current_tier_value)?.text = loyaltyProfileResponse.spendDollars

                    // Offer to redeem once the balance reaches 1000 points
                    it.findViewById<MaterialButton>(R.id.loyalty_learn_more_or_redeem_button)?.text = it.context?.getString(
                        if (loyaltyProfileResponse.spend_points >= 1000) { R.string.redeem_button } else { R.string.learn_more_button }
                    )
                }
            } else {
                // A profile without consent is shown the same way as a missing one, with the
                // sign-up card.
                view?.let {
                    val loyaltySignupCard = it.findViewById<ConstraintLayout>(R.id.loyalty_signup_card)
                    val loyaltyCardView = it.findViewById<ConstraintLayout>(R.id.loyalty_card_view)
                    toggleViewVisibility(loyaltySignupCard, loyaltyCardView)
                }
            }
        }

        override fun onComplete() {
        }

    }

    companion object {
        const val TAG = "LoyaltyWidgetFragment"
    }

    /**
     * Bridges EventBus enrollment events to a fresh profile fetch on the main thread.
     */
    inner class EventHandler(fragment: RewardsWidgetFragment) : BaseEventHandler(fragment) {

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: LoyaltyEnrollmentEvent) {
            // Removing the sticky event means it is delivered once and is not replayed to later
            // subscribers. The refresh then retries on 404, because the profile may not exist yet
            // right after enrollment.
            EventBus.getDefault().removeStickyEvent(event)
            getFragmentRef<RewardsWidgetFragment>()?.refreshLoyaltyPoints(true, this@RewardsWidgetFragment.view)
        }
    }
}
