/*
 * Declares the binding for big_product_card: one typed CardView field plus five @Bindable
 * variables that the concrete subclass stores and pushes into the layout. Setters are abstract so
 * the subclass can mark dirty bits and request a rebind, while getters read the protected fields
 * directly. The static inflate and bind overloads produce instances of this type from the
 * big_product_card layout.
 */
package com.bridabex.android.databinding;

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

import com.bridabex.android.R;
import com.bridabex.android.fragments.SymphonySearchFragment;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.model.ProductSummary;

public abstract class BigProductCardBinding extends ViewDataBinding {
  @NonNull public final CardView departmentButtonCard;

  /**
   * The subclass setters write these fields. Assigning one directly would skip its dirty bit, and
   * the views would not refresh.
   */
  @Bindable
  protected SymphonyItemSummary mSymphonyItemSummary;

  @Bindable
  protected String mMaxPercentOff;

  @Bindable
  protected ProductSummary mProduct;

  @Bindable
  protected SymphonySearchFragment.ClickHandler mClickHandler;

  @Bindable
  protected OnProductClickListener mClickListener;

  /**
   * The card is the only view exposed as a field. _localFieldCount tells ViewDataBinding how many
   * observable fields it may watch.
   */
  protected BigProductCardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView departmentButtonCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.departmentButtonCard = departmentButtonCard;
  }

  /**
   * An implementation must store the value, set its dirty bit and request a rebind. Null is
   * accepted.
   */
  public abstract void setSymphonyItemSummary(@Nullable SymphonyItemSummary symphonyItemSummary);

  /**
   * Returns the last value passed to the setter, or null if the setter was never called.
   */
  public SymphonyItemSummary getSymphonyItemSummary() {
    return mSymphonyItemSummary;
  }

  public abstract void setMaxPercentOff(@Nullable String maxPercentOff);

  public String getMaxPercentOff() {
    return mMaxPercentOff;
  }

  public abstract void setProduct(@Nullable ProductSummary product);

  public ProductSummary getProduct() {
    return mProduct;
  }

  /**
   * The click handler is the one variable the subclass observes, so its setter also registers a
   * property listener on it.
   */
  public abstract void setClickHandler(@Nullable SymphonySearchFragment.ClickHandler clickHandler);

  public SymphonySearchFragment.ClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setClickListener(@Nullable OnProductClickListener clickListener);

  public OnProductClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() and delegate.
   */
  @NonNull
  public static BigProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates big_product_card under root and attaches it only if attachToRoot is true. The cast
   * holds because DataBindingUtil resolves this layout id to its binding.
   */
  @NonNull
  public static BigProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (BigProductCardBinding)DataBindingUtil.inflate(inflater, R.layout.big_product_card, root, attachToRoot, component);
  }

  /**
   * Produces a detached root view using the default component.
   */
  @NonNull
  public static BigProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with false leaves attaching the returned root to the caller.
   */
  @NonNull
  public static BigProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (BigProductCardBinding)DataBindingUtil.inflate(inflater, R.layout.big_product_card, null, false, component);
  }

  /**
   * For a view already inflated from big_product_card; the default component is filled in.
   */
  public static BigProductCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id goes to the inherited bind so that it resolves this layout's binding before the
   * cast.
   */
  public static BigProductCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (BigProductCardBinding)bind(component, view, R.layout.big_product_card);
  }
}
