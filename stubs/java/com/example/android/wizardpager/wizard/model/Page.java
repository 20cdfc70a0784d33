// Stand-in for WizardPager's Page (never published): one step of a wizard, with its data in a Bundle.
package com.example.android.wizardpager.wizard.model;

import android.os.Bundle;

import java.util.ArrayList;

public abstract class Page {
    protected ModelCallbacks mCallbacks;
    protected Bundle mData = new Bundle();
    protected String mTitle;
    protected boolean mRequired = false;

    protected Page(ModelCallbacks callbacks, String title) {
        mCallbacks = callbacks;
        mTitle = title;
    }

    public Bundle getData() {
        return mData;
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isRequired() {
        return mRequired;
    }

    public Page setRequired(boolean required) {
        mRequired = required;
        return this;
    }

    public String getKey() {
        return mTitle;
    }

    public Page findByKey(String key) {
        return getKey().equals(key) ? this : null;
    }

    public void flattenCurrentPageSequence(ArrayList<Page> dest) {
        dest.add(this);
    }

    /**
     * The step's screen. The app's review steps return framework fragments and its checkout and
     * return steps AndroidX fragments, so each page narrows the type and its activity casts.
     */
    public abstract Object createFragment();

    public abstract void getReviewItems(ArrayList<Object> dest);

    public boolean isCompleted() {
        return true;
    }

    public void resetData(Bundle data) {
        mData = data;
        notifyDataChanged();
    }

    public void notifyDataChanged() {
        mCallbacks.onPageDataChanged(this);
    }
}
