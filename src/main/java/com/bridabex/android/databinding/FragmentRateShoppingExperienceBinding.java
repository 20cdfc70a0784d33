/*
 * View binding for the rate-shopping-experience layout: a RelativeLayout root with two face
 * images, a header text, a question text and the container around the faces. inflate builds the
 * tree without attaching it, optionally adds it to the parent, then hands the root to bind. bind
 * looks up the five views in a fixed order and returns a binding only if all are found. Otherwise
 * it throws a NullPointerException naming the first view that is missing.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class FragmentRateShoppingExperienceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rateAppHappyFace;

  @NonNull
  public final TextView rateAppHeaderTextview;

  @NonNull
  public final TextView rateAppQueryTextview;

  @NonNull
  public final ImageView rateAppSadFace;

  @NonNull
  public final LinearLayout rateAppSmileyContainer;

  /**
   * Private, so instances come only from bind, which guarantees that every field is non-null.
   */
  private FragmentRateShoppingExperienceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rateAppHappyFace, @NonNull TextView rateAppHeaderTextview,
      @NonNull TextView rateAppQueryTextview, @NonNull ImageView rateAppSadFace,
      @NonNull LinearLayout rateAppSmileyContainer) {
    this.rootView = rootView;
    this.rateAppHappyFace = rateAppHappyFace;
    this.rateAppHeaderTextview = rateAppHeaderTextview;
    this.rateAppQueryTextview = rateAppQueryTextview;
    this.rateAppSadFace = rateAppSadFace;
    this.rateAppSmileyContainer = rateAppSmileyContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateShoppingExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateShoppingExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the RelativeLayout itself; with attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_rate_shopping_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateShoppingExperienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any break leaves the block with id holding the view that was just looked for, which the code
    // below turns into the error message.
    missingId: {
      id = R.id.rate_app_happy_face;
      ImageView rateAppHappyFace = ViewBindings.findChildViewById(rootView, id);
      if (rateAppHappyFace == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so a failure here reports rate_app_header_textview
      // and not the happy face looked up before it.
      id = R.id.rate_app_header_textview;
      TextView rateAppHeaderTextview = ViewBindings.findChildViewById(rootView, id);
      if (rateAppHeaderTextview == null) {
        break missingId;
      }

      id = R.id.rate_app_query_textview;
      TextView rateAppQueryTextview = ViewBindings.findChildViewById(rootView, id);
      if (rateAppQueryTextview == null) {
        break missingId;
      }

      // Lookups stop at the first missing view: if the sad face is absent, the smiley container is
      // never searched for.
      id = R.id.rate_app_sad_face;
      ImageView rateAppSadFace = ViewBindings.findChildViewById(rootView, id);
      if (rateAppSadFace == null) {
        break missingId;
      }

      id = R.id.rate_app_smiley_container;
      LinearLayout rateAppSmileyContainer = ViewBindings.findChildViewById(rootView, id);
      if (rateAppSmileyContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException after all five
      // lookups have succeeded.
      return new FragmentRateShoppingExperienceBinding((RelativeLayout) rootView,
          rateAppHappyFace, rateAppHeaderTextview, rateAppQueryTextview, rateAppSadFace,
          rateAppSmileyContainer);
    }
    // With rate_app_query_textview absent, the message ends in
    // "com.bridabex.android:id/rate_app_query_textview", even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding with missing views is ever returned; the only alternative to a full binding is
    // this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
