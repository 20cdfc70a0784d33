/*
 * ButterKnife binding for LoyaltyFAQActivity: the constructor finds the recycler and the
 * empty-content text view under a root view and stores them in the activity's fields, and unbind
 * clears those fields once.
 */
package com.bridabex.android.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class LoyaltyFAQActivity_ViewBinding implements Unbinder {
  private LoyaltyFAQActivity target;

  public LoyaltyFAQActivity_ViewBinding(LoyaltyFAQActivity target) {
    // With no root given, the search covers the whole window's decor view, so the activity's
    // layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public LoyaltyFAQActivity_ViewBinding(LoyaltyFAQActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // is used only in that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.loyalty_info_recycler, "field 'recyclerView'", RecyclerView.class);
    target.emptyContentText = Utils.findRequiredViewAsType(source, R.id.loyalty_faq_empty_content_message, "field 'emptyContentText'", TextView.class);
  }

  @Override
  public void unbind() {
    LoyaltyFAQActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.emptyContentText = null;
  }
}
