/*
 * Holds the views of the add-footer layout, whose root FrameLayout is itself the add button, so
 * getRoot and addBtn return the same object.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.R;

public final class ListItemAddFooterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout addBtn;

    private ListItemAddFooterBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout addBtn) {
        this.rootView = rootView;
        this.addBtn = addBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemAddFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemAddFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view afterwards; with attachToParent true, parent must
        // be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.list_item_add_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemAddFooterBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null passed from Java fails
        // here with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed: the button is the root itself.
        FrameLayout addBtn = (FrameLayout) rootView;

        return new ListItemAddFooterBinding((FrameLayout) rootView, addBtn);
    }
}
