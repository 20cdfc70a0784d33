/*
 * Hosts the gift card screens and picks the first fragment to show, but only when the gift-card
 * flag from firebaseProvider is on. When the flag is off, the unavailable layout is shown and no
 * fragment is added. Injection must happen before the flag is read, because the provider fields
 * are lateinit. The nested EventHandler is registered on the default EventBus only between
 * onResume and onPause, and it shows snackbar events on the main thread.
 */
package com.bridabex.android.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.bridabex.android.authentication.AuthEventCallbacks
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.event.BaseEventHandler
import com.bridabex.android.util.EventHandlerUtil
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_providers.FirebaseProvider
import com.bridabex.android.bridabex_providers.DorteviaProvider
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GiftCardActivity : CartNavActivity(true, true), AuthEventCallbacks {
    private lateinit var eventHandler: EventHandler

    @Inject
    lateinit var firebaseProvider: FirebaseProvider

    @Inject
    lateinit var dorteviaProvider: DorteviaProvider


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as? DaggerHolder)?.inject(this)

        eventHandler = EventHandler(this)

        if (firebaseProvider.giftCardsEnabled) {
            setContentView(R.layout.activity_gift_card)
        } else {
            setContentView(R.layout.activity_gcards_unavailable)
        }
        // Runs for both layouts, so each of them is looked up for R.id.toolbar.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (firebaseProvider.giftCardsEnabled) {
            // An "asin" extra opens the email flow for that design. Bridabex builds show the
            // email/mail chooser unless "show-egcs" is true. Every other case goes straight to the
            // email flow.
            if (intent.hasExtra("asin")) {
                val asin = intent.getStringExtra("asin")
                addFragment(GCSendByEmailFragment.newInstance(asin), GCSendByEmailFragment.TAG)
            }else if (BuildConfigUtil.isBridabex() && (!intent.hasExtra("show-egcs") || !intent.getBooleanExtra("show-egcs",false))) {
                addFragment(GiftCardActivityFragment(), GiftCardActivityFragment.TAG)
            } else {
                addFragment(GCSendByEmailFragment(), GCSendByEmailFragment.TAG)
            }
        }
    }

    private fun addFragment(fragmentToAdd: Fragment, tag: String) {
        // The tag check stops a second copy from being added when onCreate runs again after
        // recreation, because the fragment manager restores the earlier fragment under the same
        // tag.
        if (supportFragmentManager.findFragmentByTag(tag) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fl_gift_cards, fragmentToAdd, tag)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            when {
                // Flows opened from the chooser are put on the back stack, so Up returns to the
                // chooser; with an empty stack, Up closes the activity.
                supportFragmentManager.backStackEntryCount > 0 -> {
                    supportFragmentManager.popBackStack()
                }
                else -> finish()
            }
        }
        // The superclass still sees every item, including home, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The isRegistered check matters because EventBus throws when the same subscriber is
        // registered twice.
        if (!EventBus.getDefault().isRegistered(eventHandler))
            EventBus.getDefault().register(eventHandler)
    }

    override fun onPause() {
        super.onPause()
        if (EventBus.getDefault().isRegistered(eventHandler))
            EventBus.getDefault().unregister(eventHandler)
    }

    override fun onUserAuthenticated() {

    }

    override fun onUserAuthenticationCanceled() {

    }

    override fun onUserAuthenticationFailed() {

    }

    override fun onUserAuthenticationInvalidated() {

    }

    /**
     * Passes each snackbar event, together with the activity taken from the base handler, to
     * EventHandlerUtil on the main thread.
     */
    private class EventHandler(giftCardActivity: GiftCardActivity) : BaseEventHandler(giftCardActivity) {
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event : SnackBarUtil.SnackbarEvent) {
            val activityRef = getActivityRef<GiftCardActivity>() as GiftCardActivity
            EventHandlerUtil().handleSnackBarEvent(activityRef, event)
        }
    }
}
