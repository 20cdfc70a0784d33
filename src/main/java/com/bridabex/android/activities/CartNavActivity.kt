/*
 * Provides an open base activity that places each subclass layout inside a DrawerLayout. The END
 * drawer of that layout holds a cart fragment, and the START edge is unlocked only when navigation
 * is enabled. Its handler registers on the default EventBus on every resume and unregisters on
 * pause. The handler toggles the cart drawer on CartTappedEvent when the cart is enabled and hands
 * sticky snackbar and toast events to EventHandlerUtil. Drawer callbacks post opened and closed
 * events with click flags that are reset after each post. The activity also takes its default
 * ViewModel factory from the app component and keeps an optional cart badge for subclasses.
 */
package com.bridabex.android.activities

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.bridabex.android.BridabexApplication
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.event.BaseEventHandler
import com.bridabex.android.event.CartDrawerClosedEvent
import com.bridabex.android.event.CartDrawerOpenedEvent
import com.bridabex.android.event.CartTappedEvent
import com.bridabex.android.util.EventHandlerUtil
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.ToastUtil
import com.bridabex.android.utils.defaultFactory
import com.bridabex.android.bridabex_providers.CartActionsProvider
import com.bridabex.android.bridabex_views.R
import javax.inject.Inject
import com.google.android.material.badge.BadgeDrawable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Handles the cart drawer and shows snackbar and toast events in
 * whichever implementing activity is currently being used.
 */
open class CartNavActivity : AppCompatActivity, DrawerLayout.DrawerListener {
    /**
     * Created in onCreate and registered from onResume to onPause whatever the cart flag, since it
     * also carries the snackbar and toast subscriptions.
     */
    private lateinit var mEventHandler: EventHandler

    /**
     * Set by DaggerHolder.inject at the start of onCreate, which reads it soon after, so the
     * application context must be a DaggerHolder.
     */
    @Inject
    lateinit var cartActionsProvider: CartActionsProvider

    /**
     * Fixed per instance; it decides the END drawer lock mode and whether CartTappedEvent does
     * anything.
     */
    private val cartEnabled: Boolean
    private val navDrawerEnabled: Boolean
    /**
     * Set by every closeCartSlidingMenu call and cleared only after a drawer opened or closed
     * event reports it.
     */
    private var mBackButtonClicked: Boolean = false
    /**
     * Set by the CartTappedEvent handler just before it toggles the drawer, so the following
     * drawer event reports the tap.
     */
    private var mCartActionViewClicked: Boolean = false

    /**
     * The init block runs before either constructor body, so this process-wide AppCompat setting
     * is applied whenever any instance is created.
     */
    init {
        // allows us to use vector drawables from resources
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Both flags are read later in onCreate, onPostCreate and the event handler.
     */
    constructor(cartEnabled: Boolean, navDrawerEnabled: Boolean) {
        this.cartEnabled = cartEnabled
        this.navDrawerEnabled = navDrawerEnabled
    }

    /**
     * For screens that reach the cart through their own bottom navigation: no cart drawer and no
     * navigation drawer.
     */
    constructor() : this(false, false)

    /**
     * The cart-count badge of a screen's bottom navigation, null until the screen sets it.
     */
    private var cartBadge: BadgeDrawable? = null

    /**
     * Only stores the reference; within this class nothing but getBadge reads it.
     */
    fun setBadge(badge: BadgeDrawable) {
        cartBadge = badge
    }

    /**
     * Returns null until setBadge has been called.
     */
    fun getBadge(): BadgeDrawable? = cartBadge

    /**
     * Screens with a cart badge show the cart count on it.
     */
    open fun updateBadge(count: Int) {}

    /**
     * The view models that the app's ViewModelProviderFactoryCreator supports come from it, as in
     * activities.base.BaseActivity, so that this activity's fragments can share them.
     */
    private val viewModelProviderFactory: ViewModelProvider.Factory by lazy {
        // Runs on the first lookup of the default factory, not at construction, so the app
        // component is only reached once the activity is in use.
        val creator = BridabexApplication.compHolder().zAppComponent().viewModelProviderFactoryCreator()
        // Receives both the creator's factory for this activity and the framework default; lazy
        // caches the result, so every later call returns the same instance.
        creator.defaultFactory(creator.create(this), super.getDefaultViewModelProviderFactory())
    }

    /**
     * ViewModelProvider(this) calls without an explicit factory therefore use the cached factory
     * above.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory = viewModelProviderFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        if (applicationContext is DaggerHolder) {
            (applicationContext as DaggerHolder).inject(this)
        }

        // On API 21 and above the translucent status flag is set before super.onCreate and before
        // any content view is installed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        super.onCreate(savedInstanceState)

        // Uses the superclass method directly, since the override below inflates into
        // cart_drawer_content, which only exists once activity_cart_nav is set.
        super.setContentView(R.layout.activity_cart_nav)

        mEventHandler = EventHandler(this)

        // Registers this activity for drawer callbacks; onDestroy removes it again.
        findViewById<DrawerLayout>(R.id.cart_drawer).addDrawerListener(this)

        val cartContainer = findViewById<FrameLayout>(R.id.cart_drawer_cart_fragment_cont)
        // Places the cart fragment in the END drawer's container, passing both flags through
        // unchanged.
        cartActionsProvider.addCartFragment(cartContainer.id, supportFragmentManager, cartEnabled, navDrawerEnabled)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Order matters: the one-argument lock call covers every edge and the START call then
        // overrides that edge. Example: cart false with navigation true locks both edges closed,
        // then unlocks START, leaving only the navigation drawer usable.
        if (cartEnabled) {
            enableCartSlidingMenu()
        } else {
            disableCartSlidingMenu()
        }
        if (navDrawerEnabled) {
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
     * Looks only at the END drawer.
     */
    val isCartSlidingMenuShowing: Boolean
        get() = findViewById<DrawerLayout>(R.id.cart_drawer).isDrawerOpen(GravityCompat.END)

    fun hideCartSlidingMenu() {
        findViewById<DrawerLayout>(R.id.cart_drawer).closeDrawer(GravityCompat.END)
    }

    fun showCartSlidingMenu() {
        findViewById<DrawerLayout>(R.id.cart_drawer).openDrawer(GravityCompat.END)
    }

    override fun setContentView(layoutResID: Int) {
        // Subclass layouts become children of cart_drawer_content inside the drawer, so this only
        // works after onCreate has set activity_cart_nav.
        layoutInflater.inflate(layoutResID, findViewById<FrameLayout>(R.id.cart_drawer_content))
    }

    override fun onResume() {
        super.onResume()
        // Registers for every screen so snackbar and toast events are shown. The check keeps
        // repeated resumes from registering twice.
        if (!EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler)
        }
    }

