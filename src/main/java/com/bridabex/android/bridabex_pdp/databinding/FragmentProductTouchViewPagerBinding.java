/*
 * Binds the product image-pager layout, a ConstraintLayout root holding a line page indicator and
 * a view pager. The root fills both the private root field and the public productPageImagePager
 * field. The inflate methods inflate the layout and pass its root to bind. bind checks the two
 * children by id in order and either builds the binding or throws an exception naming the first
 * missing one.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.views.ImprovedViewPager;
import com.bridabex.android.views.LinePageIndicator;
import com.bridabex.android.bridabex_pdp.R;

public final class FragmentProductTouchViewPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same ConstraintLayout that getRoot returns, because bind assigns the root to both
   * fields.
   */
  @NonNull
  public final ConstraintLayout productPageImagePager;

  @NonNull
  public final LinePageIndicator productPageLinePagerIndicator;

  @NonNull
  public final ImprovedViewPager viewPager;

  private FragmentProductTouchViewPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout productPageImagePager,
      @NonNull LinePageIndicator productPageLinePagerIndicator,
      @NonNull ImprovedViewPager viewPager) {
    this.rootView = rootView;
    this.productPageImagePager = productPageImagePager;
    this.productPageLinePagerIndicator = productPageLinePagerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductTouchViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is returned detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductTouchViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that only layout parameters come from parent; it is
    // added below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_touch_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductTouchViewPagerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The root itself fills this field, so there is no lookup and no break. A root of another
      // type throws ClassCastException here, before either child is checked.
      ConstraintLayout productPageImagePager = (ConstraintLayout) rootView;

      // id is recorded before the lookup so that a break leaves it naming this view. If both
      // children are missing, the indicator is reported, because it is checked first.
      id = R.id.product_page_line_pager_indicator;
      LinePageIndicator productPageLinePagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (productPageLinePagerIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ImprovedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The second cast repeats the first on the same object, so both fields hold one instance.
      return new FragmentProductTouchViewPagerBinding((ConstraintLayout) rootView,
          productPageImagePager, productPageLinePagerIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
