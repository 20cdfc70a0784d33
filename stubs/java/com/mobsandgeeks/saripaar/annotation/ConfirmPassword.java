// Stand-in for Saripaar's @ConfirmPassword (not served): the text must equal that of the @Password field.
package com.mobsandgeeks.saripaar.annotation;

import com.mobsandgeeks.saripaar.rule.ConfirmPasswordRule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(ConfirmPasswordRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ConfirmPassword {

    int sequence() default -1;

    int messageResId() default -1;

    String message() default "Passwords don't match";
}
