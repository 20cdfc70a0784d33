/*
 * Holds typed references to the views of the activity_product layout, so callers reach each view
 * through a field instead of repeated lookups. A caller gets an instance from inflate, which
 * builds the view tree from R.layout.activity_product and hands its root to bind, or calls bind
 * directly on a tree it already has. bind looks up twenty-seven child views by ID in a fixed order
 * and casts each to its declared type. flMain is not looked up; it is the root itself. The binding
 * is built only when every lookup succeeds, so all its fields are non-null and never change
 * afterwards.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.bridabex.android.bridabex_pdp.R;

/**
 * Instances are immutable: every field is final and is set once by the private constructor.
 */
public final class ActivityProductBinding implements ViewBinding {
  /**
   * The tree's top view, returned by getRoot; it is the same object as flMain, because bind passes
   * rootView for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is fixed at construction and non-null, because bind will not build a
   * binding when any of these views is absent.
   */
  @NonNull
  public final FrameLayout addToCart;

  @NonNull
  public final LinearLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final RecyclerView completeLookList;

  @NonNull
  public final TextView completeTheLook;

  @NonNull
  public final Toolbar extendedToolbar;

  /**
   * Same object as rootView, exposing the root under its own name; no child lookup backs it.
   */
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final FrameLayout flReviews;

  @NonNull
  public final FrameLayout flShopTheLook;

  @NonNull
  public final FrameLayout flBridabexAsk;

  @NonNull
  public final Spinner giftAmounts;

  @NonNull
  public final RecyclerView headlinesList;

  @NonNull
  public final TextView itemLowStockOnHandText;

  @NonNull
  public final LinearLayout llDimensions;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final RecyclerView outfitsItemsList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shopOutfitsTitle;

  @NonNull
  public final RecyclerView similarItemsList;

  @NonNull
  public final TextView sizingPredictionInfo;

  @NonNull
  public final TextView sku;

  @NonNull
  public final FragmentContainerView styleSelectionSection;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColorLbl;

  @NonNull
  public final TextView tvSimilarItems;

  @NonNull
  public final TextView tvBridabexBranding;

  @NonNull
  public final FrameLayout videoPlayerContainer;

