// Stand-in for Saripaar's @Select (not served): a Spinner's selection must differ from defaultSelection.
package com.mobsandgeeks.saripaar.annotation;

import com.mobsandgeeks.saripaar.rule.SelectRule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(SelectRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Select {
    int defaultSelection() default 0;

    int sequence() default -1;

    int messageResId() default -1;

    String message() default "Invalid selection";
}
