// Stand-in for Saripaar's DecimalMinRule (not served): checks @DecimalMin.
package com.mobsandgeeks.saripaar.rule;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.DecimalMin;

import java.math.BigDecimal;

public class DecimalMinRule extends AnnotationRule<DecimalMin, String> {
    protected DecimalMinRule(DecimalMin annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String data) {
        BigDecimal number = DecimalRules.parse(data);
        return number != null && number.compareTo(BigDecimal.valueOf(ruleAnnotation.value())) >= 0;
    }
}
