/*
 * Binds one answer row to an AnswerUIModel: it fills in the answer text, a "BEST ANSWER" byline,
 * the date and a report label, and shows or hides the vote buttons along with matching feedback
 * text. Setting the model, or a change in one of its two observables, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * whose bits are set. While a model is bound, the binding stays registered on its
 * feedbackSectionVisible and reportedText observables in slots 0 and 1, so their changes come back
 * through onFieldChange.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.bridabex_pdp.BR;
import com.bridabex.android.bridabex_pdp.R;

public class ZaskAnswerItemBindingImpl extends ZaskAnswerItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no bound expression to fixed slots in the bindings array:
     * slots 8 to 10, after the tagged views in slots 0 to 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.answer_vote_background, 8);
        sViewsWithIds.put(R.id.answer_divider, 9);
        sViewsWithIds.put(R.id.answer_divider_2, 10);
    }

    /**
     * Eleven slots in all: eight tagged views plus the three views found by id.
     */
    public ZaskAnswerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ZaskAnswerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding listens to, matching the two cases
        // in onFieldChange; each view is cast from the slot that mapBindings filled.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find these views; the root is then tagged so the
        // binding can be looked up from it.
        this.answer.setTag(null);
        this.answerDownVote.setTag(null);
        this.answerHelpfulText1.setTag(null);
        this.answerUpVote.setTag(null);
        this.answeredBy.setTag(null);
        this.answeredDate.setTag(null);
        this.reportAnswer.setTag(null);
        this.bridabexAskAnswerWrapper.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets every bound view, replacing the
        // all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Sets only bit 0x8, which is part of every view mask in executeBindings (0xc, 0xd, 0xe), so
     * the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true from a change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the ansVM variable; any other id returns false and changes nothing, and a value
     * of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ansVM == variableId) {
            setAnsVM((com.bridabex.android.model.AnswerUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in every view mask, so a new model, or null, refreshes all views and moves the
     * observable registrations to the new model's fields.
     */
    @Override
    public void setAnsVM(@Nullable com.bridabex.android.model.AnswerUIModel ansVM) {
        this.mAnsVM = ansVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ansVM);
        super.requestRebind();
    }

    /**
     * Slot 0 is feedbackSectionVisible and slot 1 is reportedText, the same numbers that
     * updateRegistration uses in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnsVMFeedbackSectionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAnsVMReportedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) marks bit 0x1; any other fieldId returns false and
     * schedules nothing.
     */
    private boolean onChangeAnsVMFeedbackSectionVisible(androidx.databinding.ObservableBoolean AnsVMFeedbackSectionVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule, marking bit 0x2 for the report label.
     */
    private boolean onChangeAnsVMReportedText(androidx.databinding.ObservableField<java.lang.String> AnsVMReportedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ansVMFeedbackSectionVisibleViewVISIBLEViewGONE = 0;
        com.bridabex.android.model.AnswerUIModel ansVM = mAnsVM;
        java.lang.String javaLangStringBestAnswerAnsVMQAItemAnswerDisplayName = null;
        androidx.databinding.ObservableField<java.lang.String> ansVMReportedText = null;
        boolean ansVMFeedbackSectionVisible = false;
        androidx.databinding.ObservableBoolean ansVMFeedbackSectionVisible1 = null;
        java.lang.CharSequence ansVMAnsHelpfulText = null;
        java.lang.String ansVMQAItemAnswerText = null;
        java.lang.String ansVMQAItemAnswerDisplayName = null;
        java.lang.String ansVMReportedTextGet = null;
        java.lang.String ansVMQAItemAnswerTimeStamp = null;
        java.lang.CharSequence javaLangStringThankYouForYourFeedbackAnsVMFeedbackSectionVisible = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd means 0x1, 0x4 or 0x8: the feedback flag changed, the model was set, or
                // everything was invalidated. For example, if only reportedText changed, the flags
                // are 0x2, so 0x2 & 0xd is 0 and this block and the vote views are skipped, while
                // 0x2 & 0xe lets the report label update.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (ansVM != null) {
                        // read ansVM.feedbackSectionVisible
                        ansVMFeedbackSectionVisible1 = ansVM.feedbackSectionVisible;
                    }
                    // Registering even a null observable drops the listener on the previous
                    // model's field; with no model the flag stays false, which gives GONE.
                    updateRegistration(0, ansVMFeedbackSectionVisible1);

                    if (ansVMFeedbackSectionVisible1 != null) {
                        // read ansVM.feedbackSectionVisible.get()
                        ansVMFeedbackSectionVisible = ansVMFeedbackSectionVisible1.get();
                    }
                    // Records which branch the flag took: true adds 0x20 and 0x80, false adds 0x10
                    // and 0x40. Only 0x80 is tested later, to decide whether the helpful text is
                    // fetched.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(ansVMFeedbackSectionVisible) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read ansVM.feedbackSectionVisible.get() ? View.VISIBLE : View.GONE
                    ansVMFeedbackSectionVisibleViewVISIBLEViewGONE = ansVMFeedbackSectionVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (ansVM != null) {
                            // read ansVM.reportedText
                            ansVMReportedText = ansVM.reportedText;
                        }
                        // Registering null when there is no model removes the old listener and
                        // leaves the report text null.
                        updateRegistration(1, ansVMReportedText);

                        if (ansVMReportedText != null) {
                            // read ansVM.reportedText.get()
                            ansVMReportedTextGet = ansVMReportedText.get();
                        }
                }
                // Runs only when the model was set or everything was invalidated, because
                // qAItemAnswer is a plain field with no listener.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (ansVM != null) {
                            // read ansVM.qAItemAnswer
                            com.bridabex.android.model.ZAskQAItemsResponse.QAItemAnswer ansVMQAItemAnswer = ansVM.qAItemAnswer;


                            // If the model or its answer is null, all three strings stay null, but
                            // the byline is still built, and concatenation writes a null name as
                            // "null". A name of Kim gives "BEST ANSWER  |  Kim  |  ".
                            if (ansVMQAItemAnswer != null) {
                                // read ansVM.qAItemAnswer.displayName
                                ansVMQAItemAnswerDisplayName = ansVMQAItemAnswer.displayName;
                                // read ansVM.qAItemAnswer.timeStamp
                                ansVMQAItemAnswerTimeStamp = ansVMQAItemAnswer.getTimeStamp();
                                // read ansVM.qAItemAnswer.text
                                ansVMQAItemAnswerText = ansVMQAItemAnswer.text;
                            }
                        }


                        // read ("BEST ANSWER  |  ") + (ansVM.qAItemAnswer.displayName)
                        javaLangStringBestAnswerAnsVMQAItemAnswerDisplayName = ("BEST ANSWER  |  ") + (ansVMQAItemAnswerDisplayName);


                        // read (("BEST ANSWER  |  ") + (ansVM.qAItemAnswer.displayName)) + ("  |  ")
                        javaLangStringBestAnswerAnsVMQAItemAnswerDisplayName = (javaLangStringBestAnswerAnsVMQAItemAnswerDisplayName) + ("  |  ");
                }
        }

        // ansHelpfulText is fetched only when the flag was true (bit 0x80), so the getter is not
        // called while the section is hidden.
        if ((dirtyFlags & 0x80L) != 0) {

                if (ansVM != null) {
                    // read ansVM.ansHelpfulText
                    ansVMAnsHelpfulText = ansVM.getAnsHelpfulText();
                }
        }

        // When the flag is false, the fixed thank-you text replaces the helpful text.
        if ((dirtyFlags & 0xdL) != 0) {

                // read ansVM.feedbackSectionVisible ? ansVM.ansHelpfulText : "Thank you for your feedback"
                javaLangStringThankYouForYourFeedbackAnsVMFeedbackSectionVisible = ansVMFeedbackSectionVisible ? ansVMAnsHelpfulText : "Thank you for your feedback";
        }
        // These views are written only when the model is set or everything is invalidated; with no
        // answer they receive null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answer, ansVMQAItemAnswerText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answeredBy, javaLangStringBestAnswerAnsVMQAItemAnswerDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answeredDate, ansVMQAItemAnswerTimeStamp);
        }
        // Both vote buttons share one visibility value, so they are always shown or hidden
        // together.
        if ((dirtyFlags & 0xdL) != 0) {

            this.answerDownVote.setVisibility(ansVMFeedbackSectionVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerHelpfulText1, javaLangStringThankYouForYourFeedbackAnsVMFeedbackSectionVisible);
            this.answerUpVote.setVisibility(ansVMFeedbackSectionVisibleViewVISIBLEViewGONE);
        }
        // The report label updates for a reportedText change or a new model, not for the feedback
        // flag.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportAnswer, ansVMReportedTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
