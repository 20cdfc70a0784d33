/*
 * Binds the single required view with id video_view into the mVideoViewContent field of
 * VideoActivity and casts it to VideoView, and unbind clears that field again. A missing id makes
 * the finder throw.
 */
package com.bridabex.android.activities;

import android.view.View;
import android.widget.VideoView;

import butterknife.ButterKnife;

import com.bridabex.android.R;

// Generated code from Butter Knife. Do not modify!
public class VideoActivity$$ViewBinder<T extends VideoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.video_view, "field 'mVideoViewContent'");
    target.mVideoViewContent = (VideoView) finder.castView(view, R.id.video_view, "field 'mVideoViewContent'");
  }

  @Override public void unbind(T target) {
    target.mVideoViewContent = null;
  }
}
