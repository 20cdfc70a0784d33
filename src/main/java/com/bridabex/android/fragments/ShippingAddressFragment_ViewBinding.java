/*
 * Binds views from a ShippingAddressFragment's inflated layout into its fields and sends taps on
 * the add button to addShippingAddressClick. The constructor does all the binding. unbind clears
 * the fields and the listener and may run only once.
 */
package com.bridabex.android.fragments;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridabex.android.sixpmFlavor.R;

public class ShippingAddressFragment_ViewBinding implements Unbinder {
  private ShippingAddressFragment target;

  /**
   * Kept so that unbind can remove the click listener from the same view the constructor set it
   * on.
   */
  private View addFabView;

  public ShippingAddressFragment_ViewBinding(final ShippingAddressFragment target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mGrid = Utils.findRequiredViewAsType(source, com.bridabex.android.R.id.grid, "field 'mGrid'", GridView.class);
    // The add button is looked up once as a plain View, so the same reference can be cast into
    // mAddFAB and can also take the click listener.
    View view = Utils.findRequiredView(source, com.bridabex.android.R.id.generic_add_to_fab, "field 'mAddFAB' and method 'addShippingAddressClick'");
    target.mAddFAB = Utils.castView(view, com.bridabex.android.R.id.generic_add_to_fab, "field 'mAddFAB'", FloatingActionButton.class);
    addFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addShippingAddressClick();
      }
    });
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.recycler_view_fragment_empty, "field 'mEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    ShippingAddressFragment target = this.target;
    // target is cleared first, so a second unbind throws IllegalStateException instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mGrid = null;
    target.mAddFAB = null;
    target.mEmptyView = null;

    addFabView.setOnClickListener(null);
    addFabView = null;
  }
}
