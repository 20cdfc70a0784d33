/*
 * Holds a direct reference to the single button in the order-action item layout, whose root must
 * be a FrameLayout. inflate builds the view tree and hands it to bind, which looks the button up
 * once and fails at once if the layout lacks it.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class ItemOrderActionButtonBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button itemActionButton;

    private ItemOrderActionButtonBinding(@NonNull FrameLayout rootView, @NonNull Button itemActionButton) {
        this.rootView = rootView;
        this.itemActionButton = itemActionButton;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderActionButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to resolve layout parameters and never attaches.
        // Attaching is done by hand below, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_order_action_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderActionButtonBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.item_action_button;
        // findChildViewById searches beneath rootView. A null result means the layout has no view
        // with this id, and the exception names that resource.
        Button itemActionButton = (Button) ViewBindings.findChildViewById(rootView, id);
        if (itemActionButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }
        // The cast throws ClassCastException if bind is handed a root that is not a FrameLayout.
        return new ItemOrderActionButtonBinding((FrameLayout) rootView, itemActionButton);
    }
}
