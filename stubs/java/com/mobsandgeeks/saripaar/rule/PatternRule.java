// Stand-in for Saripaar's PatternRule (not served): checks @Pattern.
package com.mobsandgeeks.saripaar.rule;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.Pattern;

public class PatternRule extends AnnotationRule<Pattern, String> {
    protected PatternRule(Pattern annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String data) {
        return data != null && data.matches(ruleAnnotation.regex());
    }
}
