/*
 * Shows the search sort options as a bottom sheet of radio buttons and reports the tapped option
 * to the hosting activity. onAttach takes the activity as the listener. setupDialog then inflates
 * the layout and resolves the current sort, either from an earlier updateCurrentSort call or from
 * the fragment arguments. It may append an on-sale sort when a Remote Config flag is set,
 * configures the sheet's behavior and builds the buttons. A tap notifies the listener, logs
 * analytics events and dismisses the sheet.
 */
package com.bridabex.android.fragments.search

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.mparticle.MParticle
import com.dortevia.sdk.Dortevia
import com.bridabex.android.R
import com.bridabex.android.databinding.SearchSortBottomSheetBinding
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.model.Sort
import com.bridabex.android.model.Sorts
import com.bridabex.android.trackers.AggregatedTracker

class SearchSortBottomSheetDialogFragment : BottomSheetDialogFragment() {

    // region private properties
    private lateinit var mListener: OnSortSelectedListenerM2
    /**
     * Captured when the fragment is constructed, before setupDialog or the sale flag check runs.
     */
    private val sorts: List<Sort> = Sorts.getSortList()
    private lateinit var binding: SearchSortBottomSheetBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Remote Config key read from a string resource, cached after the first getSaleSortKillSwitch
     * call.
     */
    private var salesEnabledConfig: String? = null
    /**
     * Set by updateCurrentSort before setupDialog; when it is already non-null, the argument
     * passed to newInstance is ignored.
     */
    private var mCurSelected: Sort? = null
    // endregion

    companion object {
        private val TAG = SearchSortDialogFragment::class.java.name
        private const val KEY_SELECTED_SORT = "selectedSort"

        /**
         * The sort goes into the arguments Bundle as a Serializable, so the fragment framework can
         * restore it when it recreates the fragment.
         */
        fun newInstance(selectedSort: Sort): SearchSortBottomSheetDialogFragment {
            val fragment = SearchSortBottomSheetDialogFragment()
            val args = Bundle()
            args.putSerializable(KEY_SELECTED_SORT, selectedSort)
            fragment.arguments = args
            return fragment
        }
    }

    // region callback from the parent activity
    interface OnSortSelectedListenerM2 {
        fun onSortSelectedM2(sort: Sort, defaultPressed: Boolean)
    }
    // endregion

    // region lifecycle methods
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the listener fails here with a message naming its
            // class.
            mListener = context as OnSortSelectedListenerM2
        } catch (e: ClassCastException) {
            throw ClassCastException(context.javaClass.name + " must implement OnSortSelectedListener")
        }
    }

    /**
     * The order matters here: setContentView must run before the parent lookup below, because
     * binding.root has no parent until it is placed in the dialog.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        /* set up view */
        binding = DataBindingUtil.inflate<ViewDataBinding>(dialog.layoutInflater, R.layout.search_sort_bottom_sheet, null, false) as SearchSortBottomSheetBinding
        dialog.setContentView(binding.root)

        /* tracking */
        AggregatedTracker.logAppViewWithScreenName("Search Sort Bottom Sheet", activity, javaClass.name)

        // A missing argument throws TypeCastException unless updateCurrentSort already set a sort.
        mCurSelected = mCurSelected ?: ((arguments?.getSerializable(KEY_SELECTED_SORT)
        ?: throw TypeCastException("null cannot be cast to non-null type com.bridabex.android.model.Sort")) as Sort)
        getSaleSortKillSwitch()
        // The parent is the sheet container, whose CoordinatorLayout params hold the
        // BottomSheetBehavior.
        binding.root.parent?.let { parent -> setBottomSheetBehavior(parent as View) }
            ?: throw TypeCastException("null cannot be cast to non-null type android.view.View")
        addSortToRadioGroup()
    }

    // endregion

    // region private methods
    private fun addSortToRadioGroup() {
        // One button per sort, added in list order.
        sorts.forEach { sort ->
            val button = RadioButton(context)
            // Margins are raw pixels (left 16, top 16, right 32, bottom 32), not dp.
            button.layoutParams = RadioGroup.LayoutParams(context, null)
                .apply { setMargins(16, 16, 32, 32) }
            button.text = sort.name
            TextViewCompat.setTextAppearance(button, R.style.M2_TextAppearance_Headline1)
            button.setOnClickListener { onSortItemClicked(sort) }
            // Matching is by display name; when mCurSelected is null no button starts checked.
            if (button.text == mCurSelected?.name) {
                button.isChecked = true
            }
            binding.searchBottomSheetSortRadioGroup.addView(button)
        }
    }

    /**
     * Missing layout params or a missing behavior throws TypeCastException rather than leaving the
     * sheet unconfigured.
     */
    private fun setBottomSheetBehavior(parentView: View) {
        bottomSheetBehavior = (((parentView.layoutParams
            ?: throw TypeCastException("null cannot be cast to non-null type androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams"))
                as CoordinatorLayout.LayoutParams)
            .behavior
            ?: throw TypeCastException("null cannot be cast to non-null type com.google.android.material.bottomsheet.BottomSheetBehavior<*>"))
                as BottomSheetBehavior<*>

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetBehaviorCallback)
        bottomSheetBehavior.isHideable = false
        // peek at 88% of the screen height
        bottomSheetBehavior.peekHeight = (((activity?.resources?.displayMetrics?.heightPixels?.toDouble())
            ?.times(0.88))?.toInt()
            ?: 0)
    }

    /**
     * getString needs the fragment to be attached, which holds during setupDialog.
     */
    private fun getSaleSortKillSwitch() {
        if (salesEnabledConfig == null) {
            salesEnabledConfig = getString(R.string.sales_enabled)
        }

        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        if (mFirebaseRemoteConfig.getBoolean(salesEnabledConfig)) {
            // Adds an "On Sale" sort, sorted descending, to the shared Sorts store when the flag
            // is true.
            Sorts.addSort(Sort("On Sale", "onSale", "desc"))
        }
    }
    // endregion

    // region public methods
    fun onSortItemClicked(sort: Sort) {
        // Always reports defaultPressed as false; the listener runs before the sheet is dismissed.
        mListener.onSortSelectedM2(sort, false)
        // add tracking
        AggregatedTracker.logEvent(
            "BottomSheet Sort Apply",
            "Search",
            TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.SORT, sort.toString()),
            MParticle.EventType.UserContent
        )

        Dortevia.logEvent("Sort Item Selected")

        dismiss()
    }
    // endregion

    fun updateCurrentSort(sort: Sort) {
        // Only affects which button is checked if called before setupDialog builds the buttons.
        mCurSelected = sort
    }

    // region listener
    private val bottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Hiding is turned off in setBottomSheetBehavior, but if the sheet still reaches the
            // hidden state, the fragment is dismissed too.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                dismiss()
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }
    // endregion
}
