// Stand-in for Saripaar's NotEmptyRule (not served): checks @NotEmpty.
package com.mobsandgeeks.saripaar.rule;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

public class NotEmptyRule extends AnnotationRule<NotEmpty, String> {
    protected NotEmptyRule(NotEmpty annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String data) {
        // Whitespace counts as text, with no trim option as the real @NotEmpty has.
        return data != null && data.length() > 0;
    }
}
