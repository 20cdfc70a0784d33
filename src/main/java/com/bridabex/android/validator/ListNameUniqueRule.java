package com.bridabex.android.validator;

import com.mobsandgeeks.saripaar.AnnotationRule;
import com.bridabex.android.BridabexApplication;

/**
 * Implements the Saripaar annotation {@link ListNameUnique}.
 * Namely, ensures that the String value
 * for an {@link android.widget.EditText}
 * is not already used as the name of a list.
 */
public class ListNameUniqueRule extends AnnotationRule<ListNameUnique, String> {

    /**
     * Construct an instance with a specific validation unique instance.
     *
     * @param validator {@link ListNameUnique} instance.
     */
    protected ListNameUniqueRule(ListNameUnique validator) {
        super(validator);
    }

    /**
     * Validate the auto complete text view result.
     *
     * @param text Text to check.
     * @return True if no stored list has the name {@code text}.
     */
    @Override
    public boolean isValid(String text) {
        // The text is looked up exactly as typed, without trimming. Any non-null result from the
        // lists DAO counts as a name clash.
        return BridabexApplication.compHolder().zAppComponent().listsDAO().getItem(text) == null;
    }
}
