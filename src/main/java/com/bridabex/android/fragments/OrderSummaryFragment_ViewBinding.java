/*
 * Binds four views from an OrderSummaryFragment's layout into its fields with ButterKnife when the
 * binding is constructed, and sets those fields back to null on unbind. The binding keeps the
 * fragment as its target. unbind works only once, because it nulls that reference and throws on
 * any second call.
 */
package com.bridabex.android.fragments;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class OrderSummaryFragment_ViewBinding implements Unbinder {
  private OrderSummaryFragment target;

  public OrderSummaryFragment_ViewBinding(OrderSummaryFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. The quoted text
    // names the field in that error message.
    target.mOrderSummaryRv = Utils.findRequiredViewAsType(source,
        R.id.order_summary_recyclerview, "field 'mOrderSummaryRv'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredView(source,
        R.id.order_summary_empty, "field 'mEmptyView'");
    target.mProgressContainer = Utils.findRequiredViewAsType(source,
        R.id.progress_container, "field 'mProgressContainer'", ViewGroup.class);
    target.mLoadingOrdersContainer = Utils.findRequiredViewAsType(source,
        R.id.loading_orders_container, "field 'mLoadingOrdersContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderSummaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderSummaryRv = null;
    target.mEmptyView = null;
    target.mProgressContainer = null;
    target.mLoadingOrdersContainer = null;
  }
}
