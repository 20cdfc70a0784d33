package com.bridabex.android.validator;

import com.mobsandgeeks.saripaar.annotation.ValidateUsing;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Validates the EditText associated with this to ensure that the amount is between 10.00 - 1000.00
 */
@ValidateUsing(EGCValidAmountRule.class)
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface EGCValidAmount {
    /**
     * A value of -1 leaves ordering to the validation library.
     */
    int sequence() default -1;

    /**
     * Names the same inclusive bounds that EGCValidAmountRule checks, so change both together.
     */
    String message() default "Please enter an amount between $10 and $1000";

    int messageResId() default -1;
}
