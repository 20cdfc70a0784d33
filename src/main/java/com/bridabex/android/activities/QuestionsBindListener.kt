package com.bridabex.android.activities

import android.view.View
import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.model.QuestionUIModel

/**
 * Binds the product page's first questions and answers: an answer row shows its divider.
 */
internal object QuestionsBindListener : BaseAdapter.OnBindListener<QuestionUIModel> {
    override fun onBind(item: QuestionUIModel, view: View, position: Int, selectionModeActivated: Boolean, selected: Boolean) {
        // Question rows have no answer_divider and are skipped.
        view.findViewById<View>(R.id.answer_divider)?.visibility = View.VISIBLE
    }
}
