/*
 * Exposes the square network image view and the status text of the order_history_item_image
 * layout, which bind finds by id inside a ConstraintLayout root; bind throws naming the first id
 * it cannot find.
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
import com.bridabex.android.views.SquareNetworkImageView;

public final class OrderHistoryItemImageBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final SquareNetworkImageView orderHistoryItemImage;

    public final TextView orderHistoryItemStatus;

    private OrderHistoryItemImageBinding(ConstraintLayout rootView,
            SquareNetworkImageView orderHistoryItemImage, TextView orderHistoryItemStatus) {
        this.rootView = rootView;
        this.orderHistoryItemImage = orderHistoryItemImage;
        this.orderHistoryItemStatus = orderHistoryItemStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderHistoryItemImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderHistoryItemImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is attached only when requested; attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.order_history_item_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderHistoryItemImageBinding bind(@NonNull View rootView) {

        int id;
        // The image is checked before the status, so if both are missing only the
        // orderHistoryItemImage id is named.
        missingId: {
            id = R.id.orderHistoryItemImage;
            SquareNetworkImageView orderHistoryItemImage = ViewBindings.findChildViewById(rootView, id);
            if (orderHistoryItemImage == null) {
                break missingId;
            }

            id = R.id.orderHistoryItemStatus;
            TextView orderHistoryItemStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderHistoryItemStatus == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new OrderHistoryItemImageBinding((ConstraintLayout) rootView,
                    orderHistoryItemImage, orderHistoryItemStatus);
        }
        // getResourceName converts the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
