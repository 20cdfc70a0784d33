/*
 * Declares the views of the question row layout as final fields, plus the quesVM model slot, and
 * leaves applying the model to a subclass. The static inflate and bind methods supply the default
 * DataBindingComponent when none is given. They cast the binding DataBindingUtil returns for
 * R.layout.zask_ques_item to this type.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.QuestionUIModel;
import com.bridabex.android.bridabex_pdp.R;

public abstract class ZaskQuesItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button downvote;
    @NonNull
    public final android.widget.TextView question;
    @NonNull
    public final android.view.View questionDivider;
    @NonNull
    public final android.widget.TextView questionLbl;
    @NonNull
    public final android.widget.TextView questionScore;
    @NonNull
    public final android.widget.TextView reportQuestion;
    @NonNull
    public final android.widget.Button upvote;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bridabexAskQuesWrapper;
    /**
     * Holds the last model passed to setQuesVM; getQuesVM and the subclass's binding pass both
     * read it.
     */
    protected QuestionUIModel mQuesVM;

    /**
     * _localFieldCount tells the base class how many observables this binding may watch; the view
     * arguments are stored as given.
     */
    protected ZaskQuesItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button downvote
        , android.widget.TextView question
        , android.view.View questionDivider
        , android.widget.TextView questionLbl
        , android.widget.TextView questionScore
        , android.widget.TextView reportQuestion
        , android.widget.Button upvote
        , androidx.constraintlayout.widget.ConstraintLayout bridabexAskQuesWrapper
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downvote = downvote;
        this.question = question;
        this.questionDivider = questionDivider;
        this.questionLbl = questionLbl;
        this.questionScore = questionScore;
        this.reportQuestion = reportQuestion;
        this.upvote = upvote;
        this.bridabexAskQuesWrapper = bridabexAskQuesWrapper;
    }
    /**
     * The implementation shown stores the model, marks it dirty and schedules a rebind; null is
     * accepted.
     */
    public abstract void setQuesVM(@Nullable QuestionUIModel quesVM);
    @Nullable
    public QuestionUIModel getQuesVM() {
        return mQuesVM;
    }
    /**
     * Uses the default component; root and attachToRoot are passed through unchanged to the layout
     * inflation.
     */
    @NonNull
    public static ZaskQuesItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZaskQuesItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ZaskQuesItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.zask_ques_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZaskQuesItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a parent.
     */
    @NonNull
    public static ZaskQuesItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ZaskQuesItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.zask_ques_item, null, false, bindingComponent);
    }
    @NonNull
    public static ZaskQuesItemBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout; the cast fails if the binding found is of
     * another type.
     */
    @NonNull
    public static ZaskQuesItemBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ZaskQuesItemBinding)bind(bindingComponent, view, R.layout.zask_ques_item);
    }
}
