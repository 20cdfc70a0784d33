/*
 * Declares the view fields and the ProductSummary variable for the product_card layout, plus
 * static inflate and bind entry points typed to this abstract class. Every inflate overload ends
 * in DataBindingUtil.inflate with R.layout.product_card, and both bind overloads go through
 * ViewDataBinding.bind with the same layout id. The result of each is cast to ProductCardBinding.
 * The constructor only stores the views it is handed, in order, while setProduct is left abstract
 * and getProduct reads mProduct as last assigned.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.ProductSummary;

public abstract class ProductCardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView divider;
    @NonNull
    public final android.widget.TextView itemAlmostOos;
    @NonNull
    public final android.widget.ImageView itemCartIcon;
    @NonNull
    public final android.widget.TextView itemOutOfStock;
    @NonNull
    public final android.widget.TextView productBrand;
    @NonNull
    public final androidx.cardview.widget.CardView productCard;
    @NonNull
    public final android.widget.TextView productColor;
    @NonNull
    public final android.widget.RelativeLayout productContainer;
    @NonNull
    public final android.widget.TextView productDiscount;
    @NonNull
    public final com.bridabex.android.views.SquareNetworkImageView productImage;
    @NonNull
    public final android.widget.TextView productName;
    @NonNull
    public final android.widget.TextView productOriginalPrice;
    @NonNull
    public final android.widget.TextView productPrice;
    @NonNull
    public final android.widget.TextView productRating;
    @NonNull
    public final android.widget.TextView productSize;
    @NonNull
    public final android.widget.TextView saveToFavCollectionBtn;
    @NonNull
    public final android.widget.TextView searchGridItemNewIndicator;
    @NonNull
    public final android.view.View selectBackground;
    @Bindable
    protected ProductSummary mProduct;

    /**
     * Views arrive positionally and each is stored unchecked into the field of the same name. A
     * subclass must pass them in exactly this order, or fields would point at the wrong views.
     */
    protected ProductCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView divider
        , android.widget.TextView itemAlmostOos
        , android.widget.ImageView itemCartIcon
        , android.widget.TextView itemOutOfStock
        , android.widget.TextView productBrand
        , androidx.cardview.widget.CardView productCard
        , android.widget.TextView productColor
        , android.widget.RelativeLayout productContainer
        , android.widget.TextView productDiscount
        , com.bridabex.android.views.SquareNetworkImageView productImage
        , android.widget.TextView productName
        , android.widget.TextView productOriginalPrice
        , android.widget.TextView productPrice
        , android.widget.TextView productRating
        , android.widget.TextView productSize
        , android.widget.TextView saveToFavCollectionBtn
        , android.widget.TextView searchGridItemNewIndicator
        , android.view.View selectBackground
    ) {
        // _localFieldCount sizes the base class's table of observed fields; passing 0 means no
        // fields are observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.itemAlmostOos = itemAlmostOos;
        this.itemCartIcon = itemCartIcon;
        this.itemOutOfStock = itemOutOfStock;
        this.productBrand = productBrand;
        this.productCard = productCard;
        this.productColor = productColor;
        this.productContainer = productContainer;
        this.productDiscount = productDiscount;
        this.productImage = productImage;
        this.productName = productName;
        this.productOriginalPrice = productOriginalPrice;
        this.productPrice = productPrice;
        this.productRating = productRating;
        this.productSize = productSize;
        this.saveToFavCollectionBtn = saveToFavCollectionBtn;
        this.searchGridItemNewIndicator = searchGridItemNewIndicator;
        this.selectBackground = selectBackground;
    }
    /**
     * Abstract, so the layout-specific subclass decides which dirty bit a new product sets and how
     * the views are refreshed.
     */
    public abstract void setProduct(@Nullable ProductSummary Product);

    @Nullable
    public ProductSummary getProduct() {
        // Returns whatever was last stored in mProduct, or null before any product is set. Reading
        // it never schedules a rebind.
        return mProduct;
    }

    /**
     * Inflates R.layout.product_card, passing DataBindingUtil.getDefaultComponent() as the component. The cast holds
     * only while that layout produces a ProductCardBinding.
     */
    @NonNull
    public static ProductCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static ProductCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ProductCardBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.product_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the card is left unattached and gets no layout parameters
        // from a container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ProductCardBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.product_card, null, false, bindingComponent);
    }
    @NonNull
    public static ProductCardBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCardBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes the product_card layout id so the binding lookup matches the view to this
        // layout's binding class.
        return (ProductCardBinding) bind(bindingComponent, view, com.bridabex.android.R.layout.product_card);
    }
}
