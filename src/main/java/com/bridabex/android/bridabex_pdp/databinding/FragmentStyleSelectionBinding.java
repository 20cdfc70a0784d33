/*
 * Binds a layout whose root is a RecyclerView serving as the styles list, so bind only casts the
 * root and looks up no children.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.bridabex_pdp.R;

/**
 * Generated backing class for view fragment_style_selection.xml
 * Fields are derived from android id's in your .xml file.
 *
 * Example usage:
 *
 *    FragmentStyleSelectionBinding binding = FragmentStyleSelectionBinding.inflate(LayoutInflater);
 *    setContentView(binding.getRoot());
 */
public final class FragmentStyleSelectionBinding implements ViewBinding {

  /** Root of the layout. */
  private final RecyclerView rootView;

  /** Same view as the root of the layout. */
  @NonNull public final RecyclerView rvStylesContainer;

  /**
   * Both parameters are the same RecyclerView, passed twice by bind.
   */
  private FragmentStyleSelectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvStylesContainer) {
    this.rootView = rootView;
    this.rvStylesContainer = rvStylesContainer;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStyleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStyleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_style_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStyleSelectionBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message rootView before any
    // cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a RecyclerView makes this cast throw a ClassCastException.
    RecyclerView rvStylesContainer = (RecyclerView) rootView;

    return new FragmentStyleSelectionBinding((RecyclerView) rootView, rvStylesContainer);
  }
}
