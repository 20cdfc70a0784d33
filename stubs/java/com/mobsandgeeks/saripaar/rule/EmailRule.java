// Stand-in for Saripaar's EmailRule (not served): checks @Email.
package com.mobsandgeeks.saripaar.rule;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.Email;

import android.util.Patterns;

public class EmailRule extends AnnotationRule<Email, String> {
    protected EmailRule(Email annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String data) {
        return data != null && Patterns.EMAIL_ADDRESS.matcher(data).matches();
    }
}
