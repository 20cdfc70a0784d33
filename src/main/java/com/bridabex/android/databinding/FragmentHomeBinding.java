/*
 * Binds the home screen layout, rooted in a RelativeLayout, to twelve typed child views, among
 * them a custom flipper, a scroll view with its inner container and a promo card. inflate builds
 * the tree from fragment_home. bind resolves each id in the order the fields are declared and
 * fails on the first one that is missing; the constructor only stores what bind found. Short ids
 * such as button, container, image and title are searched below the root, so the binding depends
 * on each of them being present in this layout.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.R;
import com.bridabex.android.views.BridabexViewFlipper;

/**
 * All twelve public fields are final and non-null, set once by the private constructor from the
 * views bind located.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerYoutube;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout homePimpFilterCont;

  /**
   * A custom view type. bind assigns it through an unchecked generic cast, so the view with this
   * id must be that class or a subclass.
   */
  @NonNull
  public final BridabexViewFlipper homePimpFlipper;

  @NonNull
  public final ScrollView homeScrollView;

  @NonNull
  public final LinearLayout homeScrollViewContainer;

  @NonNull
  public final ImageView image;

  /**
   * Kept as MaterialCardView rather than a plain FrameLayout, so card-specific setters are
   * available without a cast.
   */
  @NonNull
  public final MaterialCardView promoContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Private, so each instance comes from bind after all twelve lookups have returned non-null
   * views.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button button,
      @NonNull ConstraintLayout container, @NonNull FrameLayout containerYoutube,
      @NonNull TextView description, @NonNull LinearLayout homePimpFilterCont,
      @NonNull BridabexViewFlipper homePimpFlipper, @NonNull ScrollView homeScrollView,
      @NonNull LinearLayout homeScrollViewContainer, @NonNull ImageView image,
      @NonNull MaterialCardView promoContainer, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.containerYoutube = containerYoutube;
    this.description = description;
    this.homePimpFilterCont = homePimpFilterCont;
    this.homePimpFlipper = homePimpFlipper;
    this.homeScrollView = homeScrollView;
    this.homeScrollViewContainer = homeScrollViewContainer;
    this.image = image;
    this.promoContainer = promoContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Returns the stored RelativeLayout, which is the same object bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving attachment and parent layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to LayoutInflater is always false, so the returned view is the layout
    // root; attaching happens separately so that bind gets that root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The search starts with the short ids. If button and title were both missing, the message
      // would name button, because the block breaks at the first null.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // container_youtube is matched as a FrameLayout. A different widget class with this id
      // throws ClassCastException on assignment instead of taking the break path.
      id = R.id.container_youtube;
      FrameLayout containerYoutube = ViewBindings.findChildViewById(rootView, id);
      if (containerYoutube == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.home_pimp_filter_cont;
      LinearLayout homePimpFilterCont = ViewBindings.findChildViewById(rootView, id);
      if (homePimpFilterCont == null) {
        break missingId;
      }

      id = R.id.home_pimp_flipper;
      BridabexViewFlipper homePimpFlipper = ViewBindings.findChildViewById(rootView, id);
      if (homePimpFlipper == null) {
        break missingId;
      }

      id = R.id.home_scroll_view;
      ScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.home_scroll_view_container;
      LinearLayout homeScrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollViewContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.promo_container;
      MaterialCardView promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All twelve views are non-null here. The cast requires the inflated root to be a
      // RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, button, container, containerYoutube,
          description, homePimpFilterCont, homePimpFlipper, homeScrollView, homeScrollViewContainer,
          image, promoContainer, subtitle, title);
    }
    // Reached only through a break. The saved id is turned into its resource name so the exception
    // names the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
