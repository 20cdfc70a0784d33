/*
 * Shows the cart screen: a navigation host loaded with the cart graph, plus a bottom navigation
 * bar whose taps move to the home, favourites and account destinations through graph actions, with
 * no transition animation. Dependencies are injected through the application context when it is a
 * DaggerHolder, after super.onCreate and before the layout is set. The badge on the cart item is
 * created here and stored with setBadge. Later, updateBadge reads it back through getBadge to show
 * a count.
 */
package com.bridabex.android.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bridabex.android.R
import com.bridabex.android.authentication.AuthEventCallbacks
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.providers.IntentFactoryProvider
import com.bridabex.android.util.SolraRenViewModel
import javax.inject.Inject

class CartActivity : CartNavActivity(), AuthEventCallbacks {

    companion object {
        const val FRAGMENT_CART_TAG = "frag-love-tag"

        // icon call to action for Shortcuts
        const val SHORTCUT_FAV_ACTION = "com.bridabex.android.SHORTCUT_FAV"
    }

    @Inject
    lateinit var intentFactoryProvider: IntentFactoryProvider

    private val solraRenViewModel: SolraRenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as? DaggerHolder)?.inject(this)
        setContentView(R.layout.activity_cart)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setUpNavigation()
    }

    private fun setUpNavigation() {
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_cart) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        // The graph is set in code, so the nav host shows the cart graph's start destination as
        // soon as the activity is created.
        navController.setGraph(R.navigation.nav_cart)
        val bottomNavCart = findViewById<BottomNavigationView>(R.id.bottom_nav_cart)
        // Marks the cart item as selected so the bar shows which screen is open.
        bottomNavCart.menu.findItem(R.id.cartFragment).isChecked = true
        // The badge is stored through setBadge so that updateBadge can reach it later through
        // getBadge.
        setBadge(bottomNavCart.getOrCreateBadge(R.id.cartFragment))
        // A tap on the cart item matches no branch, so it does nothing.
        bottomNavCart.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.homeFragment -> {
                    navController.navigate(R.id.action_cart_to_home)
                    // Passing 0, 0 asks for no activity transition animation.
                    overridePendingTransition(0, 0)
                }
                R.id.favoriteFragment -> {
                    navController.navigate(R.id.action_cart_to_love)
                    overridePendingTransition(0, 0)
                }
                R.id.accountFragment -> {
                    navController.navigate(R.id.action_cart_to_account)
                    overridePendingTransition(0, 0)
                }
            }
            // Returning false tells the bar not to select the tapped item, so the cart item stays
            // checked.
            return@setOnNavigationItemSelectedListener false
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_love, menu)
        return true
    }

    //----------------
    // Authentication

    override fun onUserAuthenticated() {
        // Do nothing
    }

    override fun onUserAuthenticationCanceled() {
        // Do nothing
    }

    override fun onUserAuthenticationFailed() {
        // Do nothing
    }

    override fun onUserAuthenticationInvalidated() {
        // Do nothing
    }

    //---------------
    // events

    // Toolbar click listener
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            // The toolbar's home or up arrow behaves like the system back button.
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    /**
     * Every call makes the badge visible, whatever the count is, including 0.
     */
    override fun updateBadge(count: Int) {
        getBadge()?.setNumber(count)
        getBadge()?.setVisible(true)
        getBadge()?.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.mainflavor_text_color_secondary_cta))
    }
}
