/*
 * Paints a collection list's banner background darker gray while it is selected in multi-selection
 * mode and gray5 otherwise, using activityRef to resolve the colors.
 */
package com.bridabex.android.listeners

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.bridabex.android.R
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.databinding.MyListsListBinding
import com.bridabex.android.model.collections.CollectionsList
import com.bridabex.android.utils.WeakRefDelegate
import com.bridabex.android.utils.safeLet

class MultiSelectionRealmListListener(activity: Activity)
    : BaseAdapter.OnBindListener<CollectionsList> {

    private var activityRef by WeakRefDelegate(activity)

    override fun onBind(list: CollectionsList?, view: View?, position: Int, isSelectionModeEnabled: Boolean, itemSelected: Boolean) {
        if (list == null) {
            return
        }

        // A view with no MyListsListBinding, or a binding with no banner background, gets no
        // color.
        safeLet(activityRef, view) { activityRef, itemView ->
            DataBindingUtil.getBinding<MyListsListBinding>(itemView)?.apply {
                listItemBannerBackground?.apply {
                    // Both branches set a color, so a row shaded by an earlier selected bind is
                    // painted gray5 again once it is no longer selected.
                    setBackgroundColor(ContextCompat.getColor(activityRef,
                            if (isSelectionModeEnabled && itemSelected) R.color.transparent_darker_gray
                            else R.color.gray5))
                }
            }
        }
    }
}
