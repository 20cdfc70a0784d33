/*
 * Binds one question row to a QuestionUIModel: the question text, a score shown as "N votes", a
 * report label, and whether the up and down vote buttons are enabled. Setting the model, or a
 * change in one of its three observables, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the views behind them. The
 * binding stays registered on upVoteEnabled, downVoteEnabled and reportedText in slots 0 to 2, so
 * their changes come back through onFieldChange.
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

public class ZaskQuesItemBindingImpl extends ZaskQuesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // question_lbl and question_divider have ids but no bound values, so they take slots 6 and
        // 7, after the six tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.question_lbl, 6);
        sViewsWithIds.put(R.id.question_divider, 7);
    }

    public ZaskQuesItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ZaskQuesItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // questionLbl and questionDivider are not listed here because they were found by id, not
        // by tag.
        this.downvote.setTag(null);
        this.question.setTag(null);
        this.questionScore.setTag(null);
        this.reportQuestion.setTag(null);
        this.upvote.setTag(null);
        this.bridabexAskQuesWrapper.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x10 is in every view mask (0x18, 0x19, 0x1a, 0x1c), so this refreshes all views on the
     * next pass; the constructor uses it for the first bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
     * Accepts only quesVM; any other id returns false and a wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.quesVM == variableId) {
            setQuesVM((com.bridabex.android.model.QuestionUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is also in every view mask, so a new model refreshes all views and moves the three
     * registrations to its observables.
     */
    @Override
    public void setQuesVM(@Nullable com.bridabex.android.model.QuestionUIModel quesVM) {
        this.mQuesVM = quesVM;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.quesVM);
        super.requestRebind();
    }

    /**
     * Slot 0 is upVoteEnabled, slot 1 downVoteEnabled and slot 2 reportedText, the same numbers
     * updateRegistration uses below.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeQuesVMUpVoteEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeQuesVMDownVoteEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeQuesVMReportedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers reacts only to BR._all and marks its own bit: 0x1 for upvote, 0x2
     * for downvote, 0x4 for the report text.
     */
    private boolean onChangeQuesVMUpVoteEnabled(androidx.databinding.ObservableBoolean QuesVMUpVoteEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuesVMDownVoteEnabled(androidx.databinding.ObservableBoolean QuesVMDownVoteEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuesVMReportedText(androidx.databinding.ObservableField<java.lang.String> QuesVMReportedText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock makes a change that arrives during this pass
        // set bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean quesVMUpVoteEnabled = null;
        androidx.databinding.ObservableBoolean quesVMDownVoteEnabled = null;
        int quesVMQAItemScore = 0;
        boolean quesVMUpVoteEnabledGet = false;
        com.bridabex.android.model.QuestionUIModel quesVM = mQuesVM;
        java.lang.String javaLangStringQuesVMQAItemScoreVotes = null;
        androidx.databinding.ObservableField<java.lang.String> quesVMReportedText = null;
        java.lang.String quesVMQAItemText = null;
        boolean quesVMDownVoteEnabledGet = false;
        java.lang.String quesVMReportedTextGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x19 means 0x1, 0x8 or 0x10. For example, if only downVoteEnabled changed, the
                // flags are 0x2: 0x2 & 0x19 and 0x2 & 0x18 are both 0, but 0x2 & 0x1a is 2, so
                // only the downvote button is updated.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (quesVM != null) {
                            // read quesVM.upVoteEnabled
                            quesVMUpVoteEnabled = quesVM.upVoteEnabled;
                        }
                        // Registering null when there is no model removes the listener from the
                        // old model; the enabled value then stays false, so the button is
                        // disabled.
                        updateRegistration(0, quesVMUpVoteEnabled);


                    if (quesVMUpVoteEnabled != null) {
                        // read quesVM.upVoteEnabled.get()
                        quesVMUpVoteEnabledGet = quesVMUpVoteEnabled.get();
                    }
                }
                // qAItem is a plain field with no listener, so the text and score are read again
                // only when the model is set or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (quesVM != null) {
                            // read quesVM.qAItem
                            com.bridabex.android.model.ZAskQAItemsResponse.QAItem quesVMQAItem = quesVM.qAItem;


                            // A missing model or item leaves the score at 0 and the text null,
                            // which gives "0 votes"; a score of 12 gives "12 votes".
                            if (quesVMQAItem != null) {
                                // read quesVM.qAItem.score
                                quesVMQAItemScore = quesVMQAItem.score;
                                // read quesVM.qAItem.text
                                quesVMQAItemText = quesVMQAItem.text;
                            }
                        }


                        // read (quesVM.qAItem.score) + (" votes")
                        javaLangStringQuesVMQAItemScoreVotes = (quesVMQAItemScore) + (" votes");
                }
                // Mirrors the upvote block for downVoteEnabled in slot 1, under mask 0x1a.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (quesVM != null) {
                            // read quesVM.downVoteEnabled
                            quesVMDownVoteEnabled = quesVM.downVoteEnabled;
                        }
                        updateRegistration(1, quesVMDownVoteEnabled);


                    if (quesVMDownVoteEnabled != null) {
                        // read quesVM.downVoteEnabled.get()
                        quesVMDownVoteEnabledGet = quesVMDownVoteEnabled.get();
                    }
                }
                // Follows the same pattern for the report label in slot 2, under mask 0x1c.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (quesVM != null) {
                            // read quesVM.reportedText
                            quesVMReportedText = quesVM.reportedText;
                        }
                        updateRegistration(2, quesVMReportedText);


                        if (quesVMReportedText != null) {
                            // read quesVM.reportedText.get()
                            quesVMReportedTextGet = quesVMReportedText.get();
                        }
                }
        }
        // Each view group is written only under its own mask, so a single observable change
        // touches only its own view.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.downvote.setEnabled(quesVMDownVoteEnabledGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.question, quesVMQAItemText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionScore, javaLangStringQuesVMQAItemScoreVotes);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reportQuestion, quesVMReportedTextGet);
        }
        // With no model or observable, the upvote button is set disabled, because the value
        // defaults to false.
        if ((dirtyFlags & 0x19L) != 0) {

            this.upvote.setEnabled(quesVMUpVoteEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
