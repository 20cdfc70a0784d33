// Stand-in for WizardPager's PageList (never published): the root pages of a wizard.
package com.example.android.wizardpager.wizard.model;

import java.util.ArrayList;
import java.util.Arrays;

public class PageList extends ArrayList<Page> {
    public PageList(Page... pages) {
        super(Arrays.asList(pages));
    }

    public Page findByKey(String key) {
        for (Page page : this) {
            Page found = page.findByKey(key);
            if (found != null) return found;
        }
        return null;
    }

    public void flattenCurrentPageSequence(ArrayList<Page> dest) {
        for (Page page : this) page.flattenCurrentPageSequence(dest);
    }
}
