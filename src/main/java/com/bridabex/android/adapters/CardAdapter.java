/*
 * Abstract list adapter base whose getViewPair inflates a card layout once per row view and caches
 * its subviews in a ButterKnife-bound ViewHolder stored as the view's tag; subclasses such as
 * ProductSummaryListAdapter fill that holder in getView.
 */
package com.bridabex.android.adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridabex.android.util.MeasureUtils;
import com.bridabex.android.views.SquareNetworkImageView;

import java.util.List;

/**
 * Uses ButterKnife to inject views into a celldef.
 */
@SuppressWarnings("ALL")
@Deprecated
public abstract class CardAdapter<T> extends BaseArrayAdapter<T> {

	private static final int IMAGE_HEIGHT = 160; // in dp
	private int mResourceId;

	protected int mImageHeightPixels;

	public CardAdapter(Context context, List<T> objects, int resource) {
		super(context, resource, 0, objects);
		// IMAGE_HEIGHT is in dp and is converted to pixels once here, for subclasses to use.
		mImageHeightPixels = MeasureUtils.dpToPixels(IMAGE_HEIGHT, context);
		mResourceId = resource;
	}

	/**
	 * Use this for handling/extracting standard views
	 */
	protected Pair<ViewHolder, View> getViewPair(View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A recycled view must have come from this method, since only those views carry a
		// ViewHolder tag.
		if (convertView != null) {
			holder = (ViewHolder) convertView.getTag();
		} else {
			// Inflated without attaching, leaving placement to the list; the holder is then tagged
			// so the next recycle skips both inflation and view lookup.
			convertView = android.view.LayoutInflater.from(getContext()).inflate(mResourceId, parent, false);
			holder = new ViewHolder(convertView);
			if (convertView != null) {
				// The more button is optional in the layout and is hidden by default.
				if (holder.moreBtn != null) {
					holder.moreBtn.setVisibility(View.GONE);
				}
				convertView.setTag(holder);
			}
		}
		return new Pair<>(holder, convertView);
	}




	/**
	 * Caches common views.
	 */
	static class ViewHolder {

		@Nullable
		ImageView moreBtn;

		@Nullable
		ImageView cartIcon;

		@Nullable
		TextView outOfStock;

		TextView productName;

		TextView brandName;

		TextView price;

		TextView originalPrice;
		
		RatingBar rating;

		CardView productCard;

		SquareNetworkImageView image;

		public ViewHolder(View itemView){
			ButterKnife.bind(this,itemView);
		}
	}
}
