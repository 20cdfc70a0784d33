/*
 * Shows a sign-in prompt on the home screen only while no account is signed in. renderInView
 * inflates the layout into the given container and keeps weak references to the container and the
 * fragment. If an account already exists, it removes the prompt at once. It also wires the prompt
 * and its button to the login flow. refresh checks the account again and removes or re-adds the
 * prompt through WidgetUtil. Because binding and parent are lateinit, renderInView must run before
 * refresh. The service dependencies are injected when the object is built.
 */
package com.bridabex.android.widgets

import android.accounts.Account
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bridabex.amethyst.website.LoginClick
import com.bridabex.amethyst.website.PageType
import com.bridabex.amethyst.website.WebsiteEvent
import com.bridabex.android.BridabexApplication
import com.bridabex.android.databinding.WidgetSigninBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.log.Log
import com.bridabex.android.providers.AuthProvider
import com.bridabex.android.retrofit.service.titanite.TitaniteService
import com.bridabex.android.trackers.AggregatedTracker
import java.lang.ref.WeakReference
import javax.inject.Inject

class SignInWidget(data: Data) : WidgetDefinition(data) {

    @Inject
    lateinit var authProvider: AuthProvider

    private lateinit var binding: WidgetSigninBinding

    /**
     * The WeakReference does not keep the container alive after the home screen drops it, and
     * WidgetUtil receives this reference rather than the view itself.
     */
    private lateinit var parent: WeakReference<ViewGroup>
    private var fragment: WeakReference<HomeFragment>? = null

    @Inject
    lateinit var titaniteService: TitaniteService

    init {
        // Injection runs in the constructor, so authProvider and titaniteService are set before
        // renderInView can attach any click listener that uses them.
        BridabexApplication.compHolder().zAppComponent().inject(this)
    }

    /**
     * Calling this before renderInView throws UninitializedPropertyAccessException, because
     * binding and parent are still unset.
     */
    override fun refresh(fragment: Fragment) {
        val account: Account? = BridabexApplication.getAuthHandler().bridabexAccount
        if (account != null) {
            Log.i(TAG, "Account detected. Showing sign in aborted!")
            WidgetUtil.removeWidget(parent, binding.signinContainer)
        } else {
            Log.i(TAG, "No Account detected. Showing sign in!")
            WidgetUtil.addWidget(parent, binding.signinContainer)
        }
    }

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        // Passing true attaches the inflated layout to the container directly, so no separate
        // addView call follows.
        binding = WidgetSigninBinding.inflate(inflater, container, true)
        parent = WeakReference(container)
        fragment = WeakReference(homeFragment)
        val account: Account? = BridabexApplication.getAuthHandler().bridabexAccount
        if (account != null) {
            Log.i(TAG, "Account detected. Showing sign in aborted!")
            WidgetUtil.removeWidget(parent, binding.signinContainer)
        }
        // Attached even to a removed prompt, as refresh shows it again after a sign-out. The
        // container and the button start the same login flow and record the same two tracking
        // events.
        binding.signinContainer.setOnClickListener { v ->
            val event = WebsiteEvent.Builder()
                    .login_click(LoginClick(PageType.HOMEPAGE))
            // The first of the two tracking events is a login click tagged with the homepage page
            // type, sent to the titanite service.
            titaniteService.addEvent(event)
            AggregatedTracker.logEvent("Login", "Home")
            authProvider.doInitialLogin(homeFragment.activity)
        }
        binding.button.setOnClickListener { v ->
            val event = WebsiteEvent.Builder()
                    .login_click(LoginClick(PageType.HOMEPAGE))
            titaniteService.addEvent(event)
            AggregatedTracker.logEvent("Login", "Home")
            authProvider.doInitialLogin(homeFragment.activity)
        }
    }

    companion object {
        private const val TAG = "SignInWidget"
    }
}
