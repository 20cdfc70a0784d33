/*
 * Shows one level of a department tree as a grid or a list and lets the user drill down, with each
 * deeper level shown by a new instance of this fragment pushed onto the activity's back stack. In
 * onAttach the nodes for the level are looked up in TaxonomyHelper by the "taxonomy_title"
 * argument, and onDestroy pops that same entry when the fragment is removed outside a
 * configuration change, so the helper and the back stack stay in step. A click opens
 * SearchActivity or GiftCardActivity for special or leaf nodes; for any other node it notifies the
 * host DepartmentClickListener and replaces the container with a child fragment, animating the
 * clicked image as a shared element when the row has one. The child shows its parent's image as a
 * placeholder until that shared transition ends, then hides it.
 */
package com.bridabex.android.fragments

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.transition.Slide
import android.transition.Transition
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.mparticle.MParticle
import com.bridabex.android.R
import com.bridabex.android.BridabexApplication
import com.bridabex.android.activities.GiftCardActivity
import com.bridabex.android.activities.SearchActivity
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.baseadapter.Function
import com.bridabex.android.databinding.DepartmentsFragmentBinding
import com.bridabex.android.helpers.TaxonomyHelper
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.model.SearchFacet
import com.bridabex.android.model.Sort
import com.bridabex.android.model.TaxonomyNode
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.transition.TaxonomyTransition
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bridabex.android.utils.AndroidApiVersionUtils
import com.bridabex.android.utils.AnimatorUtils
import com.bridabex.android.utils.CollectionUtils
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.safeLet
import java.io.Serializable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

/**
 * Embedded in DepartmentsActivity's container, or shown on its own as a bottom sheet from the home
 * departments widget.
 */
class DepartmentsFragment : BottomSheetDialogFragment() {

    private lateinit var binding: DepartmentsFragmentBinding
    /**
     * Null until onAttach fills it from the helper; onAttach runs before onCreate, so the empty
     * check there sees the loaded value.
     */
    private var taxonomyNodes: List<TaxonomyNode>? = null
    /**
     * Set from the attaching context, which must implement the interface; the cast in onAttach
     * throws otherwise.
     */
    private lateinit var departmentClickListener: DepartmentClickListener
    /**
     * Image id of the parent node, read from the arguments; null for a top-level fragment, which
     * skips the placeholder image.
     */
    private var parentImageResourceId: String? = null
    /**
     * Restored as true after any saved state, so a recreated fragment does not replay the toolbar
     * image transition.
     */
    private var transitionAnimationExecuted = false
    /**
     * Index 0 is the list row and index 1 the grid cell; setupRecycler's view type chooses between
     * them.
     */
    private val layouts = intArrayOf(R.layout.departments_list_item, R.layout.departments_list_item_categories)

    @Inject
    lateinit var taxonomyHelper: TaxonomyHelper

