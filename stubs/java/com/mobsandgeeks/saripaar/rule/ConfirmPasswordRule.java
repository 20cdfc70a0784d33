// Stand-in for Saripaar's ConfirmPasswordRule (not served): checks @ConfirmPassword against the @Password text,
// which the Validator hands in before each run.
package com.mobsandgeeks.saripaar.rule;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.ConfirmPassword;

public class ConfirmPasswordRule extends AnnotationRule<ConfirmPassword, String> {
    private String password;

    protected ConfirmPasswordRule(ConfirmPassword annotation) {
        super(annotation);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public boolean isValid(String data) {
        return data != null && data.equals(password);
    }
}
