/*
 * Binds four view fields of AccountAuthActivity by ID and clears them again in unbind. Binding
 * needs the layout to be inflated already, because each lookup is required.
 */
package com.bridabex.android.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;
import com.bridabex.android.views.SlidingTabLayout;

public class AccountAuthActivity_ViewBinding implements Unbinder {
  private AccountAuthActivity target;

  public AccountAuthActivity_ViewBinding(AccountAuthActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must have run before
    // this.
    this(target, target.getWindow().getDecorView());
  }

  public AccountAuthActivity_ViewBinding(AccountAuthActivity target, View source) {
    this.target = target;

    // A required lookup throws if the ID is absent from the layout or the view is not of the given
    // class; the quoted field name goes into that message.
    target.mRootContainer = Utils.findRequiredViewAsType(source, R.id.auth_root, "field 'mRootContainer'", FrameLayout.class);
    target.mAuthContentPane = Utils.findRequiredViewAsType(source, R.id.auth_content_pane, "field 'mAuthContentPane'", ViewPager.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.auth_progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.titles, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
  }

  @Override
  public void unbind() {
    AccountAuthActivity target = this.target;
    // The target is nulled right after this check, so a second unbind always throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootContainer = null;
    target.mAuthContentPane = null;
    target.mProgressBar = null;
    target.mSlidingTabLayout = null;
  }
}
