// Stand-in for Saripaar's Rule (com.mobsandgeeks:android-saripaar, not served): one check on a view's data.
package com.mobsandgeeks.saripaar;

import android.content.Context;

public abstract class Rule<T> {
    public abstract boolean isValid(T data);

    public abstract String getMessage(Context context);
}