  /**
   * Private so that only bind can create an instance, after it has checked every view; the
   * arguments are stored exactly as given.
   */
  private ActivityProductBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout addToCart,
      @NonNull LinearLayout appbar, @NonNull BottomNavigationView bottomNav,
      @NonNull RecyclerView completeLookList, @NonNull TextView completeTheLook,
      @NonNull Toolbar extendedToolbar, @NonNull FrameLayout flMain,
      @NonNull FrameLayout flReviews, @NonNull FrameLayout flShopTheLook,
      @NonNull FrameLayout flBridabexAsk, @NonNull Spinner giftAmounts,
      @NonNull RecyclerView headlinesList, @NonNull TextView itemLowStockOnHandText,
      @NonNull LinearLayout llDimensions, @NonNull LinearLayout llParent,
      @NonNull FragmentContainerView navHostFragment, @NonNull RecyclerView outfitsItemsList,
      @NonNull NestedScrollView scrollView, @NonNull TextView shopOutfitsTitle,
      @NonNull RecyclerView similarItemsList, @NonNull TextView sizingPredictionInfo,
      @NonNull TextView sku, @NonNull FragmentContainerView styleSelectionSection,
      @NonNull TextView tvColor, @NonNull TextView tvColorLbl, @NonNull TextView tvSimilarItems,
      @NonNull TextView tvBridabexBranding, @NonNull FrameLayout videoPlayerContainer) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.appbar = appbar;
    this.bottomNav = bottomNav;
    this.completeLookList = completeLookList;
    this.completeTheLook = completeTheLook;
    this.extendedToolbar = extendedToolbar;
    this.flMain = flMain;
    this.flReviews = flReviews;
    this.flShopTheLook = flShopTheLook;
    this.flBridabexAsk = flBridabexAsk;
    this.giftAmounts = giftAmounts;
    this.headlinesList = headlinesList;
    this.itemLowStockOnHandText = itemLowStockOnHandText;
    this.llDimensions = llDimensions;
    this.llParent = llParent;
    this.navHostFragment = navHostFragment;
    this.outfitsItemsList = outfitsItemsList;
    this.scrollView = scrollView;
    this.shopOutfitsTitle = shopOutfitsTitle;
    this.similarItemsList = similarItemsList;
    this.sizingPredictionInfo = sizingPredictionInfo;
    this.sku = sku;
    this.styleSelectionSection = styleSelectionSection;
    this.tvColor = tvColor;
    this.tvColorLbl = tvColorLbl;
    this.tvSimilarItems = tvSimilarItems;
    this.tvBridabexBranding = tvBridabexBranding;
    this.videoPlayerContainer = videoPlayerContainer;
  }

  /**
   * Returns the root typed as FrameLayout, narrowing the View return type declared by the
   * ViewBinding interface.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a parent, and the caller
   * is responsible for attaching the root somewhere.
   */
  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params
    // for the root. Attaching is done separately below so that bind still receives the layout's
    // own root; with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from any source, not only from inflate. rootView must be a FrameLayout and
   * must contain every required ID, each with a view of the cast type; otherwise a
   * ClassCastException or the NullPointerException below ends the call.
   */
  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Labeled block: a failed lookup breaks out to the error path and success returns from inside,
    // so the code after the block runs only on failure.
    missingId: {
      id = R.id.add_to_cart;
      // findChildViewById returns null when no view with the ID is found under rootView; a found
      // view of another class makes the cast throw ClassCastException instead.
      FrameLayout addToCart = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.appbar;
      LinearLayout appbar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.complete_look_list;
      RecyclerView completeLookList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (completeLookList == null) {
        break missingId;
      }

      id = R.id.complete_the_look;
      TextView completeTheLook = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (completeTheLook == null) {
        break missingId;
      }

      id = R.id.extended_toolbar;
      Toolbar extendedToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (extendedToolbar == null) {
        break missingId;
      }

      // The root serves as flMain directly, with no lookup and so no null check; a root that is
      // not a FrameLayout fails this cast.
      FrameLayout flMain = (FrameLayout) rootView;

      // Lookups stop at the first gap: if the layout lacked both fl_reviews and sku, only
      // fl_reviews would be reported, because it is checked earlier.
      id = R.id.fl_reviews;
      FrameLayout flReviews = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flReviews == null) {
        break missingId;
      }

      id = R.id.fl_shop_the_look;
      FrameLayout flShopTheLook = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flShopTheLook == null) {
        break missingId;
      }

      id = R.id.fl_bridabex_ask;
      FrameLayout flBridabexAsk = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flBridabexAsk == null) {
        break missingId;
      }

      id = R.id.gift_amounts;
      Spinner giftAmounts = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (giftAmounts == null) {
        break missingId;
      }

      id = R.id.headlines_list;
      RecyclerView headlinesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (headlinesList == null) {
        break missingId;
      }

      id = R.id.item_low_stock_on_hand_text;
      TextView itemLowStockOnHandText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemLowStockOnHandText == null) {
        break missingId;
      }

      id = R.id.ll_dimensions;
      LinearLayout llDimensions = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llDimensions == null) {
        break missingId;
      }

      id = R.id.ll_parent;
      LinearLayout llParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.outfits_items_list;
      RecyclerView outfitsItemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (outfitsItemsList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_outfits_title;
      TextView shopOutfitsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shopOutfitsTitle == null) {
        break missingId;
      }

      id = R.id.similar_items_list;
      RecyclerView similarItemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (similarItemsList == null) {
        break missingId;
      }

      id = R.id.sizing_prediction_info;
      TextView sizingPredictionInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sizingPredictionInfo == null) {
        break missingId;
      }

      id = R.id.sku;
      TextView sku = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sku == null) {
        break missingId;
      }

      id = R.id.style_selection_section;
      FragmentContainerView styleSelectionSection = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (styleSelectionSection == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_color_lbl;
      TextView tvColorLbl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvColorLbl == null) {
        break missingId;
      }

      id = R.id.tv_similar_items;
      TextView tvSimilarItems = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarItems == null) {
        break missingId;
      }

      id = R.id.tv_bridabex_branding;
      TextView tvBridabexBranding = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBridabexBranding == null) {
        break missingId;
      }

      // Last lookup; if it fails, the message names video_player_container even though every
      // earlier view was found.
      id = R.id.video_player_container;
      FrameLayout videoPlayerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups found a view; the root is passed twice, once as
      // rootView and once as flMain.
      return new ActivityProductBinding((FrameLayout) rootView, addToCart, appbar, bottomNav,
          completeLookList, completeTheLook, extendedToolbar, flMain, flReviews, flShopTheLook,
          flBridabexAsk, giftAmounts, headlinesList, itemLowStockOnHandText, llDimensions, llParent,
          navHostFragment, outfitsItemsList, scrollView, shopOutfitsTitle, similarItemsList,
          sizingPredictionInfo, sku, styleSelectionSection, tvColor, tvColorLbl, tvSimilarItems,
          tvBridabexBranding, videoPlayerContainer);
    }
    // id still holds the value set before the failing lookup, so this resolves to that view's
    // resource name in package:type/entry form. getResourceName throws Resources.NotFoundException
    // if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying the resource name, rather
    // than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
