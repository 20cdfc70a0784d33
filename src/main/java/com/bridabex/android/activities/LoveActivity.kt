/*
 * Shows either the list of favourite lists or the items of one list in content_frame, chosen from
 * the intent's listName and listId extras. It also sets up a bottom navigation bar whose taps
 * start the home, account and cart activities through intentFactoryProvider. Injection in onCreate
 * fills the lateinit fields, and getDefaultViewModelProviderFactory reads one of them. Any view
 * model created through that factory before injection, or when the application is not a
 * DaggerHolder, would throw on the uninitialized field. The cart badge starts hidden and only
 * appears once updateBadge is called.
 */
package com.bridabex.android.activities

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.bridabex.android.authentication.AuthEventCallbacks
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.fragments.LoveFragment
import com.bridabex.android.fragments.LoveItemFragment
import com.bridabex.android.love.R
import com.bridabex.android.providers.IntentFactoryProvider
import com.bridabex.android.util.MenuOptionsHandler
import com.bridabex.android.utils.ViewModelProviderFactoryCreator
import com.bridabex.android.util.SolraRenViewModel
import javax.inject.Inject

class LoveActivity : CartNavActivity(), AuthEventCallbacks {

    companion object {
        const val FRAGMENT_LOVE_TAG = "frag-love-tag"
        const val FRAGMENT_LOVE_ITEM_TAG = "frag-love-item--tag"

        // icon call to action for Shortcuts
        const val SHORTCUT_FAV_ACTION = "com.bridabex.android.SHORTCUT_FAV"
    }

    @Inject
    lateinit var intentFactoryProvider: IntentFactoryProvider

    // Set by the members injector (view-model factories, menu handling).
    @Inject
    lateinit var viewModelProviderFactoryCreator: ViewModelProviderFactoryCreator
    @Inject
    lateinit var menuOptionsHandler: MenuOptionsHandler

    private val solraRenViewModel: SolraRenViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (applicationContext as? DaggerHolder)?.inject(this)
        setContentView(R.layout.activity_generic_toolbar_with_content_love)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        launchAppropriateFragment()
    }

    private fun launchAppropriateFragment() {

        var listName: String?
        val listID: String?

        listName = intent.getStringExtra("listName")
        listID = intent.getStringExtra("listId")

        // Both extras must be present and non-empty to open a single list. For example, listName
        // "Gifts" with no listId falls through to the list fragment.
        if (!listName.isNullOrEmpty() && !listID.isNullOrEmpty()) {
            // A stand-alone launch adds no back stack entry, so pressing back from the item view
            // leaves the activity.
            launchLoveItemFragment(listName = listName, listID = listID, isStandAloneLaunch = true)
        } else {
            // if no value passed start the Love list fragment
            if (supportFragmentManager.findFragmentByTag(FRAGMENT_LOVE_TAG) == null) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.content_frame, LoveFragment(), FRAGMENT_LOVE_TAG)
                    .commit()
            }
        }

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController: NavController = navHostFragment.navController
        val bottomNav = findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Connects the bar to the nav host's controller, before the badge and the custom listener
        // below are applied.
        bottomNav.setupWithNavController(navController)
        setBadge(bottomNav.getOrCreateBadge(R.id.cartFragment))
        // The badge stays hidden until updateBadge runs.
        getBadge()?.setVisible(false)
        bottomNav.menu.findItem(R.id.favoriteFragment).isChecked = true
        bottomNav.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.homeFragment -> {
                    // The nav host view's context is what gets passed to the intent factory to
                    // start the other activity.
                    findViewById<FragmentContainerView>(R.id.nav_host_fragment).context.let { context ->
                        intentFactoryProvider.startHomeActivity(context)
                    }
                    overridePendingTransition(0, 0)
                }
                R.id.accountFragment -> {
                    findViewById<FragmentContainerView>(R.id.nav_host_fragment).context.let { context ->
                        intentFactoryProvider.startMyAccount(context)
                    }
                    overridePendingTransition(0, 0)
                }
                // Favourites is the current screen, so tapping it does nothing.
                R.id.favoriteFragment -> {

                }
                R.id.cartFragment -> {
                    findViewById<FragmentContainerView>(R.id.nav_host_fragment).context.let { context ->
                        intentFactoryProvider.startCartActivity(context)
                    }
                    overridePendingTransition(0, 0)
                }
            }
            // Returning false leaves the favourites item checked after a tap, since the other
            // items open separate activities.
            return@setOnNavigationItemSelectedListener false
        }
    }

    /**
     * Does nothing if a fragment with the item tag is already attached, so repeated calls never
     * stack a second item fragment.
     */
    fun launchLoveItemFragment(listName: String, listID: String, isStandAloneLaunch: Boolean) {
        if (supportFragmentManager.findFragmentByTag(FRAGMENT_LOVE_ITEM_TAG) == null) {

            // Inside the guard, this lookup uses the same tag that was just found absent, so a new
            // LoveItemFragment is always created here.
            val fragment = supportFragmentManager.findFragmentByTag(LoveActivity.FRAGMENT_LOVE_ITEM_TAG)
                ?.let { it as? LoveItemFragment }
                ?: LoveItemFragment()

            // The argument keys match the intent extra names read in launchAppropriateFragment.
            fragment.arguments = Bundle().apply {
                putString("listName", listName)
                putString("listId", listID)
            }

            supportFragmentManager.beginTransaction()
                .replace(R.id.content_frame, fragment, LoveActivity.FRAGMENT_LOVE_ITEM_TAG)
                .apply {
                    // When opened from inside the app, the transaction is put on the back stack so
                    // that back returns to the list.
                    if (!isStandAloneLaunch) {
                        addToBackStack(null)
                    }
                }
                .commit()
        }
    }

    /**
     * The view models of this screen and its fragments (LoveSharedViewModel, SolraRenViewModel) take injected
     * helpers, so they come from the injected creator.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
        viewModelProviderFactoryCreator.create(this)

    /**
     * The menu comes from the love module's resources.
     */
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
            // The toolbar's home or up arrow goes back, which pops the item fragment if it was
            // added to the back stack.
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)

    /**
     * Shows the badge with the given count and the secondary call-to-action colour, and so ends
     * the hidden state set in launchAppropriateFragment.
     */
    override fun updateBadge(count: Int) {
        getBadge()?.setNumber(count)
        getBadge()?.setVisible(true)
        getBadge()?.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.mainflavor_text_color_secondary_cta))
    }
}
