/*
 * Abstract binding for the image_card layout. It exposes the card and its SquareNetworkImageView
 * as final fields and holds the imageUrl variable. ImageCardBindingImpl supplies the setter, so a
 * new URL marks the binding dirty and reaches productImage on the next pass. Static inflate and
 * bind overloads create or attach a binding and cast it to this type.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.bridabex_views.R;

public abstract class ImageCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final SquareNetworkImageView productImage;

  @Bindable
  protected String mImageUrl;

  protected ImageCardBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      CardView imageCard, SquareNetworkImageView productImage) {
    super(bindingComponent, root_, localFieldCount);
    this.imageCard = imageCard;
    this.productImage = productImage;
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  /**
   * Returns the stored value, which may be null; between a set and the next binding pass, the
   * image view may still show the previous URL.
   */
  public String getImageUrl() {
    return mImageUrl;
  }

  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The missing component is filled from DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ImageCardBinding)DataBindingUtil.inflate(inflater, R.layout.image_card, root, attachToRoot, bindingComponent);
  }

  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The root is null and not attached, so the caller must add the returned view to a hierarchy.
    return (ImageCardBinding)DataBindingUtil.inflate(inflater, R.layout.image_card, null, false, bindingComponent);
  }

  public static ImageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ImageCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Through the mapper, a view whose tag is not layout/image_card_0 raises
    // IllegalArgumentException.
    return (ImageCardBinding)bind(bindingComponent, view, R.layout.image_card);
  }
}
