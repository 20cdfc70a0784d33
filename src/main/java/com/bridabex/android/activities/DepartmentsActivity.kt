/*
 * Shows a drill-down department browser. A fresh start requests the taxonomy and shows a progress
 * bar until the sticky TaxonomyLoaded event reaches EventHandler, which adds the department
 * fragment. Each department click appends a name to crumbs and a matching TextView to the
 * breadcrumb row. Crumb clicks and back presses pop fragments, views and names together. Popping
 * the last crumb finishes the activity. crumbs and toolbarImage are saved across recreation and
 * replayed to rebuild the row and the header image.
 */
package com.bridabex.android.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.mparticle.MParticle
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.databinding.ActivityDepartmentsBinding
import com.bridabex.android.event.BaseEventHandler
import com.bridabex.android.event.TaxonomyLoaded
import com.bridabex.android.fragments.DepartmentsFragment
import com.bridabex.android.helpers.TaxonomyHelper
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.model.TaxonomyNode
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.AndroidApiVersionUtils
import com.bridabex.android.utils.TypefaceConstants
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DepartmentsActivity : BaseActivity(), DepartmentsFragment.DepartmentClickListener {

    private var title: String? = null
    private var toolbarImage: String? = null
    private lateinit var eventHandler: EventHandler
    /**
     * Breadcrumb names in order, root first, kept in step with the children of
     * searchBreadCrumbCont; the last entry is the current level.
     */
    private lateinit var crumbs: ArrayList<String>
    /**
     * Set in onPause, so the slide transition in onResume runs only when returning to the
     * activity, not on its first resume.
     */
    private var animateEntrance = false
    private lateinit var binding: ActivityDepartmentsBinding

    @Inject
    lateinit var taxonomyHelper: TaxonomyHelper


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BridabexApplication.compHolder().zAppComponent().inject(this)
        eventHandler = EventHandler(this)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_departments)
        // On a fresh start there is no bundle, so this is an empty list that the title crumb below
        // fills.
        crumbs = (savedInstanceState?.getSerializable(OUTSTATE_CRUMBS) as? ArrayList<String>) ?: ArrayList()
        setupToolbar()

        // On a fresh start the back stack is still empty, so the app bar collapses. The title from
        // the extras, or the default title, becomes the root crumb.
        if (savedInstanceState == null) {
            binding.progressBar.visibility = View.VISIBLE
            taxonomyHelper.getTaxonomy()
            title = intent?.extras?.getString("taxonomy_title") ?: getString(R.string.title_departments)

            setToolbarScrollEnabled(supportFragmentManager.backStackEntryCount > 1)
            updateBreadCrumb(title, true)
        } else {
            overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_right)
            if (crumbs.isNotEmpty()) {
                crumbs.forEach {
                    updateBreadCrumb(it, false)
                }
                resetToolbar()
            }
            // onDepartmentLoaded skips a null or empty saved name, so a restore at root leaves the
            // header image empty.
            if (savedInstanceState.containsKey(OUTSTATE_TOOLBAR_IMAGE)) {
                if (crumbs.size > 0) {
                    toolbarImage = savedInstanceState.getString(OUTSTATE_TOOLBAR_IMAGE)
                    onDepartmentLoaded(toolbarImage)
                } else {
                    setToolbarScrollEnabled(false)
                }
            } else {
                setToolbarScrollEnabled(false)
            }
        }
        AggregatedTracker.logAppViewWithScreenName("Departments", this, TAG)
    }

    /**
     * The root fragment is also added to the back stack, so one back press at root pops it and
     * empties crumbs. A null title is passed as an empty string.
     */
    private fun addFragment() {
        supportFragmentManager.beginTransaction()
                .replace(R.id.departments_fragment_container, DepartmentsFragment.newInstance(title
                        ?: "", null), getString(R.string.title_departments))
                .addToBackStack(null)
                .commit()
        binding.progressBar.visibility = View.GONE
    }

    /**
     * Expands or collapses the app bar, which shows or hides the department image.
     */
    private fun setToolbarScrollEnabled(enabled: Boolean) {
        binding.appBarLayout.setExpanded(enabled)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.departmentsToolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setTitle(null)
            subtitle = null
        }
    }

    override fun setContentView(layoutResID: Int) {
        super.appCompatSetContentView(layoutResID)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(OUTSTATE_CRUMBS, crumbs)
        outState.putString(OUTSTATE_TOOLBAR_IMAGE, toolbarImage)
    }

    /**
     * Clears the helper on every stop, while onDestroy resets the taxonomy only when the activity
     * is not being recreated.
     */
    override fun onStop() {
        super.onStop()
        taxonomyHelper.clear()
    }

    override fun onResume() {
        super.onResume()
        if (animateEntrance) {
            overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_slide_out_right)
            animateEntrance = false
        }
        if (!EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().register(eventHandler)
        }
    }

    override fun onPause() {
        super.onPause()
        animateEntrance = true
        if (EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().unregister(eventHandler)
        }
    }

    /**
     * A null name adds nothing but still refreshes the existing crumbs. Each crumb's click handler
     * captures its own name for onCrumbClicked and tracking.
     */
    private fun updateBreadCrumb(name: String?, shouldAddCrumb: Boolean) {

        if (name != null) {
            if (shouldAddCrumb) crumbs.add(name)

            val crumbText: TextView = LayoutInflater.from(this).inflate(R.layout.stack_bread_crumb, null) as TextView
            crumbText.text = name
            crumbText.setOnClickListener {
                onCrumbClicked(name)
                AggregatedTracker.logEvent("Bread Crumb Clicked", "Departments",
                        TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TERM, name), MParticle.EventType.Search)
            }
            binding.searchBreadCrumbCont.addView(crumbText, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            // Scroll to the newest crumb shortly after it has been added.
            binding.searchBreadCrumbCont.postDelayed({
                binding.searchBreadCrumbScroll.smoothScrollTo(binding.searchBreadCrumbScroll.width, 0)
            }, 100)
        }
        refreshBreadCrumbStates()
    }

    /**
     * Pops one fragment and one crumb per level above the clicked one. For example, with crumbs
     * [A, B, C, D] and a click on B, the index is 1 and 4 - 1 - 1 = 2 levels are removed, leaving
     * [A, B]. indexOf matches the first entry, so a repeated name resolves to its earliest level.
     */
    private fun onCrumbClicked(name: String) {
        if (!TextUtils.isEmpty(name)) {

            val indexOfCrumb = crumbs.indexOf(name)
            val crumbsToRemove = crumbs.size - 1 - indexOfCrumb
            for (i in 0 until crumbsToRemove) {
                supportFragmentManager.popBackStack()
                popBreadcrumbView()
                resetToolbar()
            }

            refreshBreadCrumbStates()
        }
    }

    /**
     * Removes the last view and the last name together. Once the list is empty the activity
     * finishes, since there is no level left to show.
     */
    private fun popBreadcrumbView() {
        val count = binding.searchBreadCrumbCont.childCount
        if (count > 0) {
            binding.searchBreadCrumbCont.removeView(binding.searchBreadCrumbCont.getChildAt(binding.searchBreadCrumbCont.childCount - 1))
            crumbs.removeAt(crumbs.size - 1)
        }

        if (crumbs.size == 0) {
            finish()
        }
    }

    /**
     * Acts only when the root crumb alone is left: it collapses the app bar and forgets the image
     * so it is not saved.
     */
    private fun resetToolbar() {
        //Back to root only
        if (crumbs.size == 1) {
            setToolbarScrollEnabled(false)
            binding.departmentsToolbarImage.setImageDrawable(null)
            toolbarImage = null
        }
    }

    /**
     * The last crumb is the current level: it is not clickable and uses the regular typeface.
     * Every crumb except the first gets an arrow. With three crumbs, index 0 is clickable with no
     * arrow, index 1 is clickable with an arrow, and index 2 has an arrow and is not clickable.
     */
    private fun refreshBreadCrumbStates() {

        for (i in (binding.searchBreadCrumbCont.childCount - 1).downTo(0)) {
            val crumb = binding.searchBreadCrumbCont.getChildAt(i) as TextView
            val isFirst = i == 0
            val isLast = i == binding.searchBreadCrumbCont.childCount - 1
            crumb.isClickable = !isLast
            crumb.typeface = (if (isLast) TypefaceConstants.REGULAR_TYPEFACE else TypefaceConstants.LIGHT_TYPEFACE)
            crumb.setCompoundDrawablesWithIntrinsicBounds(if (isFirst) 0 else R.drawable.ic_bread_crumb_arrow_white, 0, 0, 0)
        }
    }

    /**
     * Drops the cart entry and pins the account entry to the action bar if the menu has one.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.removeItem(R.id.menu_cart)
        menu.findItem(R.id.menu_my_account)?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    /**
     * super pops the fragment back stack, and the matching crumb is dropped here. At root the list
     * empties and popBreadcrumbView finishes the activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        popBreadcrumbView()
        resetToolbar()
    }

    override fun onDestroy() {
        if (!isChangingConfigurations) {
            taxonomyHelper.resetTaxonomy()
        }
        super.onDestroy()
    }

    /**
     * Before Lollipop the header image loads directly, and only for a first-level department,
     * where crumbs holds root plus one entry.
     */
    override fun onDepartmentClicked(clickedDepartment: TaxonomyNode) {

        if (!TextUtils.isEmpty(clickedDepartment.name))
            updateBreadCrumb(clickedDepartment.name, true)

        if (!TextUtils.isEmpty(clickedDepartment.icon)) {
            setToolbarScrollEnabled(true)
            if (AndroidApiVersionUtils.lessThanLollipop()) {
                if (crumbs.size == 2) {
                    onDepartmentLoaded(clickedDepartment.icon)
                }
            }
        }
    }

    /**
     * Builds the image URL from string resources around the icon name. It skips loading once the
     * activity is destroyed and stores the name so it survives recreation.
     */
    override fun onDepartmentLoaded(icon: String?) {
        if (!TextUtils.isEmpty(icon) && !isDestroyed) {
            Glide.with(this)
                    .load(getString(R.string.s3_root_endpoint) + getString(R.string.taxonomy_images_path) + icon + getString(R.string.dot_webp))
                    .apply(RequestOptions().centerCrop().placeholder(R.drawable.image_placeholder))
                    .into(binding.departmentsToolbarImage)
            toolbarImage = icon
        }
    }

    /**
     * The sticky subscription delivers a TaxonomyLoaded posted before onResume registers the
     * handler. Removing the sticky event afterwards keeps later re-registrations from adding the
     * fragment again. If the activity reference is null, no fragment is added.
     */
    private class EventHandler(activity: DepartmentsActivity) : BaseEventHandler(activity) {
        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        fun handle(taxonomyLoaded: TaxonomyLoaded) {
            val activity = getActivityRef<DepartmentsActivity>()
            activity?.addFragment()
            EventBus.getDefault().removeStickyEvent(taxonomyLoaded)
        }
    }

    /**
     * Bundle keys for the saved breadcrumb list and the header image name; TAG is passed with the
     * screen-view log in onCreate.
     */
    companion object {
        private const val OUTSTATE_CRUMBS = "crumbs"
        private const val OUTSTATE_TOOLBAR_IMAGE = "toolbar-image"
        val TAG = DepartmentsActivity::class.java.name
    }
}
