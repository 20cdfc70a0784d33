/*
 * A dimension-picking dialog for one product style. It reads the product, style, preselected
 * dimensions and a favorites flag from its arguments, fills the inherited header views, and shows
 * either the cart button or the favorites button. Spinner setup and availability are handed to a
 * ZSizingPresenter, which reaches this dialog's state through the ZProductPresentation getters.
 * updateButtonState records the stock the presenter has selected and enables the buttons only when
 * that stock is on hand. Both button actions cast the host activity to ProductActivity.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.activities.presenters.ZProductPresentation;
import com.bridabex.android.activities.presenters.ZSizingPresenter;
import com.bridabex.android.model.Product;
import com.bridabex.android.model.SizingModel;
import com.bridabex.android.model.Style;
import com.bridabex.android.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

public class ZDimensionDialogFragment extends DimensionDialogFragment implements ZProductPresentation {

    protected ZSizingPresenter mPresenter;

    private Product mProduct;
    private Style mStyle;

    private boolean mAddToFavorites;

    private SizingModel.StockDescriptor mStock;
    /**
     * These initial maps are replaced in onCreateView by the map from the arguments.
     */
    private HashMap<Integer, SizingModel.Value> mSelectedDimensions = new HashMap<>(2);
    private HashMap<Integer, ArrayAdapter> mDimensionAdapters = new HashMap<>(3);
    private Map<Integer, ViewGroup> mDimensionSpinners = new HashMap<>(3);

    public static ZDimensionDialogFragment newInstance(Product product,
                                                       Style style,
                                Map<Integer, SizingModel.Value> selectedDimension,
                                                       boolean addToFavorites) {
        ZDimensionDialogFragment dimensionFragment = new ZDimensionDialogFragment();
        Bundle arguments = new Bundle();

        // The caller's map must really be a HashMap, or this cast throws.
        arguments.putSerializable("selectedDimension", (HashMap)selectedDimension);
        arguments.putSerializable("product", product);
        arguments.putSerializable("style", style);
        arguments.putSerializable("addToFavorites", addToFavorites);
        dimensionFragment.setArguments(arguments);

        return dimensionFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's onCreateView is called first, and the inherited view fields are used only
        // after it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mSelectedDimensions = (HashMap<Integer, SizingModel.Value>) getArguments().getSerializable("selectedDimension");
        mProduct = (Product) getArguments().getSerializable("product");
        mStyle = (Style) getArguments().getSerializable("style");

        // The flag is stored as a boxed Boolean and unboxed here.
        mAddToFavorites = (Boolean) getArguments().getSerializable("addToFavorites");

        if (mAddToFavorites) {
            mBtnCart.setVisibility(View.GONE);
            mBtnAddToFavorites.setVisibility(View.VISIBLE);
        } else {
            mBtnCart.setVisibility(View.VISIBLE);
            mBtnAddToFavorites.setVisibility(View.GONE);
        }

        mTvBrand.setText(mProduct.brandName);
        mTvProduct.setText(mProduct.productName);
        mTvPrice.setText(mStyle.price);
        mImageView.setImageUrl(mStyle.imageUrl);

        // A presenter is created and availability calculated once per instance, so a later
        // onCreateView on the same instance reuses the existing presenter.
        if (mPresenter == null) {
            mPresenter = new ZSizingPresenter(this, getActivity());
            mPresenter.calculateAvailable();
        }

        // Landscape passes false to setupSpinners and portrait passes true.
        if (UIUtils.isInLandscape(getActivity())) {
            mPresenter.setupSpinners(false);
        } else {
            mPresenter.setupSpinners(true);
        }

        return view;
    }

    @Override
    public Product getProduct() {
        return mProduct;
    }

    @Override
    public HashMap<Integer, ArrayAdapter> getDimensionAdapters() {
        return mDimensionAdapters;
    }

    @Override
    public HashMap<Integer, SizingModel.Value> getSelectedDimensions() {
        return mSelectedDimensions;
    }

    @Override
    public Map<Integer, ViewGroup> getDimensionSpinners() {
        return mDimensionSpinners;
    }

    public void addToCart() {
        ((ProductActivity) getActivity()).addToCartTapped();
        // Adding to cart closes the dialog; adding to favorites leaves it open.
        dismiss();
    }

    public void addToFavorites() {
        ((ProductActivity) getActivity()).setPendingFavorite(mStock);
    }

    @Override
    public void updateButtonState() {
        mStock = mPresenter.getSelectedItem();

        // Both buttons need a selected stock with onHand above zero. A stock with onHand 0
        // disables them.
        boolean enabled = (mStock != null && mStock.onHand > 0);
        mBtnCart.setEnabled(enabled);
        mBtnAddToFavorites.setEnabled(enabled);
    }

    @Override
    public Style getStyle() {
        return mStyle;
    }

    @Override
    public void setStockId(String stockId) {
        // no-op
    }

    @Override
    public LinearLayout getDimensionsLayout() {
        return mDimensionContainer;
    }
}
