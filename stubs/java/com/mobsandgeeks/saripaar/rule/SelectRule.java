// Stand-in for Saripaar's SelectRule (not served): checks @Select.
package com.mobsandgeeks.saripaar.rule;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.Select;

public class SelectRule extends AnnotationRule<Select, Integer> {
    protected SelectRule(Select annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(Integer data) {
        return data != null && data != ruleAnnotation.defaultSelection();
    }
}
