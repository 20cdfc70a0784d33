// Stand-in for Saripaar's ValidationError (not served): a view and the rules it failed.
package com.mobsandgeeks.saripaar;

import android.view.View;

import java.util.List;

public class ValidationError {
    private final View view;
    private final List<Rule> failedRules;

    ValidationError(View view, List<Rule> failedRules) {
        this.view = view;
        this.failedRules = failedRules;
    }

    public View getView() {
        return view;
    }

    public List<Rule> getFailedRules() {
        return failedRules;
    }
}
