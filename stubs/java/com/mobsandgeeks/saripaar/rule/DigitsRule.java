// Stand-in for Saripaar's DigitsRule (not served): checks @Digits.
package com.mobsandgeeks.saripaar.rule;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.mobsandgeeks.saripaar.annotation.Digits;

import java.math.BigDecimal;

public class DigitsRule extends AnnotationRule<Digits, String> {
    protected DigitsRule(Digits annotation) {
        super(annotation);
    }

    @Override
    public boolean isValid(String data) {
        BigDecimal number = DecimalRules.parse(data);
        if (number == null) return false;
        number = number.stripTrailingZeros();
        int fraction = Math.max(number.scale(), 0);
        int integer = number.precision() - number.scale();
        return integer <= ruleAnnotation.integer() && fraction <= ruleAnnotation.fraction();
    }
}
