/*
 * Declares the typed binding for the review_order_item_view layout, with seven public final view
 * fields that the constructor fills once: the card, image, name, question, rating bar, emoji text
 * and contribute-more button. The static inflate overloads create that layout through
 * DataBindingUtil. The bind overloads attach to a view already inflated from it. Overloads without
 * a DataBindingComponent pass DataBindingUtil's default component, and each result is cast to this
 * type.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public abstract class ReviewOrderItemViewBinding extends ViewDataBinding {
  @NonNull
  public final Button reviewItemContributeMoreBtn;

  @NonNull
  public final TextView reviewItemEmoji;

  @NonNull
  public final ImageView reviewItemImage;

  @NonNull
  public final TextView reviewItemName;

  @NonNull
  public final TextView reviewItemQuestion;

  @NonNull
  public final RatingBar reviewItemRating;

  @NonNull
  public final CardView reviewWidgetCardView;

  /**
   * The subclass supplies each view already looked up from the layout, in this parameter order.
   * Because the fields are final, they cannot be swapped after construction.
   */
  protected ReviewOrderItemViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button reviewItemContributeMoreBtn, TextView reviewItemEmoji, ImageView reviewItemImage,
      TextView reviewItemName, TextView reviewItemQuestion, RatingBar reviewItemRating,
      CardView reviewWidgetCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewItemContributeMoreBtn = reviewItemContributeMoreBtn;
    this.reviewItemEmoji = reviewItemEmoji;
    this.reviewItemImage = reviewItemImage;
    this.reviewItemName = reviewItemName;
    this.reviewItemQuestion = reviewItemQuestion;
    this.reviewItemRating = reviewItemRating;
    this.reviewWidgetCardView = reviewWidgetCardView;
  }

  @NonNull
  public static ReviewOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (ReviewOrderItemViewBinding)DataBindingUtil.inflate(inflater, R.layout.review_order_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewOrderItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewOrderItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return (ReviewOrderItemViewBinding)DataBindingUtil.inflate(inflater, R.layout.review_order_item_view, null, false, component);
  }

  public static ReviewOrderItemViewBinding bind(@NonNull View view) {
    // Delegates with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ReviewOrderItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of review_order_item_view; the layout id is passed so that the
    // matching binding is built.
    return (ReviewOrderItemViewBinding)bind(component, view, R.layout.review_order_item_view);
  }
}
