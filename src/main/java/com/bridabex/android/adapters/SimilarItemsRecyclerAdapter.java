package com.bridabex.android.adapters;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridabex.android.R;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.util.ProductImageUtils;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.utils.AndroidApiVersionUtils;
import com.bridabex.android.views.SquareNetworkImageView;

import java.util.List;

/**
 * {@link android.support.v7.widget.RecyclerView} adapter for displaying similar items.
 */
public class SimilarItemsRecyclerAdapter extends RecyclerView.Adapter<SimilarItemsRecyclerAdapter.ViewHolder> {

    /**
     * Class implements {@link android.support.v7.widget.RecyclerView.ViewHolder}.
     * We are using ButterKnife to bind views
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView brand;

        public TextView name;

        public CardView mCardView;

        public SquareNetworkImageView mImageView;

        public FrameLayout mFrameLayout;

        public ProductSummary mStyle;

        public ViewHolder(View v) {
            super(v);
            // ButterKnife fills only brand, name, mCardView and mImageView; mFrameLayout and
            // mStyle are set elsewhere.
            ButterKnife.bind(this, v);
            // The root of similar_items_card must be a FrameLayout or this cast throws.
            mFrameLayout = (FrameLayout) v;
        }
    }

    private static final String TAG = SimilarItemsRecyclerAdapter.class.getName();

    private List<? extends ProductSummaryTransformable> mStyles;
    private RecyclerClickListener mRecyclerListener;

    int mPadding;
    private float mMediumElevation;

    /**
     *
     * @param styles {@link java.util.List} of similar styles
     * @param padding <code>int</code> padding set between views
     * @param mediumElevation <code>float</code> medium elevation
     * @param recyclerListener click listener for a single recycler view element
     */
    public SimilarItemsRecyclerAdapter(final List<? extends ProductSummaryTransformable> styles, final int padding,
                                       final float mediumElevation, final RecyclerClickListener recyclerListener) {
        mStyles = styles;
        mPadding = padding;
        mMediumElevation = mediumElevation;
        mRecyclerListener = recyclerListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.similar_items_card, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The summary is converted again on every bind and is not cached.
        ProductSummary style = mStyles.get(position).toProductSummary();

        holder.brand.setText(Html.fromHtml(style.brandName));
        holder.name.setText(Html.fromHtml(style.productName));

        String imageUrl = ProductImageUtils.convertToHighResUrl(style.thumbnailImageUrl);
        Log.d(TAG, "similar products url:" + imageUrl);

        // The holder keeps the bound style so the click handler reports the item shown now, not
        // one from an earlier bind.
        holder.mStyle = style;
        holder.mImageView.setImageUrl(imageUrl);

        // View.setElevation exists only from Lollipop on, so older devices skip it.
        if (AndroidApiVersionUtils.atLeastLollipop()) {
            holder.mCardView.setElevation(mMediumElevation);
        }

        // Once the bitmap loads, the card's foreground ripple is updated from it.
        holder.mImageView.setNetworkImageListener(bitmap -> UIUtils.ripplefyView(holder.mCardView.getForeground(), bitmap));

        holder.mCardView.setOnClickListener(view -> {
            // A null listener makes card clicks do nothing.
            if (mRecyclerListener != null) {
                mRecyclerListener.onSimilarItemsClicked(holder.mImageView, holder.mStyle, position);
            }
        });

        // set padding to views
        if (position == 0) {
            holder.mFrameLayout.setPadding(0, mPadding, mPadding, mPadding);
        } else if (position == (getItemCount()) - 1) {
            holder.mFrameLayout.setPadding(mPadding, mPadding, 0, mPadding);
        } else {
            holder.mFrameLayout.setPadding(mPadding, mPadding, mPadding, mPadding);
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mStyles == null ? 0 : mStyles.size();
    }

    /**
     * Listener for clicks on similar item cards
     */
    public interface RecyclerClickListener {
        /**
         * Invoked when an item is clicked.
         * @param view {@link com.bridabex.android.views.SquareNetworkImageView} image of selected similar item
         * @param style {@link com.bridabex.android.model.ProductSummary} of the selected item
         * @param position <code>int</code> position of the selected item
         */
        void onSimilarItemsClicked(SquareNetworkImageView view, ProductSummary style, int position);
    }
}
