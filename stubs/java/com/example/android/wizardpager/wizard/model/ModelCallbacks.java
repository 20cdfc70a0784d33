// Stand-in for WizardPager's ModelCallbacks (com.example.android.wizardpager, never published): told when a page's
// data or the page tree changes.
package com.example.android.wizardpager.wizard.model;

public interface ModelCallbacks {
    void onPageDataChanged(Page page);

    void onPageTreeChanged();
}
