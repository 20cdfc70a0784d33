/*
 * Connects the info-window adapter's title and snippet fields to the TextViews with matching ids
 * inside the given view. If either view is missing or has the wrong type, it fails with an error
 * naming the field. unbind sets both fields back to null.
 */
package com.bridabex.android.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class NewMapPackageTrackingActivity$OurInfoWindowAdapter_ViewBinding implements Unbinder {
    private NewMapPackageTrackingActivity.OurInfoWindowAdapter target;

    public NewMapPackageTrackingActivity$OurInfoWindowAdapter_ViewBinding(NewMapPackageTrackingActivity.OurInfoWindowAdapter ourInfoWindowAdapter, View view) {
        this.target = ourInfoWindowAdapter;
        ourInfoWindowAdapter.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);
        ourInfoWindowAdapter.snippet = Utils.findRequiredViewAsType(view, R.id.snippet, "field 'snippet'", TextView.class);
    }

    @Override
    public void unbind() {
        NewMapPackageTrackingActivity.OurInfoWindowAdapter ourInfoWindowAdapter = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (ourInfoWindowAdapter != null) {
            this.target = null;
            ourInfoWindowAdapter.title = null;
            ourInfoWindowAdapter.snippet = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
