/*
 * Builds an abstract authenticated activity around one DrawerLayout. The END drawer of that layout
 * holds a cart fragment, and the START edge is locked or unlocked by a navigation flag; each
 * subclass's own layout is inflated into the content frame. Constructor flags decide the lock
 * modes set in onPostCreate, and whether an inner EventHandler subscribes to the default EventBus
 * between onResume and onPause. A cart tap, the toolbar cart item or back opens or closes the END
 * drawer. The activity is its own DrawerListener and then posts opened or closed events carrying
 * two click flags, which are cleared after every post.
 */
package com.bridabex.android.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.event.BaseEventHandler
import com.bridabex.android.event.CartDrawerClosedEvent
import com.bridabex.android.event.CartDrawerOpenedEvent
import com.bridabex.android.event.CartTappedEvent
import com.bridabex.android.event.CheckoutSuccessful
import com.bridabex.android.bridabex_providers.CartActionsProvider
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * This is a modified version of CartNavActivity. It uses activity_base_cart.xml and
 * lets subclasses update the toolbar.
 */
abstract class BaseCartActivity : BaseAuthenticatedActivity, DrawerLayout.DrawerListener {

    /**
     * Created in onCreate and registered only while resumed, and only when the cart is enabled; it
     * reaches the activity through BaseEventHandler rather than holding it as an inner class.
     */
    private lateinit var mEventHandler: EventHandler
    /**
     * Fixed at construction; it controls the END drawer lock, whether the toolbar cart item does
     * anything and whether mEventHandler registers at all.
     */
    private val mCartEnabled: Boolean
    private val mNavigationDrawerEnabled: Boolean

    /**
     * Filled by DaggerHolder.inject in onCreate; onCreate reads it a few lines later, so the
     * application context must be a DaggerHolder or that read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var cartActionsProvider: CartActionsProvider
    /**
     * Set by every closeCartSlidingMenu call and cleared only when a drawer opened or closed event
     * is posted, which reports it.
     */
    private var mBackButtonClicked: Boolean = false
    /**
     * Set by the CartTappedEvent handler just before it toggles the drawer, so the resulting open
     * or close event reports the tap as its cause.
     */
    private var mCartActionViewClicked: Boolean = false

    protected abstract fun updateToolbar()

    /**
     * Enables neither drawer and passes requiresAuthentication = false.
     */
    constructor() : this(false, false)

    protected constructor(cartEnabled: Boolean, navigationDrawerEnabled: Boolean) : this(cartEnabled, false, navigationDrawerEnabled)

    constructor(cartEnabled: Boolean, requiresAuthentication: Boolean, navigationDrawerEnabled: Boolean) : super(requiresAuthentication) {
        mCartEnabled = cartEnabled
        mNavigationDrawerEnabled = navigationDrawerEnabled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before cartActionsProvider is read below.
        if (applicationContext is DaggerHolder) {
            (applicationContext as DaggerHolder).inject(this)
        }

        super.onCreate(savedInstanceState)

        // Calls the superclass setContentView directly, because this class overrides the
        // one-argument form to inflate into cart_drawer_content, which only exists once this base
        // layout is in place.
        super.setContentView(R.layout.activity_base_cart, true)

        mEventHandler = EventHandler(this)

        // Registers this activity for drawer callbacks; the listener is removed again in
        // onDestroy.
        findViewById<DrawerLayout>(R.id.cart_drawer).addDrawerListener(this)

        val cartContainer = findViewById<FrameLayout>(R.id.cart_drawer_cart_fragment_cont)
        // The cart fragment goes into the END drawer's container, and both constructor flags are
        // passed through unchanged.
        cartActionsProvider.addCartFragment(cartContainer.id, supportFragmentManager, mCartEnabled, mNavigationDrawerEnabled)

        // Runs last in onCreate, after the base layout and cart fragment exist and before any
        // subclass code that follows super.onCreate.
        updateToolbar()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Order matters here: the one-argument setDrawerLockMode applies to every edge, and the
        // START call that follows then overrides that edge. Example: cart true with navigation
        // false unlocks both edges, then relocks START, leaving only the cart drawer usable.
        if (mCartEnabled) {
            enableCartSlidingMenu()
        } else {
            disableCartSlidingMenu()
        }
        if (mNavigationDrawerEnabled) {
            enableNavigationDrawerSlidingMenu()
        } else {
            disableNavigationDrawerSlidingMenu()
        }
    }

    protected fun disableCartSlidingMenu() {
        findViewById<DrawerLayout>(R.id.cart_drawer).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    fun enableCartSlidingMenu() {
        findViewById<DrawerLayout>(R.id.cart_drawer).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    private fun disableNavigationDrawerSlidingMenu() {
        findViewById<DrawerLayout>(R.id.cart_drawer).setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, GravityCompat.START)
    }

    fun enableNavigationDrawerSlidingMenu() {
        findViewById<DrawerLayout>(R.id.cart_drawer).setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, GravityCompat.START)
    }

