// Stand-in for Saripaar's @Email (not served): the text must be an email address.
package com.mobsandgeeks.saripaar.annotation;

import com.mobsandgeeks.saripaar.rule.EmailRule;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@ValidateUsing(EmailRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Email {

    int sequence() default -1;

    int messageResId() default -1;

    String message() default "Invalid email";
}
