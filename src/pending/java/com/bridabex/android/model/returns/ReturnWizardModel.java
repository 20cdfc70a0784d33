/*
 * Two-step return wizard: a required label-option page, then an optional survey page, with titles
 * read from string resources in the constructor. It also holds the Return being processed, which
 * stays null until setReturn is called.
 */
package com.bridabex.android.model.returns;

import android.content.Context;

import com.example.android.wizardpager.wizard.model.AbstractWizardModel;
import com.example.android.wizardpager.wizard.model.PageList;
import com.bridabex.android.R;
import com.bridabex.android.model.Return;

public class ReturnWizardModel extends AbstractWizardModel {


    private Return mReturn;

    public ReturnWizardModel(Context context) {
        mStepOneTitle = context.getString(R.string.return_step_2);
        mStepTwoTitle = context.getString(R.string.return_step_3);
    }

    /**
     * Titles are passed first, matching the return pages' title-then-callbacks constructor order.
     */
    @Override
    protected PageList onNewRootPageList() {
        return new PageList(
                new ReturnLabelOptionPage(mStepOneTitle, this).
                        setRequired(true),
                new ReturnSurveyPage(mStepTwoTitle, this).
                        setRequired(false));
    }

    public Return getReturn() {
        return mReturn;
    }

    public void setReturn(Return aReturn) {
        this.mReturn = aReturn;
    }

    private String mStepOneTitle;
    private String mStepTwoTitle;
}
