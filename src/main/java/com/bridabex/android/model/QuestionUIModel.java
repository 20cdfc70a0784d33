/*
 * Wraps one question-and-answer item for data-bound display. It builds a child model for each
 * answer and turns off vote controls for items listed in a vote map keyed by item id. The
 * observable fields let bound views update when a control is disabled or the report label changes.
 */
package com.bridabex.android.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuestionUIModel {

    /**
     * The vote value that marks an upvote. For a question, any other value in the map is treated
     * as a downvote.
     */
    public static final int UPVOTE = 1;

    public ZAskQAItemsResponse.QAItem qAItem;

    // answerList. Will be available only for questions.
    public List<AnswerUIModel> answerUIModelList = new ArrayList<>();

    public final ObservableBoolean upVoteEnabled = new ObservableBoolean(true);
    public final ObservableBoolean downVoteEnabled = new ObservableBoolean(true);
    public final ObservableField<String> reportedText = new ObservableField<>("REPORT QUESTION");

    public QuestionUIModel(){}

    /**
     * qAItem must be assigned before disableVoteBtnsForQAItems runs, because that method reads
     * qAItem.qAItemId. qAItem.answers must be non-null, or the loop throws.
     */
    public QuestionUIModel(ZAskQAItemsResponse.QAItem qAItem, Map<String, Integer> voterList) {
        this.qAItem = qAItem;

        disableVoteBtnsForQAItems(this, voterList);
        for(ZAskQAItemsResponse.QAItemAnswer qAItemAnswer : qAItem.answers) {
            AnswerUIModel answerUIModel = new AnswerUIModel(qAItemAnswer);
            answerUIModelList.add(answerUIModel);

            disableVoteBtnsForQAItems(answerUIModel, voterList);
        }
    }

    /**
     * A null map leaves every control enabled. For an answer, only the presence of its id matters,
     * and it hides the answer's feedback section. For the question, a value equal to UPVOTE
     * disables upvoting and any other value disables downvoting. A key mapped to null would throw
     * when the value is unboxed for the comparison.
     */
    private void disableVoteBtnsForQAItems(QuestionUIModel qAItemModel, Map<String, Integer> voterList) {
        if (voterList != null) {
            String qID = qAItem.qAItemId;

            if (qAItemModel instanceof AnswerUIModel) {
                AnswerUIModel aUIModel = (AnswerUIModel)qAItemModel;
                if (voterList.containsKey(aUIModel.qAItemAnswer.qAItemId)) {
                    aUIModel.feedbackSectionVisible.set(false);
                }
            } else {
                if (voterList.containsKey(qID)) {
                    if (voterList.get(qID) == UPVOTE) {
                        qAItemModel.upVoteEnabled.set(false);
                    } else {
                        qAItemModel.downVoteEnabled.set(false);
                    }
                }
            }
        }
    }
}
