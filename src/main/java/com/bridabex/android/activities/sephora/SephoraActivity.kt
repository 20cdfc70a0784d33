/*
 * Hosts the Sephora Beauty Insider flow in a navigation host and picks its starting screen from
 * the view model's fetch state. Dagger injection runs before super.onCreate, then the toolbar is
 * set up and the state is observed. The first Linked, NotLinked or OTPSent state inflates
 * nav_sephora with a FROM_PDP flag and a start destination chosen by that state. A Failure before
 * any destination exists closes the activity, and the toolbar's up arrow logs an event and acts as
 * back.
 */
package com.bridabex.android.activities.sephora

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.fragment.NavHostFragment

import com.bridabex.android.activities.base.BaseActivity
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.MenuOptionsHandler
import com.bridabex.android.utils.ActivityViewBindingProperty
import com.bridabex.android.viewmodels.SephoraViewModel
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_pdp.databinding.ActivitySephoraBinding

import javax.inject.Inject

class SephoraActivity : BaseActivity(R.layout.activity_sephora) {

    private val binding: ActivitySephoraBinding by ActivityViewBindingProperty(
            ActivitySephoraBinding::bind, R.id.activity_sephora_root
    )

    /**
     * Scoped to this activity and kept across configuration changes, so a recreated activity
     * receives the last state again.
     */
    private val sephoraViewModel: SephoraViewModel by viewModels()

    @Inject
    lateinit var menuItemClickHandler: MenuOptionsHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as? DaggerHolder)?.inject(this)
        // If applicationContext is not a DaggerHolder the injection above is skipped and
        // menuItemClickHandler stays uninitialized, so reading it would throw.
        super.onCreate(savedInstanceState)

        setupToolbar()

        // Runs for each state change while the activity is at least started, and again with the
        // latest state after recreation.
        sephoraViewModel.sephoraFetchState.observe(this) { state ->

            val navHostFragment =
                    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments

            // The nav host already shows a destination, so the graph is not set again
            if (!navHostFragment.isNullOrEmpty()) {
                // Once a destination exists, later states are ignored, so a Failure arriving then
                // does not finish the activity.
                return@observe
            }

            when (state) {
                is SephoraViewModel.SephoraFetchState.Linked -> {

                    // The cast throws if nav_host_fragment is absent or not a NavHostFragment; the
                    // lookup above only checked its children.
                    val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                    val inflater = navHostFragment.navController.navInflater
                    val graph = inflater.inflate(R.navigation.nav_sephora)

                    // FROM_PDP defaults to false for destinations that read it unless a caller
                    // passes a value.
                    graph.addArgument("FROM_PDP", NavArgument.Builder()
                            .setType(NavType.BoolType)
                            .setDefaultValue(false)
                            .build()
                    )
                    graph.setStartDestination(R.id.linked)
                    // Assigning the graph navigates to the start destination chosen above.
                    navHostFragment.navController.graph = graph
                }
                is SephoraViewModel.SephoraFetchState.NotLinked,
                is SephoraViewModel.SephoraFetchState.OTPSent -> {

                    val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
                    val inflater = navHostFragment.navController.navInflater
                    val graph = inflater.inflate(R.navigation.nav_sephora)

                    graph.addArgument("FROM_PDP", NavArgument.Builder()
                            .setType(NavType.BoolType)
                            .setDefaultValue(false)
                            .build()
                    )
                    // NotLinked and OTPSent both open joinNowFragment; otherwise the graph is
                    // built as in the Linked branch.
                    graph.setStartDestination(R.id.joinNowFragment)
                    navHostFragment.navController.graph = graph
                }
                is SephoraViewModel.SephoraFetchState.Failure -> {
                    finish()
                }
                else -> {}
            }
        }
    }

    private fun setupToolbar() {

        // The toolbar must be set as the action bar first, or supportActionBar stays null and the
        // block below is skipped.
        setSupportActionBar(binding.extendedToolbar)
        supportActionBar?.apply {
            setTitle(R.string.sephora_beauty_insider)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            AggregatedTracker.logEvent("Home", "Menu",
                    TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, "MenuOptionsHandler")
            )
            // Up is handled as back rather than navigating to a parent activity.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
