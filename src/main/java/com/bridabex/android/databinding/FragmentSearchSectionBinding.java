/*
 * Binds a search section built from a background image, a background view, a banner and a list.
 * inflate creates the fragment_search_section tree, and bind looks up all four children by id in
 * order and passes them to the private constructor. Each child is required, so the first missing
 * one stops the lookups and bind throws naming that id's resource. The top element must be a
 * LinearLayout because bind casts the root to that type.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;
import com.bridabex.android.views.BannerButtonView;

public final class FragmentSearchSectionBinding implements ViewBinding {
  /**
   * Returned by getRoot and used as the view a caller places on screen; the four public fields are
   * all descendants of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView searchSectionBackgroundImage;

  @NonNull
  public final View sectionBackground;

  @NonNull
  public final BannerButtonView sectionBannerView;

  @NonNull
  public final RecyclerView sectionLinearListView;

  private FragmentSearchSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchSectionBackgroundImage, @NonNull View sectionBackground,
      @NonNull BannerButtonView sectionBannerView, @NonNull RecyclerView sectionLinearListView) {
    this.rootView = rootView;
    this.searchSectionBackgroundImage = searchSectionBackgroundImage;
    this.sectionBackground = sectionBackground;
    this.sectionBannerView = sectionBannerView;
    this.sectionLinearListView = sectionLinearListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller adds the returned root to a container
   * itself.
   */
  @NonNull
  public static FragmentSearchSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater hands back this layout's root, which bind then searches;
    // with attachToParent true the parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.fragment_search_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run image, background, banner, list; order only decides which id is reported when
    // several are missing.
    missingId: {
      id = R.id.search_section_background_image;
      ImageView searchSectionBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (searchSectionBackgroundImage == null) {
        break missingId;
      }

      id = R.id.section_background;
      View sectionBackground = ViewBindings.findChildViewById(rootView, id);
      if (sectionBackground == null) {
        break missingId;
      }

      id = R.id.section_banner_view;
      BannerButtonView sectionBannerView = ViewBindings.findChildViewById(rootView, id);
      if (sectionBannerView == null) {
        break missingId;
      }

      id = R.id.section_linear_list_view;
      RecyclerView sectionLinearListView = ViewBindings.findChildViewById(rootView, id);
      if (sectionLinearListView == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so the constructor never receives null.
      return new FragmentSearchSectionBinding((LinearLayout) rootView,
          searchSectionBackgroundImage, sectionBackground, sectionBannerView, sectionLinearListView
          );
    }
    // For example, if section_banner_view is absent, the image and background are found, the
    // banner lookup leaves the block, and the message carries that banner id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
