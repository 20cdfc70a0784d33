/*
 * Binds the message list screen layout to its list, its empty-state text and its progress bar. The
 * inflate overloads create the root and call bind. bind looks up those three views by id and
 * either returns the holder or throws naming the first one missing. The fields never change after
 * that.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public final TextView listViewFragmentEmpty;

  @NonNull
  public final ProgressBar listViewFragmentProgress;

  private FragmentMessagesBinding(@NonNull FrameLayout rootView, @NonNull ListView list,
      @NonNull TextView listViewFragmentEmpty, @NonNull ProgressBar listViewFragmentProgress) {
    this.rootView = rootView;
    this.list = list;
    this.listViewFragmentEmpty = listViewFragmentEmpty;
    this.listViewFragmentProgress = listViewFragmentProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added with parent.addView after inflation instead of by the inflater. An
   * attachToParent of true therefore needs a non-null parent.
   */
  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in order: the list, then the empty text, then the progress bar. On a break, id
    // holds the one that was missing, and later ids are not checked.
    missingId: {
      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_view_fragment_empty;
      TextView listViewFragmentEmpty = ViewBindings.findChildViewById(rootView, id);
      if (listViewFragmentEmpty == null) {
        break missingId;
      }

      id = R.id.list_view_fragment_progress;
      ProgressBar listViewFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (listViewFragmentProgress == null) {
        break missingId;
      }

      // The cast needs a FrameLayout root. Another root type fails here with a ClassCastException
      // even though all three children were found.
      return new FragmentMessagesBinding((FrameLayout) rootView, list, listViewFragmentEmpty,
          listViewFragmentProgress);
    }
    // getResourceName gives the package-qualified name of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
