/*
 * Gives typed access to the views of an order charges panel: total and total-charged texts with
 * their labels and a divider, a discounts label, group and list, a reversal list, and three nested
 * charge rows. bind resolves each view by id in a fixed order and wraps the shipping, subtotal and
 * tax rows in OrderDetailsChargeLineBinding through that class's own bind. It builds the instance
 * only when every lookup succeeds. Both inflate overloads end in bind, so the same checks apply
 * whether the caller inflates a new view or binds an existing one.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.bridabex.android.R;

public final class OrderDetailsChargesInformationBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group: setting its visibility applies to every view it references.
     */
    public final Group orderDetailsDiscountsGroup;

    public final TextView orderDetailsDiscountsLabel;

    public final RecyclerView orderDetailsDiscountsList;

    public final RecyclerView orderDetailsReversalList;

    /**
     * Nested row bindings give access to each row's label and amount, for example
     * orderDetailsShippingLine.orderDetailsChargeAmount.
     */
    public final OrderDetailsChargeLineBinding orderDetailsShippingLine;

    public final OrderDetailsChargeLineBinding orderDetailsSubtotalLine;

    public final OrderDetailsChargeLineBinding orderDetailsTaxLine;

    public final TextView orderDetailsTotalAmount;

    public final TextView orderDetailsTotalChargedAmount;

    public final MaterialDivider orderDetailsTotalChargedDivider;

    public final TextView orderDetailsTotalChargedLabel;

    public final TextView orderDetailsTotalLabel;

    private OrderDetailsChargesInformationBinding(ConstraintLayout rootView,
            Group orderDetailsDiscountsGroup, TextView orderDetailsDiscountsLabel,
            RecyclerView orderDetailsDiscountsList, RecyclerView orderDetailsReversalList,
            OrderDetailsChargeLineBinding orderDetailsShippingLine,
            OrderDetailsChargeLineBinding orderDetailsSubtotalLine,
            OrderDetailsChargeLineBinding orderDetailsTaxLine, TextView orderDetailsTotalAmount,
            TextView orderDetailsTotalChargedAmount, MaterialDivider orderDetailsTotalChargedDivider,
            TextView orderDetailsTotalChargedLabel, TextView orderDetailsTotalLabel) {
        this.rootView = rootView;
        this.orderDetailsDiscountsGroup = orderDetailsDiscountsGroup;
        this.orderDetailsDiscountsLabel = orderDetailsDiscountsLabel;
        this.orderDetailsDiscountsList = orderDetailsDiscountsList;
        this.orderDetailsReversalList = orderDetailsReversalList;
        this.orderDetailsShippingLine = orderDetailsShippingLine;
        this.orderDetailsSubtotalLine = orderDetailsSubtotalLine;
        this.orderDetailsTaxLine = orderDetailsTaxLine;
        this.orderDetailsTotalAmount = orderDetailsTotalAmount;
        this.orderDetailsTotalChargedAmount = orderDetailsTotalChargedAmount;
        this.orderDetailsTotalChargedDivider = orderDetailsTotalChargedDivider;
        this.orderDetailsTotalChargedLabel = orderDetailsTotalChargedLabel;
        this.orderDetailsTotalLabel = orderDetailsTotalLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderDetailsChargesInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderDetailsChargesInformationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added only afterwards and only on request.
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.order_details_charges_information, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderDetailsChargesInformationBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run in declaration order and stop at the first miss. For example, if the
        // reversal list is absent, id still holds order_details_reversal_list at the break and the
        // exception names that resource.
        missingId: {
            id = R.id.order_details_discounts_group;
            Group orderDetailsDiscountsGroup = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsDiscountsGroup == null) {
                break missingId;
            }

            id = R.id.order_details_discounts_label;
            TextView orderDetailsDiscountsLabel = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsDiscountsLabel == null) {
                break missingId;
            }

            id = R.id.order_details_discounts_list;
            RecyclerView orderDetailsDiscountsList = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsDiscountsList == null) {
                break missingId;
            }

            id = R.id.order_details_reversal_list;
            RecyclerView orderDetailsReversalList = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsReversalList == null) {
                break missingId;
            }

            id = R.id.order_details_shipping_line;
            // Included rows are found as plain Views first, so a missing include is reported here
            // with its own id rather than from inside the row binding.
            View orderDetailsShippingLine = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsShippingLine == null) {
                break missingId;
            }
            // If the row exists but lacks its label or amount, the nested bind throws its own
            // NullPointerException naming the inner id, and the message below is skipped.
            OrderDetailsChargeLineBinding binding_orderDetailsShippingLine = OrderDetailsChargeLineBinding.bind(orderDetailsShippingLine);

            id = R.id.order_details_subtotal_line;
            View orderDetailsSubtotalLine = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsSubtotalLine == null) {
                break missingId;
            }
            OrderDetailsChargeLineBinding binding_orderDetailsSubtotalLine = OrderDetailsChargeLineBinding.bind(orderDetailsSubtotalLine);

            id = R.id.order_details_tax_line;
            View orderDetailsTaxLine = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsTaxLine == null) {
                break missingId;
            }
            OrderDetailsChargeLineBinding binding_orderDetailsTaxLine = OrderDetailsChargeLineBinding.bind(orderDetailsTaxLine);

            id = R.id.order_details_total_amount;
            TextView orderDetailsTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsTotalAmount == null) {
                break missingId;
            }

            id = R.id.order_details_total_charged_amount;
            TextView orderDetailsTotalChargedAmount = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsTotalChargedAmount == null) {
                break missingId;
            }

            id = R.id.order_details_total_charged_divider;
            MaterialDivider orderDetailsTotalChargedDivider = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsTotalChargedDivider == null) {
                break missingId;
            }

            id = R.id.order_details_total_charged_label;
            TextView orderDetailsTotalChargedLabel = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsTotalChargedLabel == null) {
                break missingId;
            }

            id = R.id.order_details_total_label;
            TextView orderDetailsTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (orderDetailsTotalLabel == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a ConstraintLayout; otherwise
            // it throws ClassCastException.
            return new OrderDetailsChargesInformationBinding((ConstraintLayout) rootView,
                    orderDetailsDiscountsGroup, orderDetailsDiscountsLabel,
                    orderDetailsDiscountsList, orderDetailsReversalList,
                    binding_orderDetailsShippingLine, binding_orderDetailsSubtotalLine,
                    binding_orderDetailsTaxLine, orderDetailsTotalAmount,
                    orderDetailsTotalChargedAmount, orderDetailsTotalChargedDivider,
                    orderDetailsTotalChargedLabel, orderDetailsTotalLabel);
        }
        // Reached only through a break; getResourceName turns the integer id into its qualified
        // resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
