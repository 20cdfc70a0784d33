/*
 * Binds the video player screen under a ConstraintLayout root. The screen holds a controls
 * container, a debug text view, a player view, a preview frame, a preview play button and a retry
 * button. The inflate overloads create the tree and pass it to bind, which resolves the six
 * children in a fixed order. The first one missing causes a NullPointerException that names its
 * id. The root field is the root view itself, so it needs no lookup.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.material.button.MaterialButton;
import com.bridabex.android.bridabex_pdp.R;

/**
 * Generated backing class for view fragment_video_player.xml
 * Fields are derived from android id's in your .xml file.
 *
 * Example usage:
 *
 *    FragmentVideoPlayerBinding binding = FragmentVideoPlayerBinding.inflate(LayoutInflater);
 *    setContentView(binding.getRoot());
 */
public final class FragmentVideoPlayerBinding implements ViewBinding {

  /** Root of the layout. */
  private final ConstraintLayout rootView;

  /** ID: controls_root */
  @NonNull public final LinearLayout controlsRoot;

  /** ID: debug_text_view */
  @NonNull public final TextView debugTextView;

  /** ID: player_view */
  @NonNull public final SimpleExoPlayerView playerView;

  /** ID: preview_container */
  @NonNull public final FrameLayout previewContainer;

  /** ID: preview_play */
  @NonNull public final MaterialButton previewPlay;

  /** ID: retry_button */
  @NonNull public final MaterialButton retryButton;

  /** Same view as the root of the layout. */
  @NonNull public final ConstraintLayout root;

  /**
   * rootView and root are the same ConstraintLayout. Exposing it as root gives callers a named
   * field for the top view as well as getRoot.
   */
  private FragmentVideoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout controlsRoot, @NonNull TextView debugTextView,
      @NonNull SimpleExoPlayerView playerView, @NonNull FrameLayout previewContainer,
      @NonNull MaterialButton previewPlay, @NonNull MaterialButton retryButton,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.controlsRoot = controlsRoot;
    this.debugTextView = debugTextView;
    this.playerView = playerView;
    this.previewContainer = previewContainer;
    this.previewPlay = previewPlay;
    this.retryButton = retryButton;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the root can get layout params from it; attaching happens
    // below if requested.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPlayerBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the id whose view was not
    // found.
    int id;
    missingId: {
      id = R.id.controls_root;
      LinearLayout controlsRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (controlsRoot == null) {
        break missingId;
      }

      id = R.id.debug_text_view;
      TextView debugTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (debugTextView == null) {
        break missingId;
      }

      // The player view must be a SimpleExoPlayerView; a view of another type with this id throws
      // a ClassCastException here.
      id = R.id.player_view;
      SimpleExoPlayerView playerView = (SimpleExoPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.preview_play;
      MaterialButton previewPlay = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (previewPlay == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The root is cast, not searched for, so it cannot cause the missing-view error; a root that
      // is not a ConstraintLayout throws a ClassCastException.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Reached only after controls_root, debug_text_view, player_view, preview_container,
      // preview_play and retry_button have all been found, in that order.
      return new FragmentVideoPlayerBinding((ConstraintLayout) rootView, controlsRoot,
          debugTextView, playerView, previewContainer, previewPlay, retryButton, root);
    }
    // If retry_button is the only missing view, the five earlier lookups succeed and the message
    // names <package>:id/retry_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