    override fun onPause() {
        super.onPause()
        // Guarded because the screen may not have registered.
        if (EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<DrawerLayout>(R.id.cart_drawer).removeDrawerListener(this)
    }

    /**
     * Back first closes an open cart drawer, and normal handling runs only when it was already
     * closed.
     */
    override fun onBackPressed() {
        if (closeCartSlidingMenu()) {
            return
        }
        super.onBackPressed()
    }

    /**
     * Returns true only when it started closing the cart drawer; the back flag is set either way.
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
        // The cast gives null when no fragment has this tag, but throws ClassCastException if a
        // fragment of another type holds it.
        val contextDialog = supportFragmentManager.findFragmentByTag(CART_CONTEXT_DIALOG_TAG) as DialogFragment?
        if (contextDialog != null) {
            contextDialog.dismiss()
        }
    }

    override fun onDrawerOpened(drawerView: View) {
        onCartSlidingMenuOpen()
        // Posted after the subclass hook with whether a tap opened the drawer; both flags are then
        // cleared so each event reports only its own cause.
        EventBus.getDefault().post(CartDrawerOpenedEvent(mCartActionViewClicked))
        mBackButtonClicked = false
        mCartActionViewClicked = false
    }

    override fun onDrawerClosed(drawerView: View) {
        onCartSlidingMenuClose()
        // Reports what led to the close; for example, a cart tap on the open drawer gives back
        // false and tap true, unless an earlier back press left its flag set.
        EventBus.getDefault().post(CartDrawerClosedEvent(mBackButtonClicked, mCartActionViewClicked))
        mBackButtonClicked = false
        mCartActionViewClicked = false
    }

    protected open fun onCartSlidingMenuOpen() {}

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

    }

    override fun onDrawerStateChanged(newState: Int) {

    }

    private class EventHandler internal constructor(activity: CartNavActivity) : BaseEventHandler(activity) {

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: CartTappedEvent) {
            val activityRef = getActivityRef<CartNavActivity>() ?: return
            // Because this handler is registered even when the cart is disabled, taps are ignored
            // here in that case, before any flag is set.
            if (!activityRef.cartEnabled) return
            activityRef.mCartActionViewClicked = true
            // Opens or closes depending on the END drawer's current state.
            if (!activityRef.findViewById<DrawerLayout>(R.id.cart_drawer).isDrawerOpen(GravityCompat.END)) {
                activityRef.showCartSlidingMenu()
            } else {
                activityRef.hideCartSlidingMenu()
            }
        }

        /**
         * Being sticky, the latest snackbar event posted while no screen was registered is
         * delivered when a CartNavActivity next resumes; this handler does not remove it.
         */
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: SnackBarUtil.SnackbarEvent) {
            val activity = getActivityRef<CartNavActivity>()
            if (activity != null) {
                EventHandlerUtil().handleSnackBarEvent(activity, event)
            }
        }

        /**
         * Same sticky delivery as the snackbar handler; the event goes to EventHandlerUtil for a
         * toast.
         */
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(event: ToastUtil.ToastEvent) {
            val activity = getActivityRef<CartNavActivity>()
            if (activity != null) {
                EventHandlerUtil().handleToastEvent(activity, event)
            }
        }
    }

    companion object {
        /**
         * The tag of the dialog that onCartSlidingMenuClose looks up and dismisses.
         */
        private val CART_CONTEXT_DIALOG_TAG = "cart-context-dialog"
    }
}
