/*
 * Wraps the media-upload step layout: a LinearLayout holding a thumbnail RecyclerView, an upload
 * button, and a video thumbnail with its container and remove button. Each of these is exposed as
 * a typed final field. Both inflate overloads inflate the layout without attaching it, add it to
 * the parent if asked, and then go through bind. bind is also the entry point for a view inflated
 * elsewhere. It finds each required child by id and throws as soon as one is absent, so a returned
 * binding holds all five views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.sixpmFlavor.R;

public final class StepReviewMediaUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView imageThumbnailRecycler;

  @NonNull
  public final MaterialButton uploadMediaButton;

  @NonNull
  public final MaterialButton videoRemoveButton;

  @NonNull
  public final ImageView videoThumbnail;

  @NonNull
  public final FrameLayout videoThumbnailContainer;

  private StepReviewMediaUploadBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView imageThumbnailRecycler, @NonNull MaterialButton uploadMediaButton,
      @NonNull MaterialButton videoRemoveButton, @NonNull ImageView videoThumbnail,
      @NonNull FrameLayout videoThumbnailContainer) {
    this.rootView = rootView;
    this.imageThumbnailRecycler = imageThumbnailRecycler;
    this.uploadMediaButton = uploadMediaButton;
    this.videoRemoveButton = videoRemoveButton;
    this.videoThumbnail = videoThumbnail;
    this.videoThumbnailContainer = videoThumbnailContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepReviewMediaUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepReviewMediaUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added with addView afterwards, so bind
    // always receives the layout's own root rather than the parent. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(com.bridabex.android.R.layout.step_review_media_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepReviewMediaUploadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves the labeled block, id
    // still names the view that was not found.
    missingId: {
      id = R.id.image_thumbnail_recycler;
      RecyclerView imageThumbnailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imageThumbnailRecycler == null) {
        break missingId;
      }

      id = R.id.upload_media_button;
      MaterialButton uploadMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadMediaButton == null) {
        break missingId;
      }

      id = R.id.video_remove_button;
      MaterialButton videoRemoveButton = ViewBindings.findChildViewById(rootView, id);
      if (videoRemoveButton == null) {
        break missingId;
      }

      id = R.id.video_thumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_container;
      FrameLayout videoThumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnailContainer == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new StepReviewMediaUploadBinding((LinearLayout) rootView, imageThumbnailRecycler,
          uploadMediaButton, videoRemoveButton, videoThumbnail, videoThumbnailContainer);
    }
    // getResourceName gives the full "package:type/entry" name. For example, a missing
    // video_remove_button puts that entry name into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
