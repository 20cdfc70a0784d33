// Stand-in for Saripaar's LengthRule (not served): checks @Length.
package com.mobsandgeeks.saripaar.rule;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.Length;

public class LengthRule extends AnnotationRule<Length, String> {
    protected LengthRule(Length annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String data) {
        int length = data == null ? 0 : data.length();
        return length >= ruleAnnotation.min() && length <= ruleAnnotation.max();
    }
}
