/*
 * Holds typed references to the views of the playback-control layout: the root ConstraintLayout,
 * two time labels, play, pause and mute buttons, a DefaultTimeBar and two containers. Both inflate
 * methods inflate the layout and pass its root to bind, and bind can also be called on a view
 * already inflated from this layout. bind looks up each child by id in a fixed order. It either
 * builds the binding, whose fields are all final, or throws an exception naming the first id it
 * could not find.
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

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.button.MaterialButton;
import com.bridabex.android.bridabex_pdp.R;

public final class ExoPlaybackControlViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final MaterialButton exoPause;

  @NonNull
  public final MaterialButton exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MaterialButton muteButton;

  /**
   * Private, so every instance comes from bind, which has already found each view and checked that
   * it is not null.
   */
  private ExoPlaybackControlViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exoDuration, @NonNull MaterialButton exoPause,
      @NonNull MaterialButton exoPlay, @NonNull TextView exoPosition,
      @NonNull DefaultTimeBar exoProgress, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout linearLayout, @NonNull MaterialButton muteButton) {
    this.rootView = rootView;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.muteButton = muteButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout parameters
    // from parent without adding it. The add happens below only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.exo_playback_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExoPlaybackControlViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. If both exo_pause and mute_button are absent, the message names exo_pause, because
      // its check comes first.
      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      MaterialButton exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      MaterialButton exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.mute_button;
      MaterialButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ExoPlaybackControlViewBinding((ConstraintLayout) rootView, exoDuration, exoPause,
          exoPlay, exoPosition, exoProgress, frameLayout, linearLayout, muteButton);
    }
    // getResourceName turns the numeric id held at the break into its full resource name for the
    // message. If the id is not a known resource, it throws its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
