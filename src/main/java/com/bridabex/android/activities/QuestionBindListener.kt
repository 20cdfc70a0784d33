/*
 * Binds question and answer rows in a read-only form, hiding their report, vote and score
 * controls. Each row view goes through data binding to the layout binding for its model type. The
 * answer check is made first, and any other QuestionUIModel gets the question binding.
 */
package com.bridabex.android.activities

import android.view.View

import androidx.databinding.DataBindingUtil

import com.bridabex.android.baseadapter.BaseAdapter
import com.bridabex.android.model.AnswerUIModel
import com.bridabex.android.model.QuestionUIModel
import com.bridabex.android.bridabex_pdp.databinding.ZaskAnswerItemBinding
import com.bridabex.android.bridabex_pdp.databinding.ZaskQuesItemBinding

internal object QuestionBindListener : BaseAdapter.OnBindListener<QuestionUIModel> {
    override fun onBind(model: QuestionUIModel, itemView: View, position: Int,
                        selected: Boolean, highlighted: Boolean) {
        // This check must stay ahead of the question branch, because every row model here is
        // declared as a QuestionUIModel.
        if (model is AnswerUIModel) {
            val binding = DataBindingUtil.bind<ZaskAnswerItemBinding>(itemView)
            // If bind returns null, the row is left unchanged.
            binding?.let {
                // Hides all reporting and voting controls, including the helpful text and vote
                // background, so answers cannot be rated from this list.
                binding.reportAnswer.visibility = View.GONE
                binding.answerUpVote.visibility = View.GONE
                binding.answerDownVote.visibility = View.GONE
                binding.answerVoteBackground.visibility = View.GONE
                binding.answerHelpfulText1.visibility = View.GONE
                when (position) {
                    // Only position 2 shows the second divider; other positions hide it.
                    2 -> binding.answerDivider2.visibility = View.VISIBLE
                    else -> binding.answerDivider2.visibility = View.GONE
                }
            }
        } else if (model is QuestionUIModel) {
            // Every non-answer row takes the question binding; report, score and both vote buttons
            // are hidden.
            val binding: ZaskQuesItemBinding? = DataBindingUtil.bind(itemView)
            binding?.let {
                binding.reportQuestion.visibility = View.GONE
                binding.questionScore.visibility = View.GONE
                binding.upvote.visibility = View.GONE
                binding.downvote.visibility = View.GONE
            }
        }
    }
}
