// Stand-in for Saripaar's DecimalMaxRule (not served): checks @DecimalMax.
package com.mobsandgeeks.saripaar.rule;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.DecimalMax;

import java.math.BigDecimal;

public class DecimalMaxRule extends AnnotationRule<DecimalMax, String> {
    protected DecimalMaxRule(DecimalMax annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String data) {
        BigDecimal number = DecimalRules.parse(data);
        return number != null && number.compareTo(BigDecimal.valueOf(ruleAnnotation.value())) <= 0;
    }
}
