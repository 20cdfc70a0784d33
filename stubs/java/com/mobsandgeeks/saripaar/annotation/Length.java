// Stand-in for Saripaar's @Length (not served): the text length must lie in [min, max].
package com.mobsandgeeks.saripaar.annotation;

import com.mobsandgeeks.saripaar.rule.LengthRule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(LengthRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Length {
    int min() default Integer.MIN_VALUE;

    int max() default Integer.MAX_VALUE;

    int sequence() default -1;

    int messageResId() default -1;

    String message() default "Invalid length";
}
