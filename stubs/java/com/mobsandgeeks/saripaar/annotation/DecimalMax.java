// Stand-in for Saripaar's @DecimalMax (not served): a number no greater than value.
package com.mobsandgeeks.saripaar.annotation;

import com.mobsandgeeks.saripaar.rule.DecimalMaxRule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(DecimalMaxRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DecimalMax {
    double value();

    int sequence() default -1;

    int messageResId() default -1;

    String message() default "Value too large";
}
