/*
 * Fills a list row's holder with its child views, looked up by id inside the row view, and sets
 * them back to null on unbind.
 */
package com.bridabex.android.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class ShippingAddressFragment$ViewHolder_ViewBinding implements Unbinder {
  private ShippingAddressFragment.ViewHolder target;

  public ShippingAddressFragment$ViewHolder_ViewBinding(ShippingAddressFragment.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name goes into that error message.
    target.nickname = Utils.findRequiredViewAsType(source, R.id.address_label_nickname, "field 'nickname'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.address_label_name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address_label_address, "field 'address'", TextView.class);
    target.cityStateZip = Utils.findRequiredViewAsType(source, R.id.address_label_city_state_zip, "field 'cityStateZip'", TextView.class);
    target.barcode = Utils.findRequiredViewAsType(source, R.id.address_label_barcode, "field 'barcode'", ImageView.class);
    target.verifiedIcon = Utils.findRequiredViewAsType(source, R.id.address_label_verified_icon, "field 'verifiedIcon'", ImageView.class);
    target.addNewText = Utils.findRequiredViewAsType(source, R.id.address_label_new_text, "field 'addNewText'", TextView.class);
    // Only a plain View is needed here, so this lookup checks no type.
    target.background = Utils.findRequiredView(source, R.id.select_background, "field 'background'");
  }

  @Override
  public void unbind() {
    ShippingAddressFragment.ViewHolder target = this.target;
    // A second unbind call throws instead of clearing the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nickname = null;
    target.name = null;
    target.address = null;
    target.cityStateZip = null;
    target.barcode = null;
    target.verifiedIcon = null;
    target.addNewText = null;
    target.background = null;
  }
}