    /**
     * Callback interface used to notify the parent activity that user has clicked on
     * Taxonomy department.
     */
    interface DepartmentClickListener {
        fun onDepartmentClicked(clickedDepartment: TaxonomyNode)
        fun onDepartmentLoaded(icon: String?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(CollectionUtils.isNullOrEmpty(taxonomyNodes)){
            //No departments to show: report the error and close the sheet, or the screen that holds it.
            EventBus.getDefault().postSticky(SnackBarUtil.SnackbarEvent.Builder(R.string.departments_error_message).duration(0).build())
            if (showsDialog) dismiss() else activity?.finish()
        }
        // With no saved state this is a fresh fragment, so the transition has not run yet.
        transitionAnimationExecuted = savedInstanceState?.getBoolean(ARGS_TRANSITION_EXECUTED) ?: false
        parentImageResourceId = arguments?.getString(ARGS_IMAGE_RES_ID)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Always true, since any fragment that reaches a save has already been shown once.
        outState.putBoolean(ARGS_TRANSITION_EXECUTED, true)
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs only when both activity and arguments are present.
        safeLet(activity, arguments) { activity, arguments ->
            if (!activity.isChangingConfigurations && arguments.containsKey("taxonomy_title") && isRemoving) {
                taxonomyHelper.pop(arguments.getString("taxonomy_title") as String)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Done before injection and before the transition listener, which calls this listener.
        departmentClickListener = context as DepartmentClickListener

        //Setup dependency injection
        BridabexApplication.compHolder().zAppComponent().inject(this)

        // The title may be null for a root fragment without arguments; the returned entry may also
        // be null, which leaves taxonomyNodes null.
        val args = taxonomyHelper.getNodesFromStack(arguments?.getString("taxonomy_title"))
        taxonomyNodes = args?.nodes

        if (AndroidApiVersionUtils.atLeastLollipopMR1()) {
            // Set by the previous fragment's setTransitionForImageView before the transaction
            // commits, so it is already in place when this fragment attaches.
            val transition = sharedElementEnterTransition
            if (transition is TaxonomyTransition) {
                transition.addListener(object : AnimatorUtils.TransitionListenerAdapter() {
                    override fun onTransitionEnd(transition: Transition) {
                        // The parent image id travels back to the host, which can then update its
                        // own header image.
                        departmentClickListener.onDepartmentLoaded(parentImageResourceId)
                        // A 1 ms fade to zero alpha, then INVISIBLE rather than GONE, so the image
                        // keeps its space in the layout once the shared image has landed.
                        binding.departmentsImage.animate().alpha(0f).setDuration(1).withEndAction {
                            binding.departmentsImage.visibility = View.INVISIBLE
                        }.start()
                    }
                })
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.departments_fragment, container, false) as DepartmentsFragmentBinding

        // The placeholder is loaded only when this fragment is the target of a fresh drill-down,
        // not after a restore.
        if (shouldAnimateToolbarTransition()) {
            setTransitionImagePlaceholder()
        }
        setupRecycler()
        return binding.root
    }

    private fun setupRecycler() {

        // Read once here and captured by the view-type callback, so the whole list uses one
        // layout.
        val displayImageGrid = shouldDisplayImageGrid()

        if (displayImageGrid) {
            binding.rvDepartments.layoutManager = GridLayoutManager(
                activity,
                resources.getInteger(R.integer.home_department_columns), GridLayoutManager.VERTICAL, false
            )
        }else{
            binding.rvDepartments.layoutManager =  LinearLayoutManager(
                activity,
                LinearLayoutManager.VERTICAL, false
            )
        }

        BaseAdapter.with(taxonomyNodes)
            .map(TaxonomyNode::class.java, layouts, 100, object : Function<TaxonomyNode, Int, Int> {
                override fun getViewType(item: TaxonomyNode?, position: Int): Int? {
                    // Returns 1 in grid mode and 0 in list mode, matching the two entries of
                    // layouts.
                    return if (displayImageGrid) 1 else 0
                }
            })
            .onClickListener(R.id.department_category_list, object : BaseAdapter.OnClickListener<TaxonomyNode> {
                override fun onClick(item: TaxonomyNode?, view: View?, id: Int) {
                    // The adapter is trusted to pass a non-null item and view; a null either way
                    // throws here.
                    handleItemClick(item!!, view!!)
                    // Logged after navigation has been started, using the node name as the button
                    // title.
                    logEvent(item.name)
                }
            }).into(binding.rvDepartments)
    }

    private fun shouldDisplayImageGrid(): Boolean {
        // Top-level departments (fewer than two back stack entries) are shown as an image grid
        return activity?.supportFragmentManager?.backStackEntryCount ?: 1 < 2
    }

    private fun shouldAnimateToolbarTransition(): Boolean {
        // Without an activity the transition is always animated
        return activity?.let { it.supportFragmentManager.backStackEntryCount == 2 && !transitionAnimationExecuted } ?: true
    }

    private fun setTransitionImagePlaceholder() {
        // Both conditions are needed: a top-level fragment has no parent image, and older API
        // levels use slide animations instead.
        if (parentImageResourceId != null && AndroidApiVersionUtils.atLeastLollipopMR1()) {
            // This name matches the one set on the clicked view in setTransitionForImageView,
            // which pairs the two views for the shared element transition.
            ViewCompat.setTransitionName(
                binding.departmentsImage,
                getString(R.string.transition_taxonomy_image)
            )
            // The URL is built as endpoint + images path + id + extension, the same scheme
            // loadDepartmentImage uses, but here it is center-cropped to fill the header.
            Glide.with(binding.departmentsImage.context)
                .load(getString(R.string.s3_root_endpoint) + getString(R.string.taxonomy_images_path) + parentImageResourceId + getString(
                    R.string.dot_webp
                ))
                .apply(
                    RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.image_placeholder)
                )
                .into(binding.departmentsImage)
        }
    }

    private fun logEvent(buttonType: String) {
        AggregatedTracker.logEvent(
            "Department Button Click",
            "department",
            TrackerHelper.createEventMap(Pair(TrackerHelper.EventMapKeys.TITLE, buttonType)),
            MParticle.EventType.Navigation
        )
    }

    private fun handleItemClick(clickedDepartment: TaxonomyNode, view: View) {
        // The name checks come before the leaf check, so a node named "Sale" goes to the sale
        // search even if it has children.
        when {
            clickedDepartment.name == "All Brands" -> loadSearchActivityWithAllBrands()
            clickedDepartment.name == "Sale" -> loadSearchActivityWithSales()
            clickedDepartment.name == "Gift Cards" -> startActivity(Intent(context, GiftCardActivity::class.java))
            clickedDepartment.isLeafNode -> loadSearchActivityWithClickedDepartment(clickedDepartment)
            else -> {
                // The host is told before the transaction, so it can react before the child
                // fragment appears.
                departmentClickListener.onDepartmentClicked(clickedDepartment)
                val newFragment = newInstance(clickedDepartment.name, clickedDepartment.icon)
                // push the current fragment into the back stack
                activity?.supportFragmentManager?.apply {
                    // The new fragment is tagged with the node name, and the back stack entry is
                    // unnamed, so Back returns to this level.
                    val transactionBuilder = beginTransaction()
                        .replace(R.id.departments_fragment_container, newFragment, clickedDepartment.name)
                        .addToBackStack(null as String?)
                    if (AndroidApiVersionUtils.atLeastLollipopMR1()) {
                        // Only grid cells contain departments_image, so list rows fall through to
                        // the slide transition.
                        val clickedImageView = view.findViewById<View>(R.id.departments_image)
                        //If the clicked item has an image
                        if (clickedImageView != null) {
                            setTransitionForImageView(newFragment, clickedImageView, transactionBuilder)
                        } else {
                            setTransitionForCatNav(newFragment)
                        }
                    } else {
                        // slide the previous fragment out (left), slide in the next fragment (right)
                        transactionBuilder.setCustomAnimations(
                            R.anim.fragment_enter_from_right, R.anim.fragment_exit_from_left,
                            R.anim.fragment_enter_from_left, R.anim.fragment_exit_to_right
                        )
                    }
                    // Unlike commit, this does not throw if state was already saved, but then the
                    // transaction can be lost on restore.
                    transactionBuilder.commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Load Search Activity sorted by items on sale.
     */
    private fun loadSearchActivityWithSales() {
        // The Sort carries a display label, a field and a direction; SearchActivity reads it under
        // "searchSort".
        startActivity(
            Intent(activity, SearchActivity::class.java)
                .putExtra("searchSort", Sort("On Sale", "onSale", "desc") as Serializable)
        )
        // Passing 0 gives the incoming screen no enter animation, while the current screen slides
        // out to the left.
        activity?.overridePendingTransition(0, R.anim.activity_slide_out_left)
    }


    /**
     * Load Search Activity with selected filters.
     */
    private fun loadSearchActivityWithClickedDepartment(clickedDepartment: TaxonomyNode) {
        // The leaf node's own search filters become the initial filter list.
        startActivity(
            Intent(activity, SearchActivity::class.java)
                .putExtra("searchFilterList", clickedDepartment.searchCriteria.filters as Serializable)
        )
        // Uses the same exit animation as the sale search.
        activity?.overridePendingTransition(0, R.anim.activity_slide_out_left)
    }

    /**
     * Load Search Activity with the brand facet.
     */
    private fun loadSearchActivityWithAllBrands() {
        // A single brand facet is sent, so the search opens with brands available to browse.
        val brandFacet = SearchFacet()
        brandFacet.facetField = "brandNameFacet"
        brandFacet.displayName = "Brand"
        startActivity(
            Intent(activity, SearchActivity::class.java)
                .putExtra("searchFacet", listOf(brandFacet) as Serializable)
        )
    }

    /**
     * Animate the transition between two fragments.
     *
     * @param newFragment The new fragment that will inflate the same shared element.
     * @param clickedImageView The [View] that will be used for the shared element transition.
     * @param fragmentTransaction The [FragmentTransaction] that will hold the animation details.
     */
    private fun setTransitionForImageView(
        newFragment: DepartmentsFragment,
        clickedImageView: View,
        fragmentTransaction: FragmentTransaction
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // All four transitions are set on the new fragment before the transaction commits, so
            // they take effect on entry and on Back.
            newFragment.sharedElementEnterTransition = TaxonomyTransition()
            newFragment.enterTransition = Fade()
            newFragment.exitTransition = Fade()
            newFragment.sharedElementReturnTransition = TaxonomyTransition()
            val transitionName = getString(R.string.transition_taxonomy_image)
            ViewCompat.setTransitionName(clickedImageView, transitionName)
            // The clicked view gets the shared name here; the new fragment gives its own image the
            // same name in setTransitionImagePlaceholder.
            fragmentTransaction.addSharedElement(clickedImageView, transitionName)
        }
    }

    private fun setTransitionForCatNav(newFragment: DepartmentsFragment) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Absolute gravity turns START and END into left or right for the current direction.
            val layoutDirection = resources.configuration.layoutDirection
            // In a left-to-right layout the new level enters from the right and leaves to the
            // left; a right-to-left layout mirrors this.
            newFragment.enterTransition = Slide(GravityCompat.getAbsoluteGravity(GravityCompat.END, layoutDirection))
            newFragment.exitTransition = Slide(GravityCompat.getAbsoluteGravity(GravityCompat.START, layoutDirection))
        }
    }

    companion object {
        val TAG: String = DepartmentsFragment::class.java.name
        private const val ARGS_IMAGE_RES_ID = "image-resource-id"
        private const val ARGS_TRANSITION_EXECUTED = "transition-animation-executed"

        fun newInstance(nodeName: String, imageResourceId: String?): DepartmentsFragment {
            val args = Bundle()
            // This key is what onAttach uses to find the nodes and what onDestroy pops.
            args.putString("taxonomy_title", nodeName)
            // The key is left out when there is no icon, so parentImageResourceId reads back as
            // null and no placeholder is loaded.
            if (imageResourceId != null) {
                args.putString(ARGS_IMAGE_RES_ID, imageResourceId)
            }

            val instance = DepartmentsFragment()
            instance.arguments = args
            return instance
        }

        @JvmStatic
        fun loadDepartmentImage(imageView: ImageView, icon: String?) {
            // With no icon, nothing is loaded and the view keeps whatever it showed before.
            if (icon == null) return

            // Fits the whole image inside the view and cross-fades it in over the placeholder.
            Glide.with(imageView.context)
                .load(imageView.context.getString(R.string.s3_root_endpoint) + imageView.context.getString(R.string.taxonomy_images_path) + icon + imageView.context.getString(R.string.dot_webp))
                .apply(
                    RequestOptions()
                        .fitCenter()
                        .placeholder(R.drawable.image_placeholder))
                .transition(DrawableTransitionOptions().crossFade())
                .into(imageView)
        }
    }
}
