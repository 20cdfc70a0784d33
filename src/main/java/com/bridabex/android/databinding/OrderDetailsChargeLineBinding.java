/*
 * Wraps one inflated charge row, a ConstraintLayout holding a label text and an amount text, and
 * exposes those two views as fields; bind finds each by id and fails at once if either is absent.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class OrderDetailsChargeLineBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final TextView orderDetailsChargeAmount;

    public final TextView orderDetailsChargeLabel;

    private OrderDetailsChargeLineBinding(ConstraintLayout rootView,
            TextView orderDetailsChargeAmount, TextView orderDetailsChargeLabel) {
        this.rootView = rootView;
        this.orderDetailsChargeAmount = orderDetailsChargeAmount;
        this.orderDetailsChargeLabel = orderDetailsChargeLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailsChargeLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no parent layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailsChargeLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; when attachToParent is true the root is added
        // explicitly, and a null parent then throws NullPointerException.
        View root = inflater.inflate(R.layout.order_details_charge_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailsChargeLineBinding bind(@NonNull View rootView) {

        int id;
        // id always holds the last id tried, so breaking out reports exactly the first view that
        // was not found.
        missingId: {
            id = R.id.order_details_charge_amount;
            TextView orderDetailsChargeAmount = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsChargeAmount == null) {
                break missingId;
            }

            id = R.id.order_details_charge_label;
            TextView orderDetailsChargeLabel = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsChargeLabel == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException at this cast.
            return new OrderDetailsChargeLineBinding((ConstraintLayout) rootView,
                    orderDetailsChargeAmount, orderDetailsChargeLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
