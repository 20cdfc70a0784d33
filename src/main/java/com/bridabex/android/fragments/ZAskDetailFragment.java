/*
 * Shows one question with its answers and lets the user vote, report, and post an answer.
 * onCreateView takes the activity-scoped ZAskViewModel, binds question and answer rows through
 * BaseAdapter, and wires the submit button. The event handler is registered with EventBus only
 * between onResume and onPause, and it rebinds the list when a ZAskUpdatedEvent arrives.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.event.BaseEventHandler;
import com.bridabex.android.events.ZAskUpdatedEvent;
import com.bridabex.android.model.AnswerUIModel;
import com.bridabex.android.model.QuestionUIModel;
import com.bridabex.android.utils.LayoutManagerBuilder;
import com.bridabex.android.viewmodels.ZAskViewModel;
import com.bridabex.android.bridabex_pdp.BR;
import com.bridabex.android.bridabex_pdp.R;
import com.bridabex.android.bridabex_pdp.databinding.FragmentZaskDetailBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZAskDetailFragment extends Fragment {

    public static String TAG = ZAskDetailFragment.class.getName();
    private FragmentZaskDetailBinding binding;
    public EventHandler eventHandler;

    /**
     * Starts true and is set to false the first time any answer row binds; nothing sets it back to
     * true for this fragment's lifetime.
     */
    private boolean isBestAnswer = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zask_detail, container, false);
        // A new handler is created each time the view is created; onResume registers it and
        // onPause removes it.
        eventHandler = new EventHandler(this);

        new LayoutManagerBuilder(binding.bridabexAskDetail)
                .orientation(LinearLayoutManager.VERTICAL)
                .build(LinearLayoutManager.class);

        // Scoped to the activity, so this fragment shares the model instance with
        // ZAskListFragment, including the question id selected there before this fragment is
        // added.
        ZAskViewModel mViewModel = ViewModelProviders.of(getActivity()).get(ZAskViewModel.class);

        binding.setViewModel(mViewModel);
        bindQuestionDetails(mViewModel);

        binding.btnSubmitAnswer.setOnClickListener(v -> {
            ZAskDetailFragment.this.submitAnswer();
        });
        return binding.getRoot();
    }

    private void submitAnswer() {
        // More than 5 characters are needed, and they are counted after trimming, so leading and
        // trailing spaces do not count toward the limit.
        if (binding.etNewAnswer.getText().toString().trim().length() > 5) {
            binding.getViewModel().setIsAnswerSubmitted();
            // Each tab, newline or carriage return becomes one space, so "Good\nfit" is sent as
            // "Good fit". Runs of other whitespace inside the text are kept.
            String answer = binding.etNewAnswer.getText().toString().trim().replaceAll("[\\t\\n\\r]", " ");
            binding.getViewModel().writeQAItem(binding.getViewModel().getSelectedQuestionId(), answer);
        }
        else {
            // The typed text is left in place, so the user can edit it and submit again.
            binding.etNewAnswer.setError("Answer should be descriptive.");
        }
    }

    /**
     * Runs when the view is created and again for each ZAskUpdatedEvent, rebinding the list to the
     * model's current question details.
     */
    private void bindQuestionDetails(final ZAskViewModel mViewModel) {
        BaseAdapter.with(mViewModel.getQuestionDetails())
                .map(QuestionUIModel.class, R.layout.zask_ques_item, BR.quesVM)
                .map(AnswerUIModel.class, R.layout.zask_answer_item, BR.ansVM)
                .onBindListener(((type, view, binding, position, size) -> {
                    // The divider is shown only when the row's layout contains question_divider;
                    // rows without it skip this step.
                    View divider = view.findViewById(R.id.question_divider);
                    if (divider != null) {
                        divider.setVisibility(View.VISIBLE);
                    }

                    if (type instanceof AnswerUIModel) {
                        if (isBestAnswer) {
                            isBestAnswer = false;
                        }
                        TextView tv2 = view.findViewById(R.id.answered_by);
                        if (tv2 != null) {
                            // Answer rows get the answerer's name followed by a separator; a
                            // display name "A" becomes "A  |  ".
                            tv2.setText(((AnswerUIModel) type).qAItemAnswer.displayName + "  |  ");
                        }
                    }

                }))
                .onClickListener(R.id.report_question, (type, view, position) -> {
                    binding.getViewModel().reportQAItem(type.qAItem.qAItemId,
                                                         type.reportedText);
                })
                .onClickListener(R.id.upvote, (type, view, position) -> {
                    // After the item id come the current enabled flag, whether the vote is a down
                    // vote, and whether the target is an answer. Question votes pass false as the
                    // last argument.
                    binding.getViewModel().qAItemFeedback(type.qAItem.qAItemId,type.upVoteEnabled, false, false);
                })
                .onClickListener(R.id.downvote, (type, view, position) -> {
                    binding.getViewModel().qAItemFeedback(type.qAItem.qAItemId, type.downVoteEnabled, true, false);
                })
                .onClickListener(R.id.report_answer, (type, view, position) -> {
                    // The cast assumes the clicked row holds an AnswerUIModel; answer reports use
                    // the answer's own item id, not the question's.
                    AnswerUIModel answerUIModel = (AnswerUIModel) type;
                    binding.getViewModel().reportQAItem(answerUIModel.qAItemAnswer.qAItemId,
                                                        answerUIModel.reportedText);
                })
                .onClickListener(R.id.answerUpVote, (type, view, position) -> {
                    AnswerUIModel answerUIModel = (AnswerUIModel) type;
                    // Answer votes pass feedbackSectionVisible where question votes pass their
                    // vote-enabled flag, and they pass true as the last argument.
                    binding.getViewModel().qAItemFeedback(answerUIModel.qAItemAnswer.qAItemId,
                                                          answerUIModel.feedbackSectionVisible,
                                                          false, true);
                })
                .onClickListener(R.id.answerDownVote, (type, view, position) -> {
                    AnswerUIModel answerUIModel = (AnswerUIModel) type;
                    binding.getViewModel().qAItemFeedback(answerUIModel.qAItemAnswer.qAItemId,
                                                          answerUIModel.feedbackSectionVisible,
                                                          true, true);
                })
                .into(binding.bridabexAskDetail);
    }

    @Override
    public void onResume() {
        super.onResume();
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first; unregistering in onPause stops events while the fragment is paused.
        if (!EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().register(eventHandler);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(eventHandler)) {
            EventBus.getDefault().unregister(eventHandler);
        }
    }


    /**
     * Static, so it holds no implicit reference to the fragment; it reaches the fragment through
     * getFragmentRef, which can return null.
     */
    private static final class EventHandler extends BaseEventHandler {

        protected EventHandler(ZAskDetailFragment fragment) {
            super(fragment);
        }

        /**
         * ThreadMode.MAIN delivers the event on the main thread, so the handler can touch views.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(ZAskUpdatedEvent event) {
            ZAskDetailFragment fragment = (ZAskDetailFragment) getFragmentRef();
            // The binding is checked because the fragment may have no view yet when an event
            // arrives.
            if (fragment != null && fragment.binding != null) {
                fragment.bindQuestionDetails(fragment.binding.getViewModel());
            }
        }
    }
}
