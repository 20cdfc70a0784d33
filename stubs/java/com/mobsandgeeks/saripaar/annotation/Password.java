// Stand-in for Saripaar's @Password (not served): the text must have at least min characters.
package com.mobsandgeeks.saripaar.annotation;

import com.mobsandgeeks.saripaar.rule.PasswordRule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(PasswordRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Password {
    int min() default 6;

    int sequence() default -1;

    int messageResId() default -1;

    String message() default "Invalid password";
}
