/*
 * Binds a layout whose root LinearLayout is itself the styles container, so there are no child
 * lookups and no missing-view case.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.bridabex_pdp.R;

/**
 * Generated backing class for view fragment_sephora_style_selection.xml
 * Fields are derived from android id's in your .xml file.
 *
 * Example usage:
 *
 *    FragmentSephoraStyleSelectionBinding binding = FragmentSephoraStyleSelectionBinding.inflate(LayoutInflater);
 *    setContentView(binding.getRoot());
 */
public final class FragmentSephoraStyleSelectionBinding implements ViewBinding {

  /** Root of the layout. */
  private final LinearLayout rootView;

  /** Same view as the root of the layout. */
  @NonNull public final LinearLayout stylesContainer;

  /**
   * rootView and stylesContainer receive the same object from bind.
   */
  private FragmentSephoraStyleSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout stylesContainer) {
    this.rootView = rootView;
    this.stylesContainer = stylesContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSephoraStyleSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSephoraStyleSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sephora_style_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSephoraStyleSelectionBinding bind(@NonNull View rootView) {
    // The explicit check makes a null argument fail with a message naming rootView instead of
    // failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast requires the root to be a LinearLayout; any other view type throws a
    // ClassCastException.
    LinearLayout stylesContainer = (LinearLayout) rootView;

    return new FragmentSephoraStyleSelectionBinding((LinearLayout) rootView, stylesContainer);
  }
}
