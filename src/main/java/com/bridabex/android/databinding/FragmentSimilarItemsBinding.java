/*
 * Binds the similar-items fragment layout, a LinearLayout root with one ListView, to typed fields.
 * The one-argument inflate delegates with no parent. The three-argument one inflates detached and
 * attaches only on request. Both end in bind, which throws with the resource name when the list is
 * absent.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;

public final class FragmentSimilarItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView similarItemsList;

  private FragmentSimilarItemsBinding(@NonNull LinearLayout rootView,
      @NonNull ListView similarItemsList) {
    this.rootView = rootView;
    this.similarItemsList = similarItemsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimilarItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimilarItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_similar_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimilarItemsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits with its id.
    int id;
    missingId: {
      id = R.id.similar_items_list;
      ListView similarItemsList = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (similarItemsList == null) {
        break missingId;
      }

      // The id lookup runs before this cast, so a missing list is reported first even if the root
      // is not a LinearLayout.
      return new FragmentSimilarItemsBinding((LinearLayout) rootView, similarItemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
