/*
 * Shows a loyalty rewards dashboard to a signed-in user. onUserAuthenticated starts three
 * LoyaltyViewModel loads, and the observers registered in onViewCreated bind each result into the
 * layout as it arrives. To redeem, the user picks an increment in the dropdown, which passes its
 * position to the view model, then presses the redeem button; redemptionSuccessful then shows a
 * snackbar and, on success, reloads points and hides the redemption controls. The two prime
 * buttons log the user out and restart login. The loading flag switches between a spinner and the
 * dashboard's scroll view.
 */
package com.bridabex.android.fragments

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.transition.TransitionManager
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.mafiamodel.RewardsRedeemableOptions
import com.bridabex.android.mafiamodel.RewardsRedeemableOptions.RedeemableOptions.RedemptionIncrement
import com.bridabex.android.mafiamodel.RewardsResponseWrapper
import com.bridabex.android.rewards.R
import com.bridabex.android.rewards.databinding.FragmentRewardsDashboardBinding
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.utils.HtmlUtils
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.viewmodel.LoyaltyViewModel
import com.bridabex.android.BridabexApplication
import com.bridabex.android.providers.AuthProvider
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter

class RewardsDashboardFragment :
    BaseAuthenticatedFragment(R.layout.fragment_rewards_dashboard) {

    /**
     * Binding for this fragment's layout, created by FragmentViewBindingProperty from the
     * generated bind function; all view access in this class goes through it.
     */
    private val binding by FragmentViewBindingProperty(this, FragmentRewardsDashboardBinding::bind)
    /**
     * Scoped to this fragment by viewModels(), so all observers below share one view model
     * instance.
     */
    private val viewModel: LoyaltyViewModel by viewModels()
    /**
     * The getter reads the application's auth handler again on every access instead of caching it.
     */
    private val authProvider: AuthProvider
        get() = BridabexApplication.getAuthHandler()

    /**
     * Runs on every emission of rewards, so the click listener is replaced and the analytics event
     * is logged each time. The event type is "Consented" when consented is true and "Enrolled"
     * otherwise.
     */
    private fun bindLoyaltyDashboard(loyaltyProfileResponse: RewardsResponseWrapper.RewardsResponse) {
        binding.loyaltyProfile = loyaltyProfileResponse

        binding.redeemablePointsButton.setOnClickListener {
            // only display the thank you message if the API call is successful
            viewModel.redeemPoints()
        }

        AggregatedTracker.logEvent(
            "Loyalty dashboard viewed", "Loyalty", TrackerHelper.createEventMap(
                    TrackerHelper.EventMapKeys.TYPE,
                    if (loyaltyProfileResponse.consented) "Consented" else "Enrolled"
            )
        )
    }

    /**
     * Logout must come before doInitialLogin so that login starts again from a signed-out state.
     * The activity is passed to logout wrapped in a WeakReference.
     */
    private fun connectToPrime() {
        authProvider?.apply {
            logout(WeakReference(activity), false, true)
            doInitialLogin(activity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only starts the loads; their results reach the UI through the LiveData observers set up in
     * onViewCreated.
     */
    override fun onUserAuthenticated() {
        super.onUserAuthenticated()

        viewModel.loadRewardPoints()
        viewModel.loadRedeemablePoints()
        viewModel.loadFaqFromPages()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer uses viewLifecycleOwner, so callbacks stop once the view is destroyed and
        // never touch a stale binding.
        viewModel.rewards.observe(viewLifecycleOwner) {
            bindLoyaltyDashboard(it)
        }

        binding.primeButton.setOnClickListener {
            connectToPrime()
        }
        binding.primeConnect.setOnClickListener {
            connectToPrime()
        }

        // The spinner and the scroll view are always shown one at a time: true shows the spinner
        // and false shows the dashboard.
        viewModel.loading.observe(viewLifecycleOwner) {
            if (it) {
                binding.loyaltyProgressSpinner.visibility = View.VISIBLE
                binding.loyaltyDashboardScrollView.visibility = View.GONE
            } else {
                binding.loyaltyProgressSpinner.visibility = View.GONE
                binding.loyaltyDashboardScrollView.visibility = View.VISIBLE
            }
        }

        binding.redeemablePointsDropdown.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The position indexes the same redemption_increments list that the adapter
                    // below was built from.
                    viewModel.incrementSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    //nothing to do here
                }
            }

        // Only a non-empty list reveals the dropdown and button. An empty list leaves their
        // visibility unchanged. beginDelayedTransition animates the visibility change inside
        // container.
        viewModel.redeemableOptions.observe(viewLifecycleOwner) {
            if (!it.data.redemption_increments.isEmpty()) {
                TransitionManager.beginDelayedTransition(binding.container)
                binding.redeemablePointsDropdown.visibility = View.VISIBLE
                binding.redeemablePointsButton.visibility = View.VISIBLE
                binding.redeemablePointsDropdown.adapter =
                    RedeemableOptionsAdapter(
                        binding.redeemablePointsDropdown.context,
                        it.data.redemption_increments
                    )
            }
        }

        // On success the points are reloaded and the controls are hidden. They stay hidden until
        // redeemableOptions emits a non-empty list again. On failure the controls stay visible, so
        // the user can retry.
        viewModel.redemptionSuccessful.observe(viewLifecycleOwner) {
            if (it) {
                EventBus.getDefault().post(
                    SnackBarUtil.SnackbarEvent.Builder("Success! You will see the discount applied during checkout!")
                        .duration(0)
                        .build()
                )

                viewModel.loadRewardPoints()
                TransitionManager.beginDelayedTransition(binding.container)
                binding.redeemablePointsDropdown.visibility = View.GONE
                binding.redeemablePointsButton.visibility = View.GONE
            } else {
                EventBus.getDefault().post(
                    SnackBarUtil.SnackbarEvent.Builder("Oops, there was some problem, please call us!")
                        .duration(0)
                        .build()
                )
            }
        }
        // Links are rewritten by HtmlUtils before rendering, and the image getter loads remote
        // images into the same TextView.
        viewModel.faqHtmlString.observe(viewLifecycleOwner) {
            binding.loyaltyFaq.setHtml(
                HtmlUtils.replaceLinks(it), HtmlHttpImageGetter(binding.loyaltyFaq)
            )
        }

        // The bold span covers character indices 45 through 49 of the prime description, because
        // the end index of 50 is exclusive.
        val builder = SpannableStringBuilder(context?.getString(R.string.prime_description))
        builder.setSpan(
            StyleSpan(android.graphics.Typeface.BOLD),
            45,
            50,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.primeDescription.text = builder

        binding.welcome.text = "Welcome " + authProvider.userName + "!"

        // The flag selects both the heading text and the icon. The icon is set only while context
        // is non-null.
        if (!viewModel.nextDayShippingEnabled) {
            binding.nextDescHeading.text = "Get Expedited Shipping"
            context?.let {
                binding.nextBusinessDay.setImageDrawable(
                    ContextCompat.getDrawable(
                        it, R.drawable.next_day_icon_no
                    )
                )
            }
        } else {
            binding.nextDescHeading.text = "Get FREE Next Business Day Shipping"
            context?.let {
                binding.nextBusinessDay.setImageDrawable(
                    ContextCompat.getDrawable(
                        it, R.drawable.next_day_icon
                    )
                )
            }
        }
    }

    /**
     * Uses the platform one-line dropdown layout, but the text it would show is replaced by
     * assignValues.
     */
    inner class RedeemableOptionsAdapter(
        context: Context,
        increments: List<RedemptionIncrement>
    ) : ArrayAdapter<RewardsRedeemableOptions.RedeemableOptions.RedemptionIncrement>(
        context,
        android.R.layout.simple_dropdown_item_1line,
        android.R.id.text1,
        increments
    ) {

        /**
         * Formats an increment as, for example, "500 points (5)" when spend_points is 500 and
         * dollar_value is 5. A null item keeps whatever text the base adapter set.
         */
        private fun assignValues(view: TextView, increment: RedemptionIncrement?) {
            if (increment != null) {
                view.text = "${increment.spend_points} points (${increment.dollar_value})"
            }
        }

        /**
         * Builds the row through the same getView path as the closed spinner, so dropdown rows and
         * the selected item show identical text.
         */
        override fun getDropDownView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val view = super.getView(position, convertView, parent) as TextView
            assignValues(view, getItem(position))
            return view
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            val view = super.getView(position, convertView, parent) as TextView
            assignValues(view, getItem(position))
            return view
        }
    }
}
