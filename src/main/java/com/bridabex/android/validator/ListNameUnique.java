/*
 * Marks a field to be checked by ListNameUniqueRule, and keeps the mark at runtime so the rule can
 * read it, with default values for sequence, message and the message resource id.
 */
package com.bridabex.android.validator;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Validates that the field is unique
 */
@ValidateUsing(ListNameUniqueRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ListNameUnique {
    int sequence() default -1;

    String message() default "A list with that name already exists.";

    int messageResId() default -1;
}
