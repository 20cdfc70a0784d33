// Stand-in for ExpansionPanel's viewgroup.ExpansionsViewGroupLinearLayout (not served): a vertical LinearLayout
// holding panels.
package com.github.florent37.expansionpanel.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Just vertical; the library's one-panel-open option is absent.
 */
public class ExpansionsViewGroupLinearLayout extends LinearLayout {
    public ExpansionsViewGroupLinearLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpansionsViewGroupLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
