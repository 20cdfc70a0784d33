/*
 * Binds the new-account screen by finding nine required views under a FrameLayout root and holding
 * them in final fields. These are a recycler list, an animation view, several text views, a
 * content layout, a scroll view, an image and a plain view. inflate creates the view tree from the
 * new_account layout and hands it to bind, which checks each view in a fixed order and fails on
 * the first one missing. Once built, the object only hands out these references and keeps no other
 * state.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.bridabex.android.R;

public final class NewAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView accountOptions;

  @NonNull
  public final LottieAnimationView celebrate;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final ConstraintLayout fragmentContent;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final View welcome;

  @NonNull
  public final TextView welcomeText;

  /**
   * Takes every view already resolved, so an instance exists only after bind has found all nine
   * children.
   */
  private NewAccountBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView accountOptions,
      @NonNull LottieAnimationView celebrate, @NonNull TextView emailText,
      @NonNull ConstraintLayout fragmentContent, @NonNull TextView name,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView vipImage,
      @NonNull View welcome, @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.accountOptions = accountOptions;
    this.celebrate = celebrate;
    this.emailText = emailText;
    this.fragmentContent = fragmentContent;
    this.name = name;
    this.nestedScrollView = nestedScrollView;
    this.vipImage = vipImage;
    this.welcome = welcome;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the new root rather than the
    // parent. When attachToParent is true, the root is added to the parent separately.
    View root = inflater.inflate(R.layout.new_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAccountBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, so a missing view can be reported by name
    int id;
    // The lookups run in field order. A null result breaks out of the labelled block with id still
    // set to the missing view's resource id.
    missingId: {
      id = R.id.account_options;
      RecyclerView accountOptions = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (accountOptions == null) {
        break missingId;
      }

      id = R.id.celebrate;
      LottieAnimationView celebrate = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (celebrate == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      ConstraintLayout fragmentContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.welcome;
      // welcome is kept as a plain View with no cast, so a view of any type with this id is
      // accepted.
      View welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a layout whose root is another type throws
      // ClassCastException.
      return new NewAccountBinding((FrameLayout) rootView, accountOptions, celebrate, emailText,
          fragmentContent, name, nestedScrollView, vipImage, welcome, welcomeText);
    }
    // Turns the id into its full resource name so the error names the missing view. For example, a
    // layout without the welcome view reports that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