    /**
     * Looks only at the END drawer; an open START drawer does not count.
     */
    val isCartSlidingMenuShowing: Boolean
        get() = findViewById<DrawerLayout>(R.id.cart_drawer).isDrawerOpen(GravityCompat.END)

    fun hideCartSlidingMenu() {
        findViewById<DrawerLayout>(R.id.cart_drawer).closeDrawer(GravityCompat.END)
    }

    fun showCartSlidingMenu() {
        findViewById<DrawerLayout>(R.id.cart_drawer).openDrawer(GravityCompat.END)
    }

    /**
     * Subclass layouts become children of cart_drawer_content, so they sit in the drawer's main
     * content instead of replacing the window content; this depends on onCreate having installed
     * activity_base_cart first.
     */
    override fun setContentView(layoutResID: Int) {
        layoutInflater.inflate(layoutResID, findViewById<FrameLayout>(R.id.cart_drawer_content))
    }

    override fun onResume() {
        super.onResume()
        // With the cart disabled nothing registers, so CartTappedEvent and CheckoutSuccessful are
        // never received; the isRegistered check stops EventBus from rejecting a second
        // registration on repeated resumes.
        if (mCartEnabled && !EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Home closes an open cart drawer and consumes the click; otherwise the superclass
            // handles it.
            android.R.id.home -> {
                if (isCartSlidingMenuShowing) {
                    hideCartSlidingMenu()
                    true
                } else {
                    super.onOptionsItemSelected(item)
                }
            }
            // The cart item is always consumed, even when the cart is disabled and nothing
            // happens.
            R.id.menu_cart -> {
                if (mCartEnabled) {
                    if (isCartSlidingMenuShowing) {
                        hideCartSlidingMenu()
                    } else {
                        showCartSlidingMenu()
                    }
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Guarded because nothing was registered when the cart is disabled.
        if (EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<DrawerLayout>(R.id.cart_drawer).removeDrawerListener(this)
    }

    /**
     * Back first closes an open cart drawer, and normal back handling runs only when it was
     * already closed.
     */
    override fun onBackPressed() {
        if (closeCartSlidingMenu()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Returns true only when it started closing the cart drawer; the back flag is set either way
     * and stays set until the next drawer callback clears it.
     */
    protected fun closeCartSlidingMenu(): Boolean {
        mBackButtonClicked = true
        if (isCartSlidingMenuShowing) {
            findViewById<DrawerLayout>(R.id.cart_drawer).closeDrawer(GravityCompat.END)
            return true
        }
        return false
    }

    protected fun onCartSlidingMenuClose() {
        // The safe cast gives null when no fragment has the tag or it is not a DialogFragment, and
        // nothing is dismissed then.
        val contextDialog = supportFragmentManager.findFragmentByTag(CART_CONTEXT_DIALOG_TAG) as? DialogFragment
        contextDialog?.dismiss()
    }

    override fun onDrawerOpened(drawerView: View) {
        onCartSlidingMenuOpen()
        // Posted after the subclass hook with whether a cart tap opened the drawer; both flags are
        // then cleared so each event reports only its own cause.
        EventBus.getDefault().post(CartDrawerOpenedEvent(mCartActionViewClicked))
        mBackButtonClicked = false
        mCartActionViewClicked = false
    }

    override fun onDrawerClosed(drawerView: View) {
        onCartSlidingMenuClose()
        // Reports what led to the close; for example, back pressed on the open drawer gives back
        // true and tap false.
        EventBus.getDefault().post(CartDrawerClosedEvent(mBackButtonClicked, mCartActionViewClicked))
        mBackButtonClicked = false
        mCartActionViewClicked = false
    }

    protected open fun onCartSlidingMenuOpen() {}

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

    }

    override fun onDrawerStateChanged(newState: Int) {

    }

    private class EventHandler internal constructor(activity: BaseCartActivity) : BaseEventHandler(activity) {

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: CartTappedEvent) {
            // Returns quietly when the activity reference is no longer available.
            val activityRef = getActivityRef<BaseCartActivity>() ?: return
            activityRef.mCartActionViewClicked = true
            // Opens or closes depending on the END drawer's current state.
            if (!activityRef.findViewById<DrawerLayout>(R.id.cart_drawer).isDrawerOpen(GravityCompat.END)) {
                activityRef.showCartSlidingMenu()
            } else {
                activityRef.hideCartSlidingMenu()
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: CheckoutSuccessful) {
            // Removing the sticky event first keeps it from being delivered again when the handler
            // re-registers on a later onResume.
            EventBus.getDefault().removeStickyEvent(event)
            val activity = getActivityRef<BaseCartActivity>()
            activity?.hideCartSlidingMenu()
            // Called for its side effect; the returned cart is not used
            BridabexApplication.getCartHelper().getCart()
        }
    }

    companion object {
        private val CART_CONTEXT_DIALOG_TAG = "cart-context-dialog"
    }
}
