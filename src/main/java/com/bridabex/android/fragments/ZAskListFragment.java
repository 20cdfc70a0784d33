/*
 * Lists a product's questions and answers, filters them as the user types, and lets the user post
 * a question or open one in ZAskDetailFragment. onCreateView takes the activity-scoped
 * ZAskViewModel, initializes it with the product id from the arguments, binds the adapter, and
 * observes the feed LiveData to switch between the progress bar, the list and the error view. The
 * fragment is its own TextWatcher: typing filters the list and controls whether the ask section
 * shows. The event handler is registered between onResume and onPause and refreshes the list on
 * each ZAskUpdatedEvent.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.event.BaseEventHandler;
import com.bridabex.android.events.ZAskUpdatedEvent;
import com.bridabex.android.model.AnswerUIModel;
import com.bridabex.android.model.QuestionUIModel;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.LayoutManagerBuilder;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.viewmodels.ZAskViewModel;
import com.bridabex.android.bridabex_pdp.BR;
import com.bridabex.android.bridabex_pdp.R;
import com.bridabex.android.bridabex_pdp.databinding.FragmentZaskListBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZAskListFragment extends Fragment implements TextWatcher {

    public static final String TAG = ZAskListFragment.class.getName();
    private FragmentZaskListBinding binding;
    EventHandler eventHandler;
    private String productId;

    public static ZAskListFragment newInstance(String productId) {

        Bundle args = new Bundle();
        // A null or empty product id is not stored, so getString returns null for it in
        // onCreateView.
        if (!TextUtils.isEmpty(productId)) {
            args.putString("product-id", productId);
        }
        ZAskListFragment fragment = new ZAskListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zask_list, container, false);
        eventHandler = new EventHandler(this);

        binding.askSearchQues.addTextChangedListener(this);
        new LayoutManagerBuilder(binding.bridabexAskList)
                .orientation(LinearLayoutManager.VERTICAL)
                .build(LinearLayoutManager.class);

        ZAskViewModel mViewModel = ViewModelProviders.of(getActivity()).get(ZAskViewModel.class);

        binding.setViewModel(mViewModel);
        productId = getArguments().getString("product-id");
        // The model is initialized with this fragment's product id before the adapter is bound to
        // the model's list.
        mViewModel.initialize(productId);
        setupQuestionsAndAnswers();

        binding.askQuestionBtn.setOnClickListener((view) -> {
            // The message is passed to the model for the logged-out case, and the question is
            // submitted only when the check returns true.
            if (mViewModel.checkIfUserLoggedIn("Please log in to ask a question")) {
                ZAskListFragment.this.submitQuestion();
            }
        });

        subscribeToUi(mViewModel);

        return binding.getRoot();
    }

    private void submitQuestion() {
        // The text is trimmed first and then tabs and line breaks become spaces. It must then be
        // longer than five characters: "Size?" (5) is rejected and "Sizes?" (6) is accepted.
        String question = binding.askSearchQues.getText().toString().trim().replaceAll("[\\t\\n\\r]", " ");
        if (question.length() > 5) {
            // "NONE" is passed where ZAskDetailFragment passes the selected question id, which
            // marks this item as a new question and not as an answer.
            binding.getViewModel().writeQAItem("NONE", question);
            hideAskQuestionSection();
            // Setting null text fires onTextChanged with length 0, which shows all items again and
            // hides the ask section.
            binding.askSearchQues.setText(null);

        } else {
            binding.askSearchQues.setError("Question should be descriptive");
        }
    }

    private void setupQuestionsAndAnswers() {

        BaseAdapter.with(binding.getViewModel().getQuesAndAnswers())
                .map(QuestionUIModel.class, R.layout.zask_ques_item, BR.quesVM)
                .map(AnswerUIModel.class, R.layout.zask_answer_item, BR.ansVM)
                .onBindListener(((type, view, binding, position, size) -> {
                    // Uses answer_divider, where the detail screen shows question_divider.
                    View divider = view.findViewById(R.id.answer_divider);
                    if (divider != null){
                        divider.setVisibility(View.VISIBLE);
                    }
                }))
                .onClickListener(R.id.report_question, (type, view, position) -> {
                binding.getViewModel().reportQAItem(type.qAItem.qAItemId,
                                                    type.reportedText);
                })
                .onClickListener(R.id.upvote, (type, view, position) -> {
                binding.getViewModel().qAItemFeedback(type.qAItem.qAItemId,
                                                      type.upVoteEnabled, false, false);
                })
                .onClickListener(R.id.downvote, (type, view, position) -> {
                binding.getViewModel().qAItemFeedback(type.qAItem.qAItemId,
                                                      type.downVoteEnabled, true, false);
                })
                .onClickListener(R.id.report_answer, (type, view, position) -> {
                AnswerUIModel answerUIModel = (AnswerUIModel) type;
                binding.getViewModel().reportQAItem(answerUIModel.qAItemAnswer.qAItemId,
                                                    answerUIModel.reportedText);
                })
                .onClickListener(R.id.answerUpVote, (type, view, position) -> {
                AnswerUIModel answerUIModel = (AnswerUIModel) type;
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
                .onClickListener((type, view, position) -> {
                    // An answer row opens its parent question and a question row opens itself. The
                    // model is given the question before the detail fragment is added, so the
                    // detail screen reads the right selection.
                    String questionId = type instanceof AnswerUIModel
                            ? ((AnswerUIModel) type).getQuestionId()
                            : type.qAItem.qAItemId;
                    binding.getViewModel().setupVMForQADetails(questionId);
                    addBridabexAskDetailFragment();
                })
                .into(binding.bridabexAskList);
    }

    private void subscribeToUi(ZAskViewModel mViewModel) {
        // Observed with this fragment's view as the lifecycle owner. Null states are ignored.
        mViewModel.getBridabexAskFeedData().observe(getViewLifecycleOwner(), listZaskState -> {
            if (listZaskState != null) {
                // Only a non-empty list hides the progress bar and shows the list.
                // buildBridabexAskData runs after the adapter has been notified.
                if (!CollectionUtils.isNullOrEmpty(listZaskState.viewStateModelList)) {
                    binding.zaskProgressBar.setVisibility(View.GONE);
                    binding.zaskQa.setVisibility(View.VISIBLE);
                    binding.bridabexAskList.getAdapter().notifyDataSetChanged();
                    binding.getViewModel().buildBridabexAskData();
                } else if (CollectionUtils.isNullOrEmpty(listZaskState.viewStateModelList)
                        || listZaskState.error != null) {
                    showErrorState();
                }
            }
        });
    }

    private void showErrorState() {
        SnackBarUtil.SnackbarEvent.Builder builder = new SnackBarUtil.SnackbarEvent.Builder(
                "Sorry! We were unable to load customer questions! Please try again later!");
        SnackBarUtil.SnackbarEvent eventMsg = builder.duration(Snackbar.LENGTH_INDEFINITE).build();
        // The snackbar is posted on EventBus for a subscriber elsewhere to show; LENGTH_INDEFINITE
        // keeps it up until dismissed.
        EventBus.getDefault().post(eventMsg);

        binding.zaskProgressBar.setVisibility(View.GONE);
        binding.zaskQa.setVisibility(View.GONE);
        // The progress bar and the list are hidden so that only the empty-state view is left.
        binding.emptyStateDino.setVisibility(View.VISIBLE);
    }

    private void addBridabexAskDetailFragment() {
        ZAskDetailFragment detailFragment = new ZAskDetailFragment();
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit, so Back slides the list in
        // from the left.
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_right,
                R.anim.slide_out_left, android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
        // Adding the transaction to the back stack lets Back undo the replace and return to this
        // list.
        fragmentTransaction.addToBackStack(ZAskDetailFragment.TAG);
        fragmentTransaction.replace(R.id.fl_bridabex_ask, detailFragment, ZAskDetailFragment.TAG);
        fragmentTransaction.commit();
    }

    private void hideAskQuestionSection() {
        binding.askQuestionBtn.setVisibility(View.GONE);
        binding.askQuestionLabel.setVisibility(View.GONE);
    }

    private void showAskQuestionSection() {
        binding.askQuestionBtn.setVisibility(View.VISIBLE);
        binding.askQuestionLabel.setVisibility(View.VISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Four or more characters filter the list and show the ask section; "size" (4) filters.
        // One to three characters change nothing, so the last filter and section state stay.
        // Clearing the field shows all items and hides the section.
        if (s.length() > 3) {
            binding.getViewModel().showFilteredResults(s.toString());
            showAskQuestionSection();
        } else if (s.length() == 0) {
            binding.getViewModel().showAllQAs();
            hideAskQuestionSection();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the field already shows all items through onTextChanged, and showAllQAs is then
        // called once more directly.
        binding.askSearchQues.setText("");
        binding.getViewModel().showAllQAs();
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

    private static final class EventHandler extends BaseEventHandler {

        public EventHandler(ZAskListFragment fragment) {
            super(fragment);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(ZAskUpdatedEvent event) {
            ZAskListFragment fragment = (ZAskListFragment) getFragmentRef();
            if (fragment != null && fragment.binding != null) {
                // This only refreshes the existing adapter's rows, unlike ZAskDetailFragment,
                // which rebinds its list; a missing view is skipped.
                fragment.binding.bridabexAskList.getAdapter().notifyDataSetChanged();
            }
        }

    }
}
