/*
 * Wraps one answer item for data-bound display, with observable fields for feedback-section
 * visibility and the report label, and builds the sentence showing how many people found the
 * answer helpful.
 */
package com.bridabex.android.model;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

public class AnswerUIModel extends QuestionUIModel {

    public ZAskQAItemsResponse.QAItemAnswer qAItemAnswer;

    public final ObservableBoolean feedbackSectionVisible = new ObservableBoolean(true);
    public final ObservableField<String> reportedText = new ObservableField<>("REPORT ANSWER");


    public AnswerUIModel(ZAskQAItemsResponse.QAItemAnswer qAItemAnswer) {
        this.qAItemAnswer = qAItemAnswer;
    }

    public String getQuestionId(){
        // Takes the first 36 characters of the item id; an id shorter than that makes substring
        // throw StringIndexOutOfBoundsException.
        return qAItemAnswer.qAItemId.substring(0, 36);
    }

    public SpannableStringBuilder getAnsHelpfulText(){
        SpannableStringBuilder res = null;
        ForegroundColorSpan styleSpan = new ForegroundColorSpan(Color.rgb(41, 98, 255));
        // Score 1 gives "1 person", score 5 gives "5 people", and a negative score gives a bare
        // "0"; the sentence is appended after each.
        if(qAItemAnswer.score == 1){
            res = new SpannableStringBuilder(qAItemAnswer.score + " person");
        } else if(qAItemAnswer.score < 0){
            res = new SpannableStringBuilder("0" );
        } else {
            res = new SpannableStringBuilder(qAItemAnswer.score + " people");
        }

        // The color span is set before the append, so only the count prefix is colored and the
        // trailing sentence stays plain.
        res.setSpan(styleSpan, 0, res.length(), 0);

        res.append(" found this answer helpful. Did you?");
        return res;
    }
}
