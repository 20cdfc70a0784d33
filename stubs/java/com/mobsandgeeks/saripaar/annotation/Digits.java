// Stand-in for Saripaar's @Digits (not served): a number with at most integer whole and fraction decimal digits.
package com.mobsandgeeks.saripaar.annotation;

import com.mobsandgeeks.saripaar.rule.DigitsRule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(DigitsRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Digits {
    int integer();

    int fraction() default 0;

    int sequence() default -1;

    int messageResId() default -1;

    String message() default "Invalid number";
}
