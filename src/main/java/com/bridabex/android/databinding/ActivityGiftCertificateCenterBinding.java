/*
 * Binds the gift-certificate layout: a RelativeLayout root with a custom ImprovedViewPager for
 * content and a SlidingTabLayout for tab titles. inflate creates the tree and calls bind. bind
 * casts the root, finds both custom views, and returns a binding whose fields never change. A
 * missing view aborts bind with a NullPointerException naming its id.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;
import com.bridabex.android.views.ImprovedViewPager;
import com.bridabex.android.views.SlidingTabLayout;

public final class ActivityGiftCertificateCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout gcContainer;

  @NonNull
  public final ImprovedViewPager giftCertCenterContent;

  @NonNull
  public final SlidingTabLayout giftCertTabTitles;

  private ActivityGiftCertificateCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout gcContainer,
      @NonNull ImprovedViewPager giftCertCenterContent,
      @NonNull SlidingTabLayout giftCertTabTitles) {
    this.rootView = rootView;
    this.gcContainer = gcContainer;
    this.giftCertCenterContent = giftCertCenterContent;
    this.giftCertTabTitles = giftCertTabTitles;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCertificateCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCertificateCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but detached, so the returned view
    // is the RelativeLayout root. The explicit addView attaches it only when requested, and that
    // path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gift_certificate_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCertificateCenterBinding bind(@NonNull View rootView) {
    // gcContainer and the binding root are the same RelativeLayout. A root of another type throws
    // ClassCastException before any lookup runs.
    RelativeLayout gcContainer = (RelativeLayout) rootView;

    int id;
    missingId: {
      // The pager is looked up before the tab strip. The casts to the custom classes succeed only
      // if the layout declares those exact types, or subclasses of them, at these ids.
      id = R.id.gift_cert_center_content;
      ImprovedViewPager giftCertCenterContent = (ImprovedViewPager) ViewBindings.findChildViewById(rootView, id);
      if (giftCertCenterContent == null) {
        break missingId;
      }

      id = R.id.gift_cert_tab_titles;
      SlidingTabLayout giftCertTabTitles = (SlidingTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (giftCertTabTitles == null) {
        break missingId;
      }

      return new ActivityGiftCertificateCenterBinding((RelativeLayout) rootView, gcContainer,
          giftCertCenterContent, giftCertTabTitles);
    }
    // Single failure exit; id is whichever of the two lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
