/*
 * Shows the account screen as a list of options supplied by the activity-scoped AccountViewModel
 * and navigates to the matching destination when an option is tapped. A Sephora fetch state,
 * refreshed on each resume, decides whether the loyalty item is shown. The header shows the host
 * activity's user name and email, or is hidden when there is no user name. An EventBus handler is
 * registered from onResume to onPause and plays a one-time login celebration when a sticky
 * CelebrateLoginEvent arrives.
 */
package com.bridabex.android.fragments

import android.animation.Animator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.bridabex.android.BaseFragment
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.MyAccountActivity
import com.bridabex.android.adapters.AccountListAdapter
import com.bridabex.android.databinding.NewAccountBinding
import com.bridabex.android.event.BaseEventHandler
import com.bridabex.android.event.CelebrateLoginEvent
import com.bridabex.android.model.account.AccountItemType
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.SolraRenScreenDetails
import com.bridabex.android.util.SolraRenViewModel
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.utils.FragmentViewBindingProperty
import com.bridabex.android.viewmodels.SephoraViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewAccountListsFragment : BaseFragment(R.layout.new_account) {
    /**
     * The delegate binds lazily to the fragment's view, so it is only usable between view creation
     * and view destruction.
     */
    private val binding: NewAccountBinding by FragmentViewBindingProperty(this, NewAccountBinding::bind)
    /**
     * Assigned in onViewCreated; reading it before then throws.
     */
    private lateinit var accountAdapter: AccountListAdapter
    /**
     * These view models are scoped to the activity and shared with its other fragments, while the
     * SolraRen one is scoped to this fragment only.
     */
    private val accountViewModel: AccountViewModel by activityViewModels()
    private val sephoraViewModel: SephoraViewModel by activityViewModels()
    private val solraRenViewModel by viewModels<SolraRenViewModel>()

    /**
     * Only toggles visibility and attaches a listener; it does not start playback itself. The view
     * hides again when its animation ends or is cancelled. Each call adds one more listener.
     */
    fun celebrateLogin() {
        binding.celebrate.visibility = View.VISIBLE
        binding.celebrate.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) { TODO("Not yet implemented") }
            override fun onAnimationCancel(animation: Animator) { binding.celebrate.visibility = View.GONE }
            override fun onAnimationEnd(animation: Animator) { binding.celebrate.visibility = View.GONE }
            override fun onAnimationStart(animation: Animator) { binding.celebrate.visibility = View.VISIBLE }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependency injection runs in onAttach so the fragment is set up before its view is
        // created.
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    /**
     * The handler reaches this fragment through BaseEventHandler, so events can be handled without
     * the fragment itself being the subscriber.
     */
    private val mEventHandler = EventHandler(this)

    override fun onPause() {
        super.onPause()
        // The isRegistered check keeps register and unregister paired across repeated pause and
        // resume cycles.
        if (EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any destination reports the screen again and
        // re-fetches the Sephora state, which then updates the loyalty item through the observer
        // below.
        solraRenViewModel.sendScreen(
            SolraRenScreenDetails(
                SolraRenScreenDetails.Page.Account,
                SolraRenScreenDetails.UiType.Fragment
            )
        )
        sephoraViewModel.fetchState()
        // Registering here delivers any pending sticky CelebrateLoginEvent at once. An event
        // posted while the fragment was paused is therefore still shown once it resumes.
        if (!EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only when is6pm() is true is the welcome background replaced by the flavor colour. It is
        // skipped if the fragment has no context.
        if (BuildConfigUtil.is6pm()) {
            context?.let {
                binding.welcome.background = ContextCompat.getDrawable(it, R.color.mainflavor_color_1)
            }
        }

        accountAdapter = AccountListAdapter()
        binding.accountOptions.apply {
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.HORIZONTAL))
            adapter = accountAdapter
            isNestedScrollingEnabled = true
        }
        // Only the Linked state passes true; every other fetch state hides the loyalty list item.
        sephoraViewModel.sephoraFetchState.observe(viewLifecycleOwner) { state ->
            accountViewModel.showLoyaltyListItem(state is SephoraViewModel.SephoraFetchState.Linked)
        }
        // Each emitted list replaces the adapter's current contents.
        accountViewModel.onDataAvailableEvent.observe(viewLifecycleOwner) {
            accountAdapter.submitList(it)
        }
        // The emitted boolean maps straight to visibility: true shows the VIP image, false removes
        // it from layout.
        accountViewModel.onVipImageUpdateNeeded.observe(viewLifecycleOwner) {
            binding.vipImage.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Every click first logs the generic "Account Item Clicked" event, then the type-specific
        // event and navigation below. Types not listed do nothing beyond that first log.
        accountAdapter.itemClickListener.observe(viewLifecycleOwner) {
            AggregatedTracker.logEvent("Account Item Clicked", "Account")
            when (it.accountType) {
                AccountItemType.CUSTOMER_SERVICE -> {
                    AggregatedTracker.logEvent("Customer Service Clicked", "My Account")
                    findNavController().navigate(NewAccountListsFragmentDirections.
                        actionAccountOptionsListFragmentToCustomerServiceFragment())}
                AccountItemType.ORDER_DETAILS -> {
                    AggregatedTracker.logEvent("Orders Summary Clicked", "My Account")
                    findNavController().navigate(NewAccountListsFragmentDirections.actionAccountOptionsListFragmentToOrderSummaryFragment())}
                AccountItemType.LOYALTY -> {
                    // Enrolled VIP users go to the loyalty screen. Others go to sign-up through
                    // the raw action id, with arguments built by hand and signedUp set to false.
                    if (it.vipEnrolled) {
                        AggregatedTracker.logEvent("Loyalty Clicked", "My Account")
                        findNavController().navigate(NewAccountListsFragmentDirections.actionAccountOptionsListFragmentToLoyaltyFragment()) }
                    else {
                        AggregatedTracker.logEvent("Loyalty Sign Up Clicked", "My Account")
                        findNavController().navigate(R.id.action_accountOptionsListFragment_to_loyaltySignupFragment,
                            RewardsSignUpFragmentArgs.Builder().setSignedUp(false).build().toBundle())
                    }
                }
                AccountItemType.SEPHORA_BEAUTY_INSIDER -> {
                    AggregatedTracker.logEvent("Sephora Beauty Insider Clicked", "My Account")
                    findNavController().navigate(NewAccountListsFragmentDirections.actionAccountOptionsListFragmentToSephoraActivity())
                }
                AccountItemType.PAYMENT -> {
                    AggregatedTracker.logEvent("Payments Methods Clicked", "My Account")
                    findNavController().navigate(NewAccountListsFragmentDirections.actionAccountOptionsListFragmentToPaymentMethodFragment())
                }
                AccountItemType.SHIPPING -> {
                    AggregatedTracker.logEvent("Shipping Addresses Clicked", "My Account")
                    findNavController().navigate(NewAccountListsFragmentDirections.actionAccountOptionsListFragmentToShippingAddressFragment())
                }
                AccountItemType.MESSAGES -> {
                    AggregatedTracker.logEvent("Messages Clicked", "My Account")
                    findNavController().navigate(NewAccountListsFragmentDirections.actionAccountOptionsListFragmentToMessagesFragment()) }
                AccountItemType.EXPERIENCE_PASS -> {
                    AggregatedTracker.logEvent("Experience Pass Clicked", "My Account")
                    findNavController().navigate(NewAccountListsFragmentDirections.actionAccountOptionsListFragmentToPersonalQRCodeFragment())
                }
                AccountItemType.SETTINGS -> {
                    AggregatedTracker.logEvent("Settings Clicked", "My Account")
                    findNavController().navigate(NewAccountListsFragmentDirections.actionAccountOptionsListFragmentToSettingsPreferenceFragment()) }
                else -> {}
            }
        }

        (activity as? MyAccountActivity)?.let {
            // A non-null user name shows the greeting, so a name "x" is displayed as "x!". A null
            // name hides the welcome, name and email views together. Nothing here runs if the host
            // is not a MyAccountActivity.
            if (it.userName != null) {
                binding.name.text = "${it.userName}!"
                binding.emailText.text = "email: ${it.userEmail}"
            } else {
                binding.welcome.visibility = View.GONE
                binding.name.visibility = View.GONE
                binding.emailText.visibility = View.GONE
            }
        }
    }

    private class EventHandler(fragment: NewAccountListsFragment) : BaseEventHandler(fragment) {
        /**
         * Sticky on the main thread: the handler gets the last posted event when it registers, and
         * it can touch views directly.
         */
        @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
        fun handle(event: CelebrateLoginEvent) {
            // Removing the sticky event stops it from being redelivered on the next resume, so the
            // celebration plays once per posted event.
            EventBus.getDefault().removeStickyEvent(event)
            // If the fragment reference is no longer available, the event is consumed without any
            // animation.
            getFragmentRef<NewAccountListsFragment>()?.celebrateLogin()
        }
    }
}
