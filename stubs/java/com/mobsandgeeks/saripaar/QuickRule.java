// Stand-in for Saripaar's QuickRule (not served): a rule on the view itself, added with Validator.put.
package com.mobsandgeeks.saripaar;

import android.view.View;

public abstract class QuickRule<V extends View> extends Rule<V> {
}
