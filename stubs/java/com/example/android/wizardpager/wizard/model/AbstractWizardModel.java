// Stand-in for WizardPager's AbstractWizardModel (never published): the wizard's page tree, which forwards page
// changes to its listeners and saves and restores every page's data.
package com.example.android.wizardpager.wizard.model;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractWizardModel implements ModelCallbacks {
    private final List<ModelCallbacks> mListeners = new ArrayList<>();
    private PageList mRootPageList;

    protected abstract PageList onNewRootPageList();

    /**
     * The root page list is built on first use, unlike WizardPager, whose constructor takes a
     * Context and builds it at once, so here a subclass's own fields are already set when
     * onNewRootPageList runs.
     */
    private PageList rootPageList() {
        if (mRootPageList == null) mRootPageList = onNewRootPageList();
        return mRootPageList;
    }

    @Override
    public void onPageDataChanged(Page page) {
        for (int i = 0; i < mListeners.size(); i++) mListeners.get(i).onPageDataChanged(page);
    }

    @Override
    public void onPageTreeChanged() {
        for (int i = 0; i < mListeners.size(); i++) mListeners.get(i).onPageTreeChanged();
    }

    public Page findByKey(String key) {
        return rootPageList().findByKey(key);
    }

    public void load(Bundle savedValues) {
        for (String key : savedValues.keySet()) {
            Page page = findByKey(key);
            if (page != null) page.resetData(savedValues.getBundle(key));
        }
    }

    public Bundle save() {
        Bundle bundle = new Bundle();
        for (Page page : getCurrentPageSequence()) bundle.putBundle(page.getKey(), page.getData());
        return bundle;
    }

    public void registerListener(ModelCallbacks listener) {
        mListeners.add(listener);
    }

    public void unregisterListener(ModelCallbacks listener) {
        mListeners.remove(listener);
    }

    public List<ModelCallbacks> getListeners() {
        return mListeners;
    }

    public List<Page> getCurrentPageSequence() {
        ArrayList<Page> flattened = new ArrayList<>();
        rootPageList().flattenCurrentPageSequence(flattened);
        return flattened;
    }

    /** True when every required page of the current sequence is completed. */
    public boolean isCompleted() {
        for (Page page : getCurrentPageSequence()) {
            if (page.isRequired() && !page.isCompleted()) return false;
        }
        return true;
    }
}
