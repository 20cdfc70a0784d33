/*
 * Snapshot of one TextView's text size, text colors and padding, made parcelable so it can cross
 * between screens and later be reapplied to another TextView.
 */
package com.bridabex.android.transition.model;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import java.io.Serializable;

public class TextResizeInfo implements Parcelable, Serializable {
	public Rect padding;
	public float textSize;
	public ColorStateList textColors;

	public TextResizeInfo(TextView view) {
		// The size is in pixels, as getTextSize reports it.
		this.textSize = view.getTextSize();
		this.textColors = view.getTextColors();
		// Padding is packed into a Rect, with its left, top, right and bottom holding the matching
		// padding sides.
		this.padding = new Rect(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
	}

	public TextResizeInfo() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written as size, padding, colors, and the Parcel constructor reads them back
		// in that same order.
		dest.writeFloat(this.textSize);
		dest.writeParcelable(this.padding, flags);
		dest.writeParcelable(this.textColors, flags);
	}

	protected TextResizeInfo(Parcel in) {
		this.textSize = in.readFloat();
		this.padding = in.readParcelable(Rect.class.getClassLoader());
		this.textColors = in.readParcelable(ColorStateList.class.getClassLoader());
	}

	public static final Parcelable.Creator<TextResizeInfo> CREATOR = new Parcelable.Creator<TextResizeInfo>() {
		@Override
		public TextResizeInfo createFromParcel(Parcel source) {
			return new TextResizeInfo(source);
		}

		@Override
		public TextResizeInfo[] newArray(int size) {
			return new TextResizeInfo[size];
		}
	};
}
