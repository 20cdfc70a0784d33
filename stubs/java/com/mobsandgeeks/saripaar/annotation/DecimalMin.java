// Stand-in for Saripaar's @DecimalMin (not served): a number no less than value.
package com.mobsandgeeks.saripaar.annotation;

import com.mobsandgeeks.saripaar.rule.DecimalMinRule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(DecimalMinRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DecimalMin {
    double value();

    int sequence() default -1;

    int messageResId() default -1;

    String message() default "Value too small";
}
