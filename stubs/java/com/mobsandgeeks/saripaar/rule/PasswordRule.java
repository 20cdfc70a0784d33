// Stand-in for Saripaar's PasswordRule (not served): checks @Password.
package com.mobsandgeeks.saripaar.rule;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.Password;

public class PasswordRule extends AnnotationRule<Password, String> {
    protected PasswordRule(Password annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String data) {
        // Only length is checked; the real rule also applies @Password's scheme.
        return data != null && data.length() >= ruleAnnotation.min();
    }
}
