/*
 * Abstract binding for the widget_new_departments layout. It declares no variables and only holds
 * references to views: a ConstraintLayout, a Button and six sets of CardView, TextView and
 * ImageView fields, one set per category name. A subclass hands the views to the constructor once,
 * after which callers reach them directly through the public final fields. Static inflate
 * overloads build the view tree and its binding together, bind overloads wrap a view already
 * inflated from this layout, and all of them cast the result to this type.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.bridabex_views.R;

public abstract class WidgetNewDepartmentsBinding extends ViewDataBinding {
  @NonNull
  public final Button browseAllDepartments;

  /**
   * Six fields share the CardView type, so code must pick the right card by field name.
   */
  @NonNull
  public final CardView cardClothing;

  @NonNull
  public final CardView cardKids;

  @NonNull
  public final CardView cardMen;

  @NonNull
  public final CardView cardSale;

  @NonNull
  public final CardView cardShoes;

  @NonNull
  public final CardView cardWomen;

  @NonNull
  public final TextView categoryClothing;

  @NonNull
  public final TextView categoryKids;

  @NonNull
  public final TextView categoryMen;

  @NonNull
  public final TextView categorySale;

  @NonNull
  public final TextView categoryShoes;

  @NonNull
  public final TextView categoryWomen;

  @NonNull
  public final ConstraintLayout containerNewDepts;

  @NonNull
  public final ImageView imageClothing;

  @NonNull
  public final ImageView imageKids;

  @NonNull
  public final ImageView imageMen;

  @NonNull
  public final ImageView imageSale;

  @NonNull
  public final ImageView imageShoes;

  @NonNull
  public final ImageView imageWomen;

  /**
   * Parameters follow the field names in alphabetical order. Because many share a type, swapping
   * two of the same type still compiles but points a field at the wrong view, so a subclass must
   * keep this order.
   */
  protected WidgetNewDepartmentsBinding(DataBindingComponent bindingComponent, View root_,
      int localFieldCount, Button browseAllDepartments, CardView cardClothing, CardView cardKids,
      CardView cardMen, CardView cardSale, CardView cardShoes, CardView cardWomen,
      TextView categoryClothing, TextView categoryKids, TextView categoryMen, TextView categorySale,
      TextView categoryShoes, TextView categoryWomen, ConstraintLayout containerNewDepts,
      ImageView imageClothing, ImageView imageKids, ImageView imageMen, ImageView imageSale,
      ImageView imageShoes, ImageView imageWomen) {
    // localFieldCount is forwarded unchanged; this class declares no observable fields of its own.
    super(bindingComponent, root_, localFieldCount);
    this.browseAllDepartments = browseAllDepartments;
    this.cardClothing = cardClothing;
    this.cardKids = cardKids;
    this.cardMen = cardMen;
    this.cardSale = cardSale;
    this.cardShoes = cardShoes;
    this.cardWomen = cardWomen;
    this.categoryClothing = categoryClothing;
    this.categoryKids = categoryKids;
    this.categoryMen = categoryMen;
    this.categorySale = categorySale;
    this.categoryShoes = categoryShoes;
    this.categoryWomen = categoryWomen;
    this.containerNewDepts = containerNewDepts;
    this.imageClothing = imageClothing;
    this.imageKids = imageKids;
    this.imageMen = imageMen;
    this.imageSale = imageSale;
    this.imageShoes = imageShoes;
    this.imageWomen = imageWomen;
  }

  public static WidgetNewDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetNewDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Passing R.layout.widget_new_departments lets DataBinderMapperImpl match the tag
    // layout/widget_new_departments_0 and create WidgetNewDepartmentsBindingImpl.
    return (WidgetNewDepartmentsBinding)DataBindingUtil.inflate(inflater, R.layout.widget_new_departments, root, attachToRoot, bindingComponent);
  }

  public static WidgetNewDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetNewDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent and no attachment, the caller must add the root view itself.
    return (WidgetNewDepartmentsBinding)DataBindingUtil.inflate(inflater, R.layout.widget_new_departments, null, false, bindingComponent);
  }

  public static WidgetNewDepartmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetNewDepartmentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // A view whose tag is not layout/widget_new_departments_0 makes the mapper throw
    // IllegalArgumentException, and a view with no tag makes it throw RuntimeException.
    return (WidgetNewDepartmentsBinding)bind(bindingComponent, view, R.layout.widget_new_departments);
  }
}
