// Stand-in for Saripaar's @NotEmpty (not served): the text must not be empty.
package com.mobsandgeeks.saripaar.annotation;

import com.mobsandgeeks.saripaar.rule.NotEmptyRule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(NotEmptyRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface NotEmpty {

    int sequence() default -1;

    int messageResId() default -1;

    String message() default "This field is required";
}
