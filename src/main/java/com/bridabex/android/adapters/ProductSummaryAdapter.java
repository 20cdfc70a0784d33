/*
 * RecyclerView adapter over a list of ProductSummaryTransformable: holders come from
 * CardViewAdapter with the more button hidden, rows are filled by the base defaultViewBind, and
 * each bound image gets a listener that retries loading by style id on error.
 */
package com.bridabex.android.adapters;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.bridabex.android.listeners.RetryWithNewStyleIdErrorListener;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.util.ProductImageUtils;

import java.util.List;

public class ProductSummaryAdapter extends CardViewAdapter {

	private final String TAG = ProductSummaryAdapter.class.getName();
	private boolean mIsCardClickable = true;

	protected List<ProductSummaryTransformable> mData;

	public ProductSummaryAdapter(Context context, List<? extends ProductSummaryTransformable> summaries, ViewHolderViewClickListener listener) {
		super(context,listener);
		// Stores the caller's list itself rather than a copy, so later changes to that list show
		// through getItem and getItemCount.
		mData =(List<ProductSummaryTransformable>) summaries;
	}

	public void setCardClickable(boolean clickable) {
		mIsCardClickable = clickable;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ViewHolder holder = (ViewHolder) super.onCreateViewHolder(parent, viewType);
		if (holder.moreBtn != null) {
			holder.moreBtn.setVisibility(View.GONE);
		}
		return holder;
	}

	@Override
	public ProductSummaryTransformable getItem(int position) {
		return mData != null ? mData.get(position) : null;
	}

	@Override
	public int getItemCount() {
		// A null list is treated as empty.
		return mData == null ? 0 : mData.size();
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		final ViewHolder myHolder = (ViewHolder)holder;
		final ProductSummary recommendation = defaultViewBind(myHolder,position);
		// defaultViewBind may return null, in which case neither the error listener nor the
		// clickability change is applied.
		if (recommendation!=null) {
			myHolder.image.setErrorListener(new RetryWithNewStyleIdErrorListener(myHolder.image, recommendation.styleId,
					constructImageUrl(ProductImageUtils.convertToHighResUrl(recommendation.thumbnailImageUrl))));
			// Only the false case writes to the item view; with the default true its clickability
			// is left as set elsewhere.
			if (!mIsCardClickable) {
				myHolder.itemView.setClickable(mIsCardClickable);
			}
		}
	}

}
