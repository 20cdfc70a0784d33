/*
 * Declares the view fields and the ProductSummary variable for the product_card_m2 layout, plus
 * the static inflate and bind calls that produce it. Compared with ProductCardBinding it holds
 * fourteen views: there are no divider, color, discount or size fields, and productContainer is a
 * ConstraintLayout rather than a RelativeLayout. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.product_card_m2, and every bind overload in
 * ViewDataBinding.bind with that id. Each result is cast to this type, setProduct is abstract, and
 * getProduct returns mProduct as last assigned.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.ProductSummary;

public abstract class ProductCardM2Binding extends ViewDataBinding {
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
    public final androidx.constraintlayout.widget.ConstraintLayout productContainer;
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
    public final android.widget.TextView saveToFavCollectionBtn;
    @NonNull
    public final android.widget.TextView searchGridItemNewIndicator;
    @NonNull
    public final android.view.View selectBackground;
    @Bindable
    protected ProductSummary mProduct;

    /**
     * Views arrive positionally and are stored unchecked into the field of the same name. A
     * subclass must pass them in this order.
     */
    protected ProductCardM2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView itemAlmostOos
        , android.widget.ImageView itemCartIcon
        , android.widget.TextView itemOutOfStock
        , android.widget.TextView productBrand
        , androidx.cardview.widget.CardView productCard
        , androidx.constraintlayout.widget.ConstraintLayout productContainer
        , com.bridabex.android.views.SquareNetworkImageView productImage
        , android.widget.TextView productName
        , android.widget.TextView productOriginalPrice
        , android.widget.TextView productPrice
        , android.widget.TextView productRating
        , android.widget.TextView saveToFavCollectionBtn
        , android.widget.TextView searchGridItemNewIndicator
        , android.view.View selectBackground
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemAlmostOos = itemAlmostOos;
        this.itemCartIcon = itemCartIcon;
        this.itemOutOfStock = itemOutOfStock;
        this.productBrand = productBrand;
        this.productCard = productCard;
        this.productContainer = productContainer;
        this.productImage = productImage;
        this.productName = productName;
        this.productOriginalPrice = productOriginalPrice;
        this.productPrice = productPrice;
        this.productRating = productRating;
        this.saveToFavCollectionBtn = saveToFavCollectionBtn;
        this.searchGridItemNewIndicator = searchGridItemNewIndicator;
        this.selectBackground = selectBackground;
    }
    public abstract void setProduct(@Nullable ProductSummary Product);

    @Nullable
    public ProductSummary getProduct() {
        return mProduct;
    }

    /**
     * Uses DataBindingUtil's default component, so any binding adapters a component supplies come
     * from that default.
     */
    @NonNull
    public static ProductCardM2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCardM2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast depends on R.layout.product_card_m2 producing a ProductCardM2Binding. Pointing
        // this at another layout would fail at run time with ClassCastException.
        return (ProductCardM2Binding) androidx.databinding.DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.product_card_m2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProductCardM2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCardM2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the tree stays unattached and gets no layout parameters from
        // a container.
        return (ProductCardM2Binding) androidx.databinding.DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.product_card_m2, null, false, bindingComponent);
    }
    @NonNull
    public static ProductCardM2Binding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ProductCardM2Binding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding for a view already inflated from product_card_m2, using the given
        // component and the same layout id to pick the binding class.
        return (ProductCardM2Binding) bind(bindingComponent, view, com.bridabex.android.R.layout.product_card_m2);
    }
}
