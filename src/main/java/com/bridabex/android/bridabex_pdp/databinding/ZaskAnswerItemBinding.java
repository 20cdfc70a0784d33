/*
 * Base type for an answer row. It holds the answer text, author and date labels, up-vote and
 * down-vote buttons with a helpful label and a background view, two dividers, a report label and
 * the wrapping constraint layout, plus the bindable answer model they show. Static factories
 * inflate the answer layout or bind an existing view of it through DataBindingUtil. A subclass
 * sets the model and copies its values into the views.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.AnswerUIModel;
import com.bridabex.android.bridabex_pdp.R;

public abstract class ZaskAnswerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final View answerDivider;

  @NonNull
  public final View answerDivider2;

  @NonNull
  public final Button answerDownVote;

  @NonNull
  public final TextView answerHelpfulText1;

  @NonNull
  public final Button answerUpVote;

  @NonNull
  public final View answerVoteBackground;

  @NonNull
  public final TextView answeredBy;

  @NonNull
  public final TextView answeredDate;

  @NonNull
  public final TextView reportAnswer;

  @NonNull
  public final ConstraintLayout bridabexAskAnswerWrapper;

  /**
   * Holds the last model passed to setAnsVM; it may be null, and getAnsVM returns it as is.
   */
  @Bindable
  protected AnswerUIModel mAnsVM;

  /**
   * Every view arrives already located and cast by the subclass; _localFieldCount goes to
   * ViewDataBinding as its number of observed fields.
   */
  protected ZaskAnswerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView answer, View answerDivider, View answerDivider2, Button answerDownVote,
      TextView answerHelpfulText1, Button answerUpVote, View answerVoteBackground,
      TextView answeredBy, TextView answeredDate, TextView reportAnswer,
      ConstraintLayout bridabexAskAnswerWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.answerDivider = answerDivider;
    this.answerDivider2 = answerDivider2;
    this.answerDownVote = answerDownVote;
    this.answerHelpfulText1 = answerHelpfulText1;
    this.answerUpVote = answerUpVote;
    this.answerVoteBackground = answerVoteBackground;
    this.answeredBy = answeredBy;
    this.answeredDate = answeredDate;
    this.reportAnswer = reportAnswer;
    this.bridabexAskAnswerWrapper = bridabexAskAnswerWrapper;
  }

  /**
   * An implementation stores the model in mAnsVM and schedules the row's views to be refreshed.
   */
  public abstract void setAnsVM(@Nullable AnswerUIModel ansVM);

  @Nullable
  public AnswerUIModel getAnsVM() {
    return mAnsVM;
  }

  @NonNull
  public static ZaskAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass on the result of DataBindingUtil.getDefaultComponent(). The parent-less
    // overloads inflate with a null root and attachToRoot false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZaskAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result is cast to this type. With attachToRoot true, the row is added to root at once;
    // with false, root only supplies layout parameters.
    return (ZaskAnswerItemBinding)DataBindingUtil.<ZaskAnswerItemBinding>inflate(inflater, R.layout.zask_answer_item, root, attachToRoot, component);
  }

  @NonNull
  public static ZaskAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ZaskAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the layout attributes on the row's root view are not applied until the
    // caller adds the view to a parent.
    return (ZaskAnswerItemBinding)DataBindingUtil.<ZaskAnswerItemBinding>inflate(inflater, R.layout.zask_answer_item, (ViewGroup)null, false, component);
  }

  /**
   * Attaches to a view already inflated from the answer layout, such as a recycled list item view.
   */
  public static ZaskAnswerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ZaskAnswerItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Passes the answer layout id so that the binding built for the view matches this layout.
    return (ZaskAnswerItemBinding)bind(component, view, R.layout.zask_answer_item);
  }
}
