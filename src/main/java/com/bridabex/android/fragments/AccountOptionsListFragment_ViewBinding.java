/*
 * Wires an AccountOptionsListFragment to its inflated layout. The constructor looks up each
 * required view under the given root and stores seven of them in the fragment's fields. It also
 * attaches debounced click listeners to seven menu rows, and these forward to the fragment's
 * handler methods. Each clicked row is kept in a field here so unbind can later detach its
 * listener. unbind may run only once after construction; it clears the fragment's view fields,
 * removes every listener and drops the held views.
 */
package com.bridabex.android.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bridabex.android.R;

public class AccountOptionsListFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; it becomes null once unbind has run, which is how a
   * second unbind is detected.
   */
  private AccountOptionsListFragment target;

  /**
   * Holds the loyalty row so its listener can be removed in unbind; the six fields below do the
   * same for the other clickable rows.
   */
  private View view7f0a032a;

  private View view7f0a032b;

  private View view7f0a032c;

  private View view7f0a0329;

  private View view7f0a032d;

  private View view7f0a032e;

  private View view7f0a032f;

  public AccountOptionsListFragment_ViewBinding(final AccountOptionsListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing under source or the view has another
    // type; the quoted description names the field or method in that error.
    target.backdrop = Utils.findRequiredViewAsType(source, R.id.backdrop, "field 'backdrop'", ImageView.class);
    target.usernameToolbar = Utils.findRequiredViewAsType(source, R.id.username_toolbar, "field 'usernameToolbar'", Toolbar.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    // This row is both a field and a click target, so it is found as a plain View first, then cast
    // for the field, kept for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.my_account_loyalty, "field 'loyaltyMenuItem' and method 'loyaltyOptionClicked'");
    target.loyaltyMenuItem = Utils.castView(view, R.id.my_account_loyalty, "field 'loyaltyMenuItem'", TextView.class);
    view7f0a032a = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive right after one it has handled,
    // so a rapid double tap calls loyaltyOptionClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loyaltyOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account_loyalty_signup, "field 'loyaltySignupMenuItem' and method 'loyaltySignupOptionClicked'");
    target.loyaltySignupMenuItem = Utils.castView(view, R.id.my_account_loyalty_signup, "field 'loyaltySignupMenuItem'", TextView.class);
    view7f0a032b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.loyaltySignupOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account_messages, "field 'messageCenterMenuItem' and method 'msgsOptionClicked'");
    target.messageCenterMenuItem = Utils.castView(view, R.id.my_account_messages, "field 'messageCenterMenuItem'", TextView.class);
    view7f0a032c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.msgsOptionClicked(clickedView);
      }
    });
    target.emailSubtitle = Utils.findRequiredViewAsType(source, R.id.email_subtitle, "field 'emailSubtitle'", TextView.class);
    // The favourites, orders, payment and shipping rows only get listeners; the fragment keeps no
    // field for them.
    view = Utils.findRequiredView(source, R.id.my_account_fav, "method 'favOptionClicked'");
    view7f0a0329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.favOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account_orders, "method 'ordersOptionClicked'");
    view7f0a032d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ordersOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account_payment, "method 'paymentOptionClicked'");
    view7f0a032e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.paymentOptionClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_account_shipping, "method 'shippingOptionClicked'");
    view7f0a032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shippingOptionClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    AccountOptionsListFragment target = this.target;
    // Calling unbind a second time fails here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call.
    this.target = null;

    target.backdrop = null;
    target.usernameToolbar = null;
    target.collapsingToolbarLayout = null;
    target.loyaltyMenuItem = null;
    target.loyaltySignupMenuItem = null;
    target.messageCenterMenuItem = null;
    target.emailSubtitle = null;

    // Removing the listeners stops these views from reaching the fragment, since each anonymous
    // listener captures target.
    view7f0a032a.setOnClickListener(null);
    view7f0a032a = null;
    view7f0a032b.setOnClickListener(null);
    view7f0a032b = null;
    view7f0a032c.setOnClickListener(null);
    view7f0a032c = null;
    view7f0a0329.setOnClickListener(null);
    view7f0a0329 = null;
    view7f0a032d.setOnClickListener(null);
    view7f0a032d = null;
    view7f0a032e.setOnClickListener(null);
    view7f0a032e = null;
    view7f0a032f.setOnClickListener(null);
    view7f0a032f = null;
  }
}
