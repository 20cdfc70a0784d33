/*
 * Binds the category card layout (the card, its container, an image and a name) to a single
 * MelodyCategory. The subclass implements setMelCat and later writes the category's image and name
 * into the views. This class holds the current category in mMelCat and provides the inflate and
 * bind factories. Overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the overloads that take one.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyCategory;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class MelodyCategoryCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView catCard;

  @NonNull
  public final ConstraintLayout catContainer;

  @NonNull
  public final SquareNetworkImageView catImage;

  @NonNull
  public final TextView catName;

  /**
   * The current category, null until set. It is read by getMelCat and by the subclass during
   * binding.
   */
  protected MelodyCategory mMelCat;

  protected MelodyCategoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView catCard, ConstraintLayout catContainer, SquareNetworkImageView catImage,
      TextView catName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.catCard = catCard;
    this.catContainer = catContainer;
    this.catImage = catImage;
    this.catName = catName;
  }

  /**
   * Implementations must store the category and schedule a rebind so the views catch up. Null is
   * accepted.
   */
  public abstract void setMelCat(@Nullable MelodyCategory melCat);

  @Nullable
  public MelodyCategory getMelCat() {
    // Returns the category last stored by setMelCat, or null.
    return mMelCat;
  }

  @NonNull
  public static MelodyCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(); the parent and attach flag pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelodyCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.melody_category_card; the cast relies on the binding built for this layout
    // extending this class.
    return (MelodyCategoryCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.melody_category_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MelodyCategoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelodyCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and false, so the caller must attach the root view
    // itself.
    return (MelodyCategoryCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.melody_category_card, null, false, bindingComponent);
  }

  public static MelodyCategoryCardBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelodyCategoryCardBinding bind(View root, Object bindingComponent) {
    // Binds an already inflated view; the layout id selects the binding made for it.
    return (MelodyCategoryCardBinding) bind(bindingComponent, root, R.layout.melody_category_card);
  }
}
