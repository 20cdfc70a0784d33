/*
 * Parcelable holder for the text metrics of a product's name, price and brand views, passed
 * between screens in an intent extra. Each field may be null when the matching view was hidden or
 * was not a TextView.
 */
package com.bridabex.android.transition.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductTextResizeInfo implements Parcelable {
	public TextResizeInfo nameTextInfo;
	public TextResizeInfo priceTextInfo;
	public TextResizeInfo brandTextInfo;

	public ProductTextResizeInfo() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order must match the read order in the Parcel constructor: name, price, brand.
		dest.writeParcelable(this.nameTextInfo, flags);
		dest.writeParcelable(this.priceTextInfo, flags);
		dest.writeParcelable(this.brandTextInfo, flags);
	}

	protected ProductTextResizeInfo(Parcel in) {
		this.nameTextInfo = in.readParcelable(TextResizeInfo.class.getClassLoader());
		this.priceTextInfo = in.readParcelable(TextResizeInfo.class.getClassLoader());
		this.brandTextInfo = in.readParcelable(TextResizeInfo.class.getClassLoader());
	}

	public static final Parcelable.Creator<ProductTextResizeInfo> CREATOR = new Parcelable.Creator<ProductTextResizeInfo>() {
		@Override
		public ProductTextResizeInfo createFromParcel(Parcel source) {
			return new ProductTextResizeInfo(source);
		}

		@Override
		public ProductTextResizeInfo[] newArray(int size) {
			return new ProductTextResizeInfo[size];
		}
	};
}
